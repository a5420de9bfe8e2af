package app.ui.binding

import com.zoho.desk.platform.proto.type.TypedValue

import com.zoho.desk.platform.proto.type.ZPInputParam

import kotlinx.coroutines.flow.StateFlow

import kotlinx.coroutines.launch

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.flow.MutableStateFlow

import app.binding.StateValue
import app.bridge4.ViewStateHolder
import app.component.TabItemList
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPNativeTabView
import com.zoho.desk.platform.proto.ui.item.ZPTabView
import kotlinx.coroutines.CoroutineScope as G_2
import kotlin.jvm.functions.Function1
/**
 * Binds a native tab view's selected index, data and properties. The data StateValue is passed to
 * binder only once, at construction.
 */
class NativeTabViewBinder(
    view: ZPNativeTabView,
    getStateVariable: Function1<String, MutableStateFlow<ZPInputParam?>?>,
    private val coroutineScope: G_2, private val binder: TabItemList
) : NativeTabViewData, BindableContract {

    private val selectedIndexState: MutableStateFlow<ZPInputParam?>
    private val selectedIndex: StateFlow<TypedValue?>
    private val dataState: MutableStateFlow<ZPInputParam?>
    private val property: ViewStateHolder


    init {

        // With no index configured, it falls back to a static 0, which is the first position.
        val selectedIndex = view.getSelectedIndex() ?: o0_2.b(
            ZPScope.Static,
            0
        )
        val selectedIndexState = MutableStateFlow(selectedIndex)
        this.selectedIndexState = selectedIndexState
        this.selectedIndex = g5_2.f(this.selectedIndexState, getStateVariable, coroutineScope)
        view.getSelectedIndex()?.getValue_()
        // Absent data becomes a static null value, so dataState always exists and updateTabView
        // can rebind it later.
        val data = view.getData_() ?: o0_2.b(ZPScope.Static, null)
        val dataState = MutableStateFlow(data)
        this.dataState = dataState
        val dataStateFlow = g5_2.f(this.dataState, getStateVariable, coroutineScope)
        val dataViewModelGraph = view.getData_()?.getValue_()
        val dataStateValue = StateValue(dataStateFlow, dataViewModelGraph, null)
        val propertyViewModelGraph = view.getProperty_()
        this.property = ViewStateHolder(propertyViewModelGraph, getStateVariable, coroutineScope)
        binder.handleEvent(dataStateValue)
    }


    override fun getBinder(): TabItemList = binder
    override fun getSelectedIndex(): StateFlow<TypedValue?> = selectedIndex
    override fun getProperty(): TabViewPropertyData = property

    /**
     * Tab views without a native variant are ignored. The cast requires the holder built in init
     * to implement NativeTabViewPropertyInterfaceData; if it does not, the cast throws
     * ClassCastException.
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
        CoroutineScope(Dispatchers.Main).launch {
            selectedIndexState.value = o0_2.b(ZPScope.Static, index)
        }
    }
}
