/*
 * On tab selection, applies the tab item's text property to the tab item state and then dispatches
 * the select method for tabIndex.
 */
package app.ui.compose

import app.screen2.TabItemState
import app.ui.binding.LabelItem2
import app.ui.binding.TabViewState2
import app.ui.binding.TextPropertyState
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.desk.platform.proto.ui.item.ZPTabView

class TabSelectLambda(
  private val host: TabItemState,
  private val controller: TabViewState2,
  private val tabIndex: Int,
  private val tabView: ZPTabView,
  private val item: ZPItem
) : () -> Unit {
  override fun invoke() {
    val currentHost = host
    val dataPool = currentHost.dataPool
    val tabItemState = controller.getOwner().getTabItemState()
    // If the key is missing, or its entry is not a LabelItem2 with a TextPropertyState, no
    // property is applied, but the dispatch below still runs.
    val labelItem = dataPool.values[item.key] as? LabelItem2
    val textProperty = labelItem?.getTextProperty() as? TextPropertyState
    textProperty?.applyProperty(tabItemState)
    val nativeTabView = tabView.nativeTabView
    val methodId = nativeTabView?.onSelectMethodId
    val binder = currentHost.binder

    // methodId is null when the ZPTabView has no nativeTabView, and it is passed on unchanged with
    // an empty argument list.
    binder.dispatchMethod(tabIndex, methodId, emptyList())
  }
}
