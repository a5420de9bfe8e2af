/*
 * Placement callback that converts the placed FAB's width and height to dp, computes its
 * horizontal offset for the alignment and stores width, height and offset in the group details. It
 * then pushes the stored offset into the state held by timed and a vertical value into the one
 * held by session; for a notched button that value also depends on the notched FAB's start,
 * otherwise it is the negated height.
 */
package app.fab

import android.content.Context
import androidx.compose.ui.layout.s_2
import androidx.compose.ui.unit.LayoutDirection
import app.fab2.AlignmentOffsets
import app.state.FabGroupDetails
import app.ui.binding.FabGroupItem
import app.ui.binding.FloatingButtonState
import app.state.NotchedFabDetails
import com.zoho.desk.platform.proto.ui.item.ZPHorizontalAlignment
import d0.B0_2
import kotlin.jvm.internal.Ref
import t1.b_2
import t1.e_2
import u0.e0_2

class FabOffsetUpdater(
    private val density: b_2,
    private val alignment: ZPHorizontalAlignment,
    private val renderFab: FabGroupDetails,
    private val blurTrigger: Float,
    private val softwareUtils: B0_2,
    private val layoutDirection: LayoutDirection,
    private val context: Context,
    private val timed: Ref.ObjectRef<*>,
    private val session: Ref.ObjectRef<*>,
    private val zpFloatingActionButtonKey: FabGroupItem
) : (s_2) -> Unit {
    override fun invoke(coordinates: s_2) {
        val padding = coordinates.Z()
        // The packed Long is read as width in the upper 32 bits and height in the lower 32 bits,
        // so both come from one value.
        val width = (padding shr 32).toInt()
        val widthDp = density.s0(width)
        val height = (padding and 0xFFFFFFFFL).toInt()
        val heightDp = density.s0(height)
        // This uses the width measured for the current placement.
        val measuredTarget = widthDp
        val target = AlignmentOffsets.horizontalOffset(
            alignment = alignment,
            fabWidthDp = measuredTarget,
            edgeInsetDp = blurTrigger,
            density = density,
            safeContentRect = softwareUtils,
            layoutDirection = layoutDirection,
            context = context
        )
        renderFab.width.value = e_2(widthDp)
        renderFab.height.value = e_2(heightDp)
        renderFab.offset.value = e_2(target)
        (timed.element as e0_2).j((renderFab.offset.value as e_2).a)
        val dots = when (zpFloatingActionButtonKey.model().notch()) {
            is FloatingButtonState -> {
                val base = -(renderFab.height.value as e_2).a
                val safeMenuItems = (renderFab.notchedFab.value as NotchedFabDetails?)?.fabStart?.let { (it.value as e_2).a } ?: 0f
                // Example: height 56 dp and a fabStart of 20 dp give -56 + 10 = -46; with no
                // notched details the added term is 0.
                base + (safeMenuItems / 2)
            }
            else -> -heightDp
        }
        (session.element as e0_2).j(dots)
    }
}
