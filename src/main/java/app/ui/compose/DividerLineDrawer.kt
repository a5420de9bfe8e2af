/*
 * Draws a divider as one straight line centred across the drawing area, vertical or horizontal by
 * the given direction, with the given color, thickness and stroke cap. The thickness is converted
 * from dp to pixels with the draw scope's density. With a round cap, both ends are pulled inward
 * so the caps stay inside the bounds. Any direction other than vertical or horizontal draws
 * nothing.
 */
package app.ui.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import com.zoho.desk.platform.proto.ui.item.ZPDirection

internal class DividerLineDrawer(private val flags : StrokeCap, private val thickness: Dp, private val direction: ZPDirection, private val color: Color) : Function1<DrawScope, Unit> {

    override fun invoke(draw: DrawScope) {
        val isRound = flags == StrokeCap.Round
        // Round caps stick out by half the stroke width, so pull the ends in by that much
        val capAdjust = if (isRound) with(draw) { thickness.toPx() } / 2 else 0f
        when (direction) {
            // Suppose the thickness is 4px after conversion and the cap is round, so capAdjust is
            // 2. On a 100px-tall area the line then runs from y 2 to 98, and its caps reach 0 and
            // 100.
            ZPDirection.vertical -> {
                val thicknessPx = with(draw) { thickness.toPx() }
                val startX = draw.size.width / 2
                val endX = draw.size.width / 2
                val startY = 0f + capAdjust
                val endY = draw.size.height - capAdjust
                val start = Offset(startX, startY)
                val end = Offset(endX, endY)
                draw.drawLine(
                    color = color,
                    start = start,
                    end = end,
                    strokeWidth = thicknessPx,
                    cap = flags
                )
            }

            ZPDirection.horizontal -> {
                val thicknessPx = with(draw) { thickness.toPx() }
                val startX = 0f + capAdjust
                val endX = draw.size.width - capAdjust
                val startY = draw.size.height / 2
                val endY = draw.size.height / 2
                val start = Offset(startX, startY)
                val end = Offset(endX, endY)
                draw.drawLine(
                    color = color,
                    start = start,
                    end = end,
                    strokeWidth = thicknessPx,
                    cap = flags
                )
            }

            else -> {

            }
        }
    }
}
