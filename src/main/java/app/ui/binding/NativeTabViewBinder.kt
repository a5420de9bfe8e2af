/*
 * Binds a native tab view node to reactive state for a tab list. The selected index and the data
 * each get a holder seeded from the node or a static default, plus a derived value built from that
 * holder with getStateVariable and coroutineScope. Properties go to a ViewStateHolder.
 * updateTabView later pushes a new tab view's nodes into the same holders instead of rebuilding
 * the derived values, and selectTab writes a static index into the selection holder.
 */
package app.ui.binding

import app.binding.StateValue
import app.bridge4.ViewStateHolder
import app.component.TabItemList
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPNativeTabView
import com.zoho.desk.platform.proto.ui.item.ZPTabView
import k8.G_2
import k8.H_2
import k8.K_2
import k8.X_2
import kotlin.jvm.functions.Function1
import n8.V_2
import n8.c0_2
import n8.n0_2
import n8.p0

class NativeTabViewBinder(
    view: ZPNativeTabView,
    getStateVariable: Function1<String, p0?>,
    private val coroutineScope: G_2, private val binder: TabItemList
) : NativeTabViewData, BindableContract {

    private val selectedIndexState: p0
    private val selectedIndex: V_2
    private val dataState: p0
    private val property: ViewStateHolder


    init {

        // With no selected-index node, the selection starts as static 0. With no data node, data
        // falls back to a static null in the same way.
        val selectedIndex = view.getSelectedIndex() ?: o0_2.b(
            ZPScope.Static,
            0
        )
        val selectedIndexState = c0_2.c(selectedIndex)
        this.selectedIndexState = selectedIndexState
        this.selectedIndex = g5_2.f(this.selectedIndexState, getStateVariable, coroutineScope)
        view.getSelectedIndex()?.getValue_()
        val data = view.getData_() ?: o0_2.b(ZPScope.Static, null)
        val dataState = c0_2.c(data)
        this.dataState = dataState
        val dataStateFlow = g5_2.f(this.dataState, getStateVariable, coroutineScope)
        val dataViewModelGraph = view.getData_()?.getValue_()
        val dataStateValue = StateValue(dataStateFlow, dataViewModelGraph, null)
        val propertyViewModelGraph = view.getProperty_()
        this.property = ViewStateHolder(propertyViewModelGraph, getStateVariable, coroutineScope)
        // This is called last, after all four fields are assigned, and it is the only place the
        // list receives the data value, since updateTabView does not call it.
        binder.handleEvent(dataStateValue)
    }


    override fun getBinder(): TabItemList = binder
    override fun getSelectedIndex(): n0_2 = selectedIndex
    override fun getProperty(): TabViewPropertyData = property

    /**
     * A value with no native tab view returns without touching any holder. Otherwise data, then
     * selection, then properties are updated, and the cast requires the property holder to be a
     * NativeTabViewPropertyInterfaceData.
     */
    override fun updateTabView(value: ZPTabView) {
        val tabView = value.getNativeTabView() ?: return
        val dataNode = tabView.getData_()
        g5_2.c(dataState, dataNode, coroutineScope)
        val selectedIndexNode = tabView.getSelectedIndex()
        g5_2.c(selectedIndexState, selectedIndexNode, coroutineScope)
        (property as NativeTabViewPropertyInterfaceData).applyTabProperty(tabView.getProperty_())
    }

    // Publishes the new selection from a separate scope
    override fun selectTab(index: Int) {
        K_2.m(H_2.a(X_2.c)) {
            selectedIndexState.m(null, o0_2.b(ZPScope.Static, index))
        }
    }
}
