/*
 * Draws a static circular progress indicator with one stroke width. A full circle forms the track;
 * when progress is positive, an arc from the top covers that fraction of the turn.
 */
package app.compose.draw

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

class CircularProgressDrawer(
    val strokeWidth: Dp,
    val progress: Float,
    val trackBrush: Brush,
    val progressBrush: Brush,
    val cap: StrokeCap,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            val strokePx = strokeWidth.toPx()
            // Subtracting the stroke width keeps the centred stroke inside the smaller side. A
            // 100x80 canvas with an 8px stroke gives a 72px circle whose outer edge touches the
            // 80px sides.
            val diameter = size.minDimension - strokePx
            val progress = this@CircularProgressDrawer.progress
            val trackPath = Path()
            val half = diameter / 2
            trackPath.addArc(Rect(center - Offset(half, half), Size(diameter, diameter)), 0f, 360f)
            val trackStroke = Stroke(width = strokePx)
            // Progress is a fraction of a full turn, so 0.25 sweeps 90 degrees, from the top round
            // to the right-hand side.
            val sweepAngle = progress * 360f
            drawPath(trackPath, trackBrush, style = trackStroke)
            if (!(progress <= 0f)) {
                val progressPath = Path()
                // The progress arc starts at the top of the circle.
                progressPath.addArc(Rect(center - Offset(half, half), Size(diameter, diameter)), -90f, sweepAngle)
                drawPath(progressPath, progressBrush, style = Stroke(width = strokePx, cap = cap))
            }
        }
    }
}
