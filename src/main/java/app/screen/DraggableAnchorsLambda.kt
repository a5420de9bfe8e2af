/*
 * Provides one callback that acts as either an anchors block or a draw block, depending on kind.
 * For anchors, it places Hidden at dimension and Expanded above it by the packed height. For
 * drawing, it strokes a full-width line colored from packedValue.
 */
package app.screen

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import com.zoho.platform.screen.obf.ScreenEvent

/**
 * Kind 0 fills the draggable anchors; any other kind draws a horizontal line.
 */
class DraggableAnchorsLambda(
    private val dimension: Float,
    private val kind: Int,
    private val packedValue: Long
) : Function1<Any?, Unit> {

    override fun invoke(any: Any?) {
        when (kind) {
            0 -> {
                val builder = any as AnchorsBuilder
                val anchors = builder.anchors
                // With dimension 800 and a packed height of 300, Hidden lands at 800 and Expanded
                // at 500.
                anchors.put(ScreenEvent.Hidden, dimension)
                // The lower 32 bits of the packed size hold the height.
                anchors.put(ScreenEvent.Expanded, dimension - (packedValue and 0xffffffffL).toInt())
            }
            else -> {
                val scope = any as DrawScope
                with(scope) {
                    // One Dp value sets both the thickness and the line's y, so centering the line
                    // at half the width keeps the stroke's top edge at y 0.
                    val strokeWidth = Dp(dimension).toPx()
                    val lineWidth = Dp(dimension).toPx()
                    val divisor = 2f
                    val start = Offset(0.0f, lineWidth / divisor)
                    val end = Offset(size.width, Dp(dimension).toPx() / divisor)
                    drawLine(
                        color = Color(packedValue.toULong()),
                        start = start,
                        end = end,
                        strokeWidth = strokeWidth
                    )
                }
            }
        }
    }
}
