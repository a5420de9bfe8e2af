/*
 * Paints one rounded bar with the thickness LayoutDimens.barThickness, flush with an edge of the
 * draw area, and reads the alpha from the State on every draw.
 */
package app.ui.compose

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

// Draws a rounded bar along the right edge when reverse is set, otherwise along the bottom edge
class CanvasPaintLambda(val reverse: Boolean, val startOffset: Float, val endOffset: Float, val color: Color, val alphaState: State<Float>) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val x = LayoutDimens.barThickness
        with(drawScope) {
            if (reverse) {
                // Vertical bar: startOffset is its y position and endOffset its length, not an end
                // point. A corner radius of half the thickness fully rounds both ends.
                drawRoundRect(
                    color = color,
                    topLeft = Offset(size.width - x.toPx(), startOffset),
                    size = Size(x.toPx(), endOffset),
                    cornerRadius = CornerRadius(x.toPx() / 2, x.toPx() / 2),
                    alpha = alphaState.value
                )
            }
            else {
                // Horizontal bar with the axes swapped: startOffset is an x position and endOffset
                // is a width.
                drawRoundRect(
                    color = color,
                    topLeft = Offset(startOffset, size.height - x.toPx()),
                    size = Size(endOffset, x.toPx()),
                    cornerRadius = CornerRadius(x.toPx() / 2, x.toPx() / 2),
                    alpha = alphaState.value
                )
            }
        }
    }
}
