/*
 * A no-argument callback that reports a selection change for tabIndex to the TabActionHandler.
 * Kinds 0 and 2 call selectItem with the tab's onSelected method id, and every other kind calls
 * deselectItem with the onDeselected id.
 */
package app.ui.compose

import app.ui.event.TabActionHandler
import com.zoho.desk.platform.proto.ui.item.ZPScrollableTabView

class TabSelectionCallback(
    val callbacks: TabActionHandler,
    val tabIndex: Int,
    val tabView: ZPScrollableTabView,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        val tab = tabView.tabView
        when (kind) {
            0, 2 -> {
                // If tabView.tabView or its onSelected is null, methodId is null and is still
                // passed on, along with an empty list.
                val methodId = tab?.onSelected?.methodId
                callbacks.selectItem(tabIndex, methodId, emptyList())
            }
            else -> {
                val methodId = tab?.onDeselected?.methodId
                callbacks.deselectItem(tabIndex, methodId, emptyList())
            }
        }
    }
}
