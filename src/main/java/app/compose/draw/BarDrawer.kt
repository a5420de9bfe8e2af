/*
 * Draws a horizontal progress bar: a full-width track line through the vertical middle, then, when
 * progress is positive, an indicator line over it from the same left end.
 */
package app.compose.draw

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

class BarDrawer(
    val cap: StrokeCap,
    val trackBrush: Brush,
    val progress: Float,
    val indicatorBrush: Brush,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            // A zero thickness means the bar fills the canvas height.
            val thickness = 0.dp
            val strokeWidth = if (thickness == 0.dp) size.height else thickness.toPx()
            val width = size.width
            // Round and square caps extend half the stroke past each end point, so the end points
            // are pulled in by that much to keep the caps on the canvas.
            val capOffset = if (cap == StrokeCap.Butt) 0f else strokeWidth / 2
            val trackEnd = width - capOffset
            drawLine(
                trackBrush,
                Offset(capOffset, size.height / 2),
                Offset(trackEnd, size.height / 2),
                strokeWidth,
                cap,
            )
            val progress = this@BarDrawer.progress
            if (!(progress <= 0f)) {
                // For a 200x10 canvas with round caps, progress 0.5 ends at 95. Progress 0.02
                // gives -1, which is clamped to 5 and leaves a cap-sized dot. Values above 1 stop
                // at the track end, 195.
                val indicatorEnd = (width * progress - capOffset).coerceIn(capOffset, trackEnd)
                drawLine(
                    indicatorBrush,
                    Offset(capOffset, size.height / 2),
                    Offset(indicatorEnd, size.height / 2),
                    strokeWidth,
                    cap,
                )
            }
        }
    }
}
