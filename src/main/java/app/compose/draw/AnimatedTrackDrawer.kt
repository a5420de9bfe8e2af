/*
 * Draws a circular progress ring with an animated arc. A full-circle track is stroked first, then
 * an arc is stroked on top of it while the canvas is rotated about its centre. Start angle, sweep
 * and rotation are State objects read on every draw, so each invocation uses their current values;
 * the stroke width, brushes and cap stay fixed.
 */
package app.compose.draw

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.unit.Dp

class AnimatedTrackDrawer(
    val strokeWidth: Dp,
    val trackBrush: Brush,
    val rotation: State<Float>,
    val progressBrush: Brush,
    val cap: StrokeCap,
    val startAngle: State<Float>,
    val sweepAngle: State<Float>,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            val strokePx = strokeWidth.toPx()
            val minDimension = size.minDimension
            // Insets the arc's box so the whole stroke fits inside the smaller side. For a 120x100
            // canvas and a 10px stroke this gives top-left (15, 5) and a 90px square centred at
            // (60, 50), the same box the track uses.
            val arcTopLeft = Offset(
                (size.width - minDimension + strokePx) / 2,
                (size.height - minDimension + strokePx) / 2,
            )
            val diameter = minDimension - strokePx
            val arcSize = Size(diameter, diameter)
            val trackPath = Path()
            val inset = minDimension / 2 - strokePx / 2
            trackPath.addArc(Rect(center - Offset(inset, inset), Size(diameter, diameter)), 0f, 360f)
            drawPath(trackPath, trackBrush, style = Stroke(width = strokePx))
            rotate(rotation.value) {
                drawArc(
                    brush = progressBrush,
                    startAngle = startAngle.value,
                    sweepAngle = sweepAngle.value,
                    useCenter = false,
                    topLeft = arcTopLeft,
                    size = arcSize,
                    alpha = 1f,
                    style = Stroke(width = strokePx, cap = cap),
                )
            }
        }
    }
}
