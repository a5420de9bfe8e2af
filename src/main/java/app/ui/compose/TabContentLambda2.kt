/*
 * Composes one scrollable tab row for a given index. It first works out change flags, then either
 * calls N on the composer or builds the edge padding and passes it to
 * androidx.compose.material3.b4_2.a. The call also receives a TabIndicatorLambda and a
 * ScrollableTabsLambda, each wrapped by C0.h_2.b.
 */
package app.ui.compose

import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.desk.platform.proto.ui.item.ZPScrollableTabView
import com.zoho.desk.platform.proto.ui.item.ZPSize
import components.Dimensions
import kotlin.jvm.functions.Function4
import model.ScrollableTabData
import screen.ActionHandler
import state.TabState
import tabs.TabIndicatorLambda

class TabContentLambda2(private val layoutScope: ScrollableTabData, private val modifier: G0.r_2, private val selectedIndex: Int, private val widthType: ZPSize.ZPItemSizeType, private val startPadding: androidx.camera.camera2.internal.ComponentState, private val endPadding: androidx.camera.camera2.internal.ComponentState, private val heightType: ZPSize.ZPItemSizeType, private val tabState: TabState, private val onTabSelect: ActionHandler, private val enabled: Boolean, private val item: ZPItem, private val tabView: ZPScrollableTabView) : Function4<u0.Y_2, Int, u0.m_2, Int, Any> {

    override fun invoke(refreshCounter: u0.Y_2, index: Int, composer: u0.m_2, changedBits: Int): Any {
        val i = run {
            var result = changedBits
            // Fills in the change bits for refreshCounter (bits 1–3) and for index (bits 4–6) only
            // when the caller left them zero, asking the composer for each: refreshCounter gets 4
            // or 2, and index gets 32 or 16.
            if ((changedBits and 0b1110) == 0) result = result or (if ((composer as u0.p_2).f(refreshCounter)) 4 else 2)
            if ((changedBits and 0b1110000) == 0) result = if ((composer as u0.p_2).d(index)) result or 32 else result or 16
            result
        }
        // N() is called, and nothing else is composed, only when the masked flags equal 0b10010010
        // and composer.A() is true.
        if ((i and 0b1011011011) == 0b10010010 && (composer as u0.p_2).A()) (composer as u0.p_2).N() else {
            // Padding and the indicator lambda are composed before the tab content lambda
            val edgePadding = Dimensions.resolve(layoutScope.style().paddingStart(), 0f, composer, 48, 0) + Dimensions.resolve(layoutScope.style().paddingEnd(), 0f, composer, 48, 0)
            val indicator = C0.h_2.b(999556331, TabIndicatorLambda(index, widthType, layoutScope, startPadding, endPadding, heightType), composer)
            // The flags argument carries index's change bit moved down (32 becomes 4, 16 becomes
            // 2), a fixed constant, and selectedIndex shifted into bits 4–6. For example,
            // selectedIndex 2 adds 16, and only its low four bits survive.
            androidx.compose.material3.b4_2.a(edgePadding, index, ((i shr 3) and 14) or 0x6d86c00 or ((selectedIndex shl 3) and 112), M0.w_2.i, M0.w_2.i, C0.h_2.b(1967714197, ScrollableTabsLambda(refreshCounter, tabState, index, onTabSelect, enabled, item, layoutScope, tabView), composer), modifier, null, TabSingletons.divider, indicator, composer)
        }
        return Unit
    }
}
