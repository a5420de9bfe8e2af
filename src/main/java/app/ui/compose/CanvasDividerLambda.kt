package app.ui.compose

import com.google.android.gms.internal.mlkit_vision_barcode.q5_2
import com.zoho.desk.platform.proto.ui.item.ZPDirection

class CanvasDividerLambda(
    private val direction: ZPDirection,
    private val alignment: Int,
    private val strokeWidth: Float,
    private val dashLength: Float,
    private val gapLength: Float,
    private val color: Long
) : (O0.d_2) -> Unit {
    /**
     * Any ZPDirection other than vertical or horizontal draws nothing.
     */
    override fun invoke(drawScope: O0.d_2) {
        val vertical = direction == ZPDirection.vertical
        if (vertical) {
            val offsetX =
                if (M0.a0_2.a(alignment, 1)) drawScope.z(strokeWidth) / 2f else 0f
            val lineWidth = drawScope.z(strokeWidth)
            val start = q5_2.a(L0.f_2.d(drawScope.d()) / 2f, 0f + offsetX)
            val createVerticalGradient = q5_2.a(
                L0.f_2.d(drawScope.d()) / 2f,
                L0.f_2.b(drawScope.d()) - offsetX
            )

            val buildFadeStops = ItemRenderers.buildFadeStops(alignment, direction, drawScope.z(strokeWidth), drawScope.z(dashLength), drawScope.z(gapLength))

            O0.d_2.N(
                drawScope,
                color,
                start,
                createVerticalGradient,
                lineWidth,
                alignment,
                buildFadeStops, 0, 448
            )
        } else if (direction == ZPDirection.horizontal) {
            // Here the thickness and the end inset both come from dashLength rather than
            // strokeWidth. The line is centred vertically and inset from the left and right edges.
            val offsetY =
                if (M0.a0_2.a(alignment, 1)) drawScope.z(dashLength) / 2f else 0f
            val lineWidth = drawScope.z(dashLength)
            val start = q5_2.a(0f + offsetY, L0.f_2.b(drawScope.d()) / 2f)
            val createVerticalGradient = q5_2.a(
                L0.f_2.d(drawScope.d()) - offsetY,
                L0.f_2.b(drawScope.d()) / 2f
            )

            val buildFadeStops = ItemRenderers.buildFadeStops(alignment, direction, drawScope.z(strokeWidth), drawScope.z(dashLength), drawScope.z(gapLength))

            O0.d_2.N(
                drawScope,
                color,
                start,
                createVerticalGradient,
                lineWidth,
                alignment,
                buildFadeStops, 0, 448
            )
        }
    }
}
