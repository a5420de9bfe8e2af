/*
 * Composable content that renders one FAB. It resolves the group's horizontal alignment, builds a
 * ScreenSnapshotHolder once and keeps it in the composer's slot, then hands it with timed and
 * adjusted flags to FabUi.renderFab. Variant 0 treats the group as a bottom-bar group
 * (FabGroupItem, ZPBottomBarFABGroup) and any other variant as a container group (FabGroupState,
 * ZPContainerFABGroup); a mismatched variant makes the casts throw.
 */
package app.fab

import com.squareup.wire.n_2
import com.zoho.desk.platform.proto.ui.ZPBottomBarFABGroup
import com.zoho.desk.platform.proto.ui.ZPContainerFABGroup
import com.zoho.desk.platform.proto.ui.ZPFloatingActionButton
import com.zoho.desk.platform.proto.ui.item.ZPHorizontalAlignment
import G0.r_2
import W.o_2
import app.fab2.FabUi
import app.fab2.LayoutDimens
import app.screen2.ScreenState
import app.state.NotchedFabDetails
import app.ui.binding.FloatingButtonProperties
import app.ui.binding.FabGroupState
import app.ui.binding.FabGroupItem
import app.state.FabGroupType
import u0.m_2
import u0.p_2

class FabVisibilityContent(
    private val combinedParams: FabGroupType,
    private val timed: r_2,
    private val handle: Int,
    private val positions: n_2,
    private val render: ZPFloatingActionButton,
    private val activeActivityItem: FloatingButtonProperties,
    private val screenState: ScreenState,
    private val padding: NotchedFabDetails,
    private val variant: Int
) : (o_2, m_2, Int) -> Unit {
    override fun invoke(scope: o_2, composer: m_2, changed: Int) {
        // Maps the group's alignment index to a horizontal alignment
        val alignment = when (variant) {
                0 -> {
                    // Index resolves with default 0; 0, 1 and 2 map to start, center and end, and
                    // any other value falls back to start, e.g. 5 gives start.
                    val matrix = LayoutDimens.resolveIntOr((combinedParams as FabGroupItem).model().horizontalAlignment(), 0, composer, 0, 1)
                    when (matrix) {
                        0 -> ZPHorizontalAlignment.start
                        1 -> ZPHorizontalAlignment.centerHorizontally
                        2 -> ZPHorizontalAlignment.end
                        else -> ZPHorizontalAlignment.start
                    }
                }
                else -> {
                    val matrix = LayoutDimens.resolveIntOr((combinedParams as FabGroupState).model().horizontalAlignment(), 0, composer, 0, 1)
                    when (matrix) {
                        0 -> ZPHorizontalAlignment.start
                        1 -> ZPHorizontalAlignment.centerHorizontally
                        2 -> ZPHorizontalAlignment.end
                        else -> ZPHorizontalAlignment.start
                    }
                }
            }
        val composerImpl = composer as p_2
        var config = composerImpl.J()
        // A new holder is built and stored with d0 only while the slot read by J still holds
        // u0.l.a; later recompositions reuse the stored holder, so captured values that change
        // afterwards do not reach it.
        if (config === u0.l.a) {
            val groupKey = when (variant) {
                0 -> (positions as ZPBottomBarFABGroup).key
                else -> (positions as ZPContainerFABGroup).key
            }
            config = ScreenSnapshotHolder(groupKey, render, activeActivityItem, screenState, padding, alignment)
            composerImpl.d0(config)
        }
        // handle and 0xE keeps bits 1 to 3 of the incoming flags, and or 0x30 sets bits 4 and 5;
        // e.g. handle 0x1F gives 0x3E.
        FabUi.renderFab(timed, config as ScreenSnapshotHolder, composerImpl, handle and 0xE or 0x30)
    }
}
