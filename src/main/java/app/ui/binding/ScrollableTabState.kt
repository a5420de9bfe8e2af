/*
 * Keeps a scrollable tab bar's selected index in selectedIndexFlow. The index is seeded once from
 * a static value or kept in step with an upstream flow by a coroutine, and setSelectedIndex writes
 * local selections into the same flow. Construction also resolves the tab data and hands it to the
 * binder's handleEvent. onTabViewAttached passes a tab view's nested scrollable config to
 * rebindTabs, returning early when there is none.
 */
package app.ui.binding

import androidx.camera.camera2.internal.ComponentState
import app.binding.InputParamBase
import app.binding.StateValue
import app.binding.StaticValue
import app.binding.ValueParam
import app.binding.ValueSource
import app.component.TabItemList
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.ui.item.ZPScrollableTabView
import com.zoho.desk.platform.proto.ui.item.ZPTabView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ScrollableTabState(
    view: ZPScrollableTabView,
    private val binder: TabItemList,
    getStateVariable: (InputParamBase) -> ValueSource,
    private val coroutineScope: CoroutineScope
) {
    /** The tab view's select and deselect methods, which a tap and a linked pager's swipe run. */
    val tabActions = view.tabView
    val insetState = getStateVariable(ValueParam(view.inset))
    @Suppress("UNCHECKED_CAST")
    val tabIndicatorState = ComponentState(view.tabIndicator, getStateVariable as (Any) -> Any?, coroutineScope, 23)
    /**
     * Starts as an empty TypedValue until init seeds it. Null values from upstream are also mapped
     * to an empty TypedValue, so this code never stores null here.
     */
    val selectedIndexFlow = MutableStateFlow<TypedValue?>(TypedValue())
    val selectedIndexState = selectedIndexFlow

    init {
        when (val selectedIndex = getStateVariable(
            ValueParam(
                view.selectedIndex,
                TypedValue()
            )
        )) {
            is StaticValue -> selectedIndexFlow.value = selectedIndex.staticValue ?: TypedValue()
            is StateValue -> coroutineScope.launch {
                // Upstream changes keep overwriting the flow, including values set through
                // setSelectedIndex; the job is stored in indexJobs under this flow.
                selectedIndex.flow?.collect { selectedIndexFlow.value = it ?: TypedValue() }
            }.also { indexJobs[selectedIndexFlow] = it }
        }

        binder.handleEvent(
            getStateVariable(
                ValueParam(
                    view.data_,
                    TypedValue()
                )
            )
        )
    }

    fun getBinder(): TabItemList {
        return binder
    }

    /**
     * Declared after init, so init must not use it, because it would still be null then;
     * onTabViewAttached can only run on a constructed instance.
     */
    private val getter = getStateVariable

    fun onTabViewAttached(view: ZPTabView) {
        val tabs = view.scrollableTabView ?: return
        rebindTabs(tabs.selectedIndex, tabs.data_, getter, coroutineScope, selectedIndexFlow, binder)
    }

    fun setSelectedIndex(index: Int) {
        selectedIndexFlow.value = TypedValue(intValue = index)
    }
}
