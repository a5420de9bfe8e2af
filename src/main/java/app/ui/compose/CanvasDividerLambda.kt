/*
 * Draws one straight line through the middle of the draw area, vertical or horizontal by
 * direction. Stroke, dash and gap lengths are dp values converted to pixels on each call. The
 * color is a packed Long, and alignment picks both the stroke cap and, through
 * ItemRenderers.buildFadeStops, the path effect.
 */
package app.ui.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.compose.ui.geometry.Offset
import com.zoho.desk.platform.proto.ui.item.ZPDirection

class CanvasDividerLambda(
    private val direction: ZPDirection,
    private val alignment: Int,
    private val strokeWidth: Float,
    private val dashLength: Float,
    private val gapLength: Float,
    private val color: Long
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // Any direction other than vertical or horizontal draws nothing.
        val vertical = direction == ZPDirection.vertical
        if (vertical) {
            // For alignment 1 the cap is round and reaches half a stroke past each end, so both
            // ends move in by that much. For example, with 4dp at density 2 (8px) on a 100x200
            // canvas, the line runs from (50,4) to (50,196).
            val offsetX =
                if (alignment == 1) with(drawScope) { strokeWidth.dp.toPx() } / 2f else 0f
            val lineWidth = with(drawScope) { strokeWidth.dp.toPx() }
            val start = Offset(drawScope.size.width / 2f, 0f + offsetX)
            val createVerticalGradient = Offset(
                drawScope.size.width / 2f,
                drawScope.size.height - offsetX
            )

            // The same alignment, direction and pixel lengths also go to strokeCap, and the result
            // is used as the line's pathEffect.
            val buildFadeStops = ItemRenderers.buildFadeStops(alignment, direction, with(drawScope) { strokeWidth.dp.toPx() }, with(drawScope) { dashLength.dp.toPx() }, with(drawScope) { gapLength.dp.toPx() })

            drawScope.drawLine(Color(color.toULong()), start, createVerticalGradient, strokeWidth = lineWidth, cap = strokeCap(alignment), pathEffect = buildFadeStops)
        } else if (direction == ZPDirection.horizontal) {
            // Here the thickness and the end inset both come from strokeWidth.
            // The line is centred vertically and inset from the left and right edges.
            val offsetY =
                if (alignment == 1) with(drawScope) { strokeWidth.dp.toPx() } / 2f else 0f
            val lineWidth = with(drawScope) { strokeWidth.dp.toPx() }
            // With the same numbers on a 100x200 canvas, alignment 1 draws from (4,100) to
            // (96,100), and any other alignment draws from (0,100) to (100,100).
            val start = Offset(0f + offsetY, drawScope.size.height / 2f)
            val createVerticalGradient = Offset(
                drawScope.size.width - offsetY,
                drawScope.size.height / 2f
            )

            val buildFadeStops = ItemRenderers.buildFadeStops(alignment, direction, with(drawScope) { strokeWidth.dp.toPx() }, with(drawScope) { dashLength.dp.toPx() }, with(drawScope) { gapLength.dp.toPx() })

            drawScope.drawLine(Color(color.toULong()), start, createVerticalGradient, strokeWidth = lineWidth, cap = strokeCap(alignment), pathEffect = buildFadeStops)
        }
    }

    /** The stroke cap by its value: 1 round, 2 square, anything else butt. */
    private fun strokeCap(value: Int): StrokeCap = when (value) {
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> StrokeCap.Butt
    }
}
