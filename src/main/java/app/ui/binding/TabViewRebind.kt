package app.ui.binding

import app.binding.InputParamBase
import app.binding.StateValue
import app.binding.StaticValue
import app.binding.ValueParam
import app.binding.ValueSource
import app.component.TabItemList
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPInputParam
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The collector that writes each tab state's selected index from its bound source. */
internal val indexJobs = WeakHashMap<MutableStateFlow<TypedValue?>, Job>()

/**
 * A newer tab view applied to a built tab state: the selected index it gives is written (a bound
 * one is followed from then on) and the tab data it gives goes to the tab list. What it does not
 * give keeps its binding.
 */
internal fun rebindTabs(
    selectedIndex: ZPInputParam?,
    data: ZPInputParam?,
    getStateVariable: (InputParamBase) -> ValueSource,
    scope: CoroutineScope,
    index: MutableStateFlow<TypedValue?>,
    binder: TabItemList,
) {
    if (selectedIndex != null) {
        indexJobs.remove(index)?.cancel()
        when (val source = getStateVariable(ValueParam(selectedIndex, TypedValue()))) {
            is StaticValue -> index.value = source.staticValue ?: TypedValue()
            is StateValue -> indexJobs[index] = scope.launch { source.flow?.collect { index.value = it ?: TypedValue() } }
        }
    }
    data?.let { binder.handleEvent(getStateVariable(ValueParam(it, TypedValue()))) }
}
