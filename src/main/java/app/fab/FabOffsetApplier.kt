package app.fab

import android.content.Context
import androidx.compose.ui.layout.s_2
import androidx.compose.ui.unit.LayoutDirection
import app.fab2.AlignmentOffsets
import com.zoho.desk.platform.proto.ui.item.ZPHorizontalAlignment
import d0.B0_2
import kotlin.jvm.internal.Ref
import t1.b_2
import u0.e0_2

class FabOffsetApplier(
    private val density: b_2,
    private val alignment: ZPHorizontalAlignment,
    private val blurTrigger: Float,
    private val softwareUtils: B0_2,
    private val layoutDirection: LayoutDirection,
    private val context: Context,
    private val timed: Ref.ObjectRef<*>,
    private val session: Ref.ObjectRef<*>,
    private val dots: Float
) : (s_2) -> Unit {
    /**
     * The horizontal offset uses the freshly measured width. The vertical offset is always -dots,
     * whatever the measured size.
     */
    override fun invoke(coordinates: s_2) {
        val padding = coordinates.Z()
        val width = (padding shr 32).toInt()
        val size = density.s0(width)
        val target = AlignmentOffsets.horizontalOffset(
            alignment = alignment,
            fabWidthDp = size,
            edgeInsetDp = blurTrigger,
            density = density,
            safeContentRect = softwareUtils,
            layoutDirection = layoutDirection,
            context = context
        )
        (timed.element as e0_2).j(target)
        (session.element as e0_2).j(-dots)
    }
}
