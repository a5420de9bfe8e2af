/*
 * Draws a square frame from precomputed geometry, never from the draw scope's size: startX and
 * startY are the top-left corner, endX is both width and height, and endY is both corner radii.
 * showBorder picks either the active look, built in layers, or a single outline.
 */
package app.ui.compose

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

// Draws a filled rounded rect with a stroked path (and an inner stroke when an active color is set),
// otherwise an outlined rounded rect
class OnDrawBorderLambda(val showBorder: Boolean, val borderColor: Color, val startX: Float, val startY: Float, val endX: Float, val endY: Float, val path: Path, val strokeStyle: ShapeState, val strokeWidth: Float, val activeColor: Color, val inactiveColor: Color) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        if (showBorder) {
            // No style means a fill. It is drawn first so that the path stroked with strokeStyle's
            // brush lands on top of it.
            drawScope.drawRoundRect(
                color = borderColor,
                topLeft = Offset(startX, startY),
                size = Size(endX, endX),
                cornerRadius = CornerRadius(endY, endY)
            )
            drawScope.drawPath(
                path = path,
                brush = strokeStyle.brush,
                style = Stroke(width = strokeWidth, cap = StrokeCap.Round, join = StrokeJoin.Round)
            )
            // Color.Unspecified turns the inner ring off; otherwise the ring is stroked at three
            // quarters of strokeWidth, 3px for a 4px stroke.
            if (activeColor != Color.Unspecified) {
                drawScope.drawRoundRect(
                    color = activeColor,
                    topLeft = Offset(startX, startY),
                    size = Size(endX, endX),
                    cornerRadius = CornerRadius(endY, endY),
                    style = Stroke(width = strokeWidth * 0.75f)
                )
            }
        }
        else {
            // Inactive look: one outline at the full strokeWidth, leaving path, brush and
            // borderColor unused.
            drawScope.drawRoundRect(
                color = inactiveColor,
                topLeft = Offset(startX, startY),
                size = Size(endX, endX),
                cornerRadius = CornerRadius(endY, endY),
                style = Stroke(width = strokeWidth)
            )
        }
    }
}
