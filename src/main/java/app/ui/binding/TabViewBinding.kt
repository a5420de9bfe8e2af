/*
 * Connects a native tab view to its state by resolving the selected index, tab data and style once
 * at construction. mutableSelectedIndex is the single value that readers observe through
 * selectedIndexFlow. A static index is copied in directly, while a state-backed index is collected
 * in the given scope. The data source goes to the item list. setTabView passes a new view's index
 * and data to rebindTabs, together with the same getter, scope, flow and list.
 */
package app.ui.binding

import app.binding.InputParamBase
import app.binding.StateValue
import app.binding.StaticValue
import app.binding.ColorParam
import app.binding.ValueParam
import app.binding.ValueSource
import app.component.TabItemList
import app.ui.tab.TabStyleState
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.ui.item.ZPNativeTabView
import com.zoho.desk.platform.proto.ui.item.ZPTabView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
class TabViewBinding(
    view: ZPNativeTabView,
    getStateVariable: (InputParamBase) -> ValueSource,
    coroutineScope: CoroutineScope,
    val binder: TabItemList
) {

    private val scope = coroutineScope

    val mutableSelectedIndex = MutableStateFlow<TypedValue?>(TypedValue())

    val selectedIndexFlow: StateFlow<TypedValue?> = mutableSelectedIndex

    val tabStyle: TabStyleState

    init {
        // A null static value falls back to an empty TypedValue, so this branch never leaves null
        // in the flow.
        when (val selectedBinding = getStateVariable(
            ValueParam(
                view.selectedIndex,
                TypedValue()
            )
        )) {
            is StaticValue -> mutableSelectedIndex.value =
                selectedBinding.staticValue ?: TypedValue()

            is StateValue -> coroutineScope.launch {
                // This collection never ends by itself, so the job lives until coroutineScope is
                // cancelled or a rebind gives a new selected index.
                selectedBinding.flow?.collect { newIndexValue -> mutableSelectedIndex.value = newIndexValue }
            }.also { indexJobs[mutableSelectedIndex] = it }
        }

        val dataBinding = getStateVariable(ValueParam(view.data_, TypedValue()))

        // When the view has no properties, the indicator color is resolved from a null input and
        // both item styles stay null.
        tabStyle = view.property_.let {
            TabStyleState(coroutineScope, getStateVariable).apply {
                selectedIndicatorColor = getStateVariable(
                    ColorParam(it?.indicatorColor)
                )
                defaultStyle = it?.defaultItemStyle
                selectedStyle = it?.selectedItemStyle
            }
        }

        binder.handleEvent(dataBinding)
    }

    fun setSelectedIndex(item: Int) {
        // The index goes in the int field, e.g. item 2 gives TypedValue(intValue = 2); with a
        // StateValue selection, the next emission overwrites it.
        mutableSelectedIndex.value = TypedValue(intValue = item)
    }

    private val getter = getStateVariable

    fun setTabView(view: ZPTabView) {
        // A view without a native tab view is ignored, and the current binding stays in place.
        val tabs = view.nativeTabView ?: return
        rebindTabs(tabs.selectedIndex, tabs.data_, getter, scope, mutableSelectedIndex, binder)
    }
}
