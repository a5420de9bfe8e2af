/*
 * Holds a fixed tab view's selected index as a flow, a tab indicator state, and the tab data
 * handed to the TabItemList binder at construction. The selected index comes first from the view's
 * binding. setSelectedIndex can set it directly, and bindTabView rebinds it to a newer tab view.
 * All of these write into the one selectedIndexState flow, which selectedIndex exposes read-only.
 */
package app.ui.binding

import androidx.camera.camera2.internal.ComponentState
import app.binding.InputParamBase
import app.binding.StateValue
import app.binding.ValueSource
import app.binding.StaticValue
import app.binding.ValueParam
import app.component.TabItemList
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.ui.item.ZPFixedTabView
import com.zoho.desk.platform.proto.ui.item.ZPTabView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class FixedTabState(
    view: ZPFixedTabView,
    val binder: TabItemList,
    getStateVariable: (InputParamBase) -> ValueSource,
    private val coroutineScope: CoroutineScope
) {
    /**
     * Starts as an empty TypedValue, so collectors get a non-null value before the bound source
     * emits.
     */
    val selectedIndexState = MutableStateFlow<TypedValue?>(TypedValue())
    val selectedIndex: StateFlow<TypedValue?> = selectedIndexState.also {
        // A bound source is mirrored for as long as coroutineScope lives, or until a rebind gives
        // a new selected index. A static source is written once, and a null static value becomes
        // an empty TypedValue.
        when (val state = getStateVariable(ValueParam(view.selectedIndex, TypedValue()))) {
            is StateValue -> coroutineScope.launch {
                state.flow?.collectLatest {
                    selectedIndexState.emit(it)
                }
            }.also { indexJobs[selectedIndexState] = it }
            is StaticValue -> selectedIndexState.tryEmit(
                state.staticValue ?: TypedValue()
            )
        }
    }
    @Suppress("UNCHECKED_CAST")
    val tabIndicator: ComponentState = ComponentState(
        view.tabIndicator,
        getStateVariable as (Any) -> Any?,
        coroutineScope,
        23
    )

    init {
        binder.handleEvent(getStateVariable(ValueParam(view.data_, TypedValue())))
    }

    fun setSelectedIndex(i: Int) {
        // A bound source that is still being collected can overwrite this on its next emission.
        selectedIndexState.tryEmit(TypedValue(null, i))
    }

    private val getter = getStateVariable

    fun bindTabView(view: ZPTabView?) {
        // A null view, or one with no fixed tab part, leaves the current bindings untouched.
        val tabs = view?.fixedTabView ?: return
        rebindTabs(tabs.selectedIndex, tabs.data_, getter, coroutineScope, selectedIndexState, binder)
    }
}
