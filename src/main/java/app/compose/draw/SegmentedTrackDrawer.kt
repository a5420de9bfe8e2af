/*
 * Draws a horizontal track line across the canvas's vertical middle, then two indicator segments
 * over it with the same stroke and cap. Each segment's start and end are fractions held in State
 * and read on every draw. The companion's drawSegment turns these fractions into pixel positions
 * and skips empty or reversed segments. The second segment is painted after the first, so it
 * covers the first where they overlap.
 */
package app.compose.draw

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

class SegmentedTrackDrawer(
    val cap: StrokeCap,
    val trackBrush: Brush,
    val firstStart: State<Float>,
    val firstEnd: State<Float>,
    val indicatorBrush: Brush,
    val secondStart: State<Float>,
    val secondEnd: State<Float>,
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            // A zero thickness means the track fills the canvas height.
            val thickness = 0.dp
            val strokeWidth = if (thickness == 0.dp) size.height else thickness.toPx()
            var capOffset = 0f
            if (cap != StrokeCap.Butt) {
                capOffset = strokeWidth / 2
            }
            val start = Offset(capOffset, size.height / 2)
            val end = Offset(size.width - capOffset, size.height / 2)
            drawLine(trackBrush, start, end, strokeWidth, cap)
            drawSegment(cap, strokeWidth, this, indicatorBrush, firstStart.value, firstEnd.value)
            drawSegment(cap, strokeWidth, this, indicatorBrush, secondStart.value, secondEnd.value)
        }
    }

    companion object {
        @JvmStatic
        fun drawSegment(
            cap: StrokeCap,
            strokeWidth: Float,
            drawScope: DrawScope,
            brush: Brush,
            startFraction: Float,
            endFraction: Float,
        ) {
            val capOffset = if (cap == StrokeCap.Butt) 0f else strokeWidth / 2
            // Fractions scale the width minus the cap offset, so 1 maps to the track's right end
            // point. With round caps the start is also held at half the stroke so the cap stays
            // inside the left edge. For a 200x10 canvas, fractions 0 to 0.5 draw from 5 to 97.5.
            // Fractions 0.01 to 0.02 draw nothing, because the clamped start 5 exceeds the end
            // 3.9.
            var segmentStart = (drawScope.size.width - capOffset) * startFraction
            if (cap != StrokeCap.Butt) {
                segmentStart = segmentStart.coerceAtLeast(strokeWidth / 2)
            }
            val segmentEnd = (drawScope.size.width - capOffset) * endFraction
            if (segmentEnd > segmentStart) {
                drawScope.drawLine(
                    brush,
                    Offset(segmentStart, drawScope.size.height / 2),
                    Offset(segmentEnd, drawScope.size.height / 2),
                    strokeWidth,
                    cap,
                )
            }
        }
    }
}
