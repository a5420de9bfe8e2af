package app.ui.compose

import app.drawing.DrawScope
import app.geometry.Size2
import app.graphics.PathEffects
import com.google.android.gms.internal.mlkit_vision_barcode.q5_2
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
        // Only vertical and horizontal draw anything; any other direction leaves the scope
        // untouched.
        if (direction == ZPDirection.vertical) {
            val z = p1.toPx(f2)
            val d = Size2.width(p1.size())
            val long = q5_2.a(d / 2.0f, p1.toPx(f2) / 2.0f)
            val l2 = p1.size()
            val b = Size2.height(l2)
            val z2 = p1.toPx(f2)
            // The pairs are half the width with half the stroke, then half the width with height
            // minus half the stroke; height 100 and stroke 4 px give 2 and 98.
            val long2 = q5_2.a(Size2.width(p1.size()) / 2.0f, b - (z2 / 2.0f))
            val z3 = p1.toPx(f2)
            // Intervals are 0 and dash length plus stroke width in pixels; dashLength 6 px and
            // stroke 4 px give {0, 10}.
            val dashes = floatArrayOf(0.0f, p1.toPx(f) + z3)
            DrawScope.drawLine(p1, color, long, long2, z, 1, PathEffects.dashPathEffect(dashes), 0, 448)
        } else if (direction == ZPDirection.horizontal) {
            val z4 = p1.toPx(f2)
            val d2 = p1.toPx(f2)
            val a = Size2.height(p1.size())
            val long3 = q5_2.a(d2 / 2.0f, a / 2.0f)
            val l4 = p1.size()
            val d3 = Size2.width(l4)
            val z5 = p1.toPx(f2)
            val d4 = Size2.height(p1.size())
            val long4 = q5_2.a(d3 - (z5 / 2.0f), d4 / 2.0f)
            val z6 = p1.toPx(f2)
            val dashes2 = floatArrayOf(0.0f, p1.toPx(f) + z6)
            DrawScope.drawLine(p1, color, long3, long4, z4, 1, PathEffects.dashPathEffect(dashes2), 0, 448)
        }
    }
}
