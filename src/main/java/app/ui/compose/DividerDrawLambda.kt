/*
 * Draws a dotted line through the centre of the draw area, top to bottom for the vertical
 * direction and left to right for the horizontal one; any other direction draws nothing. Stroke
 * width and dash length are dp values converted to pixels with the scope's density on each call.
 */
package app.ui.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import com.zoho.desk.platform.proto.ui.item.ZPDirection

/**
 * Draw callback for a dashed divider line, vertical or horizontal, per the divider direction.
 */
class DividerDrawLambda(
    val direction: ZPDirection,
    val strokeWidth: Float,
    val dashLength: Float,
    val color: Long,
) : (DrawScope) -> Unit {
    override fun invoke(p1: DrawScope) {
        val f = dashLength
        val f2 = strokeWidth
        if (direction == ZPDirection.vertical) {
            val z = with(p1) { f2.dp.toPx() }
            val d = p1.size.width
            // The endpoints sit half a stroke inside the edges, so the round caps stay within the
            // draw bounds.
            val long = Offset(d / 2.0f, with(p1) { f2.dp.toPx() } / 2.0f)
                        val b = p1.size.height
            val z2 = with(p1) { f2.dp.toPx() }
            val long2 = Offset(p1.size.width / 2.0f, b - (z2 / 2.0f))
            val z3 = with(p1) { f2.dp.toPx() }
            // An on-interval of zero with a round cap draws each dash as a dot one stroke wide.
            // The off-interval is dash length plus stroke: 4dp dashes and a 2dp stroke at density
            // 2 give 4px dots 12px apart.
            val dashes = floatArrayOf(0.0f, with(p1) { f.dp.toPx() } + z3)
            p1.drawLine(Color(color.toULong()), long, long2, strokeWidth = z, cap = StrokeCap.Round, pathEffect = PathEffect.dashPathEffect(dashes))
        } else if (direction == ZPDirection.horizontal) {
            val z4 = with(p1) { f2.dp.toPx() }
            val d2 = with(p1) { f2.dp.toPx() }
            val a = p1.size.height
            val long3 = Offset(d2 / 2.0f, a / 2.0f)
                        val d3 = p1.size.width
            val z5 = with(p1) { f2.dp.toPx() }
            val d4 = p1.size.height
            // This mirrors the vertical case: the end point is half a stroke in from the right
            // edge and centred vertically.
            val long4 = Offset(d3 - (z5 / 2.0f), d4 / 2.0f)
            val z6 = with(p1) { f2.dp.toPx() }
            val dashes2 = floatArrayOf(0.0f, with(p1) { f.dp.toPx() } + z6)
            p1.drawLine(Color(color.toULong()), long3, long4, strokeWidth = z4, cap = StrokeCap.Round, pathEffect = PathEffect.dashPathEffect(dashes2))
        }
    }
}
