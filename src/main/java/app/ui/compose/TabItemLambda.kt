/*
 * Composes one tab for a given index and TabItem by handing PlatformViews.tabItem a
 * TabItemClickLambda and a TabItemContentLambda, both built from the captured tab data, view and
 * item.
 */
package app.ui.compose

import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.desk.platform.proto.ui.item.ZPTabView
import kotlin.jvm.functions.Function4
import lambdas.TabItemContentLambda
import model.TabData
import screen.TabItem

class TabItemLambda(private val tabScope: TabData, private val tabView: ZPTabView, private val item: ZPItem) : Function4<Int, TabItem, u0.m_2, Int, Any> {

    override fun invoke(index: Int, tabItem: TabItem, composer: u0.m_2, changedBits: Int): Any {
        val flags = run {
            var result = changedBits
            if ((changedBits and 0b1110) == 0) result = result or (if ((composer as u0.p_2).d(index)) 4 else 2)
            // The composer is asked about index (4 or 2, bits 1–3) and about tabItem (32 or 16,
            // bits 4–6) only when the caller left those bits zero.
            if ((changedBits and 0b1110000) == 0) result = result or (if ((composer as u0.p_2).f(tabItem)) 32 else 16)
            result
        }
        if ((flags and 0b1011011011) == 0b10010010 && (composer as u0.p_2).A()) (composer as u0.p_2).N() else {
            // Only tabItem's change bits are passed on, moved down by three: 32 becomes 4, and 16
            // becomes 2.
            PlatformViews.tabItem(tabItem, TabItemClickLambda(tabItem, tabScope, index, tabView, item), TabItemContentLambda(tabItem, tabScope, item, 6), composer, flags shr 3 and 14)
        }
        return Unit
    }
}
