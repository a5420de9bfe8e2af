package app.ui.binding

import androidx.camera.camera2.internal.ComponentState as d0_2
import app.binding.StateValue
import app.binding.StaticValue
import app.binding.ValueParam
import app.binding.ValueSource
import app.component.TabItemList
import app.layout.ImageResolver
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.ui.item.ZPScrollableTabView
import com.zoho.desk.platform.proto.ui.item.ZPTabView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ScrollableTabState(
    view: ZPScrollableTabView,
    private val binder: TabItemList,
    getStateVariable: (Any) -> ValueSource,
    private val coroutineScope: CoroutineScope
) : TabViewContract, BindableContract {
    val insetState = ImageResolver(view.inset, getStateVariable)
    val tabIndicatorState = d0_2(view.tabIndicator, getStateVariable, coroutineScope, 23)
    /**
     * Starts as an empty TypedValue, so the flow never holds null before a source resolves.
     */
    val selectedIndexFlow = MutableStateFlow(TypedValue())
    val selectedIndexState = selectedIndexFlow

    init {
        // A static index is copied once. A bound index is mirrored for the life of the scope, with
        // null mapped to an empty TypedValue.
        when (val selectedIndex = getStateVariable(
            ValueParam(
                view.selectedIndex,
                TypedValue()
            )
        )) {
            is StaticValue -> selectedIndexFlow.value = selectedIndex.value ?: TypedValue()
            is StateValue -> coroutineScope.launch {
                selectedIndex.flow.collect { selectedIndexFlow.value = it ?: TypedValue() }
            }
        }

        // The tab data source goes to the binder as-is, whether static or bound, with an empty
        // TypedValue as its default.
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

    fun onTabViewAttached(view: ZPTabView) {

    }

    /**
     * Overwrites the current index locally. A later emission from a bound source replaces it
     * again.
     */
    fun setSelectedIndex(index: Int) {
        selectedIndexFlow.value = TypedValue(intValue = index)
    }
}
