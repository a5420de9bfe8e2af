/*
 * Builds a tab list from an array value and runs per-tab actions. populateItems or handleEvent
 * fill items, giving each tab its own data pool and parameter states. invokeHandler, reached
 * through selectItem and deselectItem, copies a tab's current parameter values into an
 * ActionRequest for source, and writes results that come back by name into those same states. Each
 * index passed in must be valid for items.
 */
package app.component

import app.action.ActionRequest
import app.binding.StaticValue
import app.binding.StateValue
import app.binding.ValueSource
import app.data.MapParamResolver
import androidx.compose.runtime.mutableStateListOf
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.ui.item.ZPItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class TabItemList(
    val node: ZPItem?,
    val factory: (List<*>, HashMap<*, *>, HashMap<String, Any?>, List<Any?>) -> Unit,
    val source: ((ActionRequest) -> TypedValue?)?,
    val coroutineScope: CoroutineScope,
    flow: Function2<*, *, *>,
    val setValue: Function4<*, *, *, *, *>
) {

    /** The tabs, a snapshot list so that the tab row redraws when they change. */
    val items: MutableList<TabItemData> = mutableStateListOf()

    /**
     * Does nothing when action is null; otherwise items[index] must exist.
     */
    fun invokeHandler(index: Int, action: String?) {
        if (action != null) {
            val params = items[index].params
            val extras = HashMap<String, TypedValue?>()
            // Snapshot the current value of every parameter state.
            val paramMap = params.mapValues { entry ->
                (entry.value as MutableStateFlow<*>?)?.let { state -> (state as StateFlow<*>).value as TypedValue }
            }
            // Each parameter must hold a MutableStateFlow or null; a null state keeps its key with a null
            // value.
            extras.putAll(paramMap)
            // A result the method writes back by name goes to the tab's parameter state of that name.
            val handler = { name: String, value: TypedValue? -> (params[name] as? MutableStateFlow<TypedValue?>)?.value = value }
            // If source is null the action is skipped. extras is emptied once the call returns, so
            // the request's map holds the parameters only during the call.
            source?.invoke(ActionRequest(action, extras, handler))
            extras.clear()
        }
    }

    /**
     * Clears the existing tabs first, so a value without an array leaves no tabs. For an array of
     * three values, the tabs get $index states 0, 1 and 2, and $data holds each element.
     */
    fun populateItems(data: TypedValue) {
        items.clear()
        val jsonArray = data.jsonArray
        val jsonValues = jsonArray?.values
        val newItems = if (jsonArray != null && jsonValues != null) {
            jsonValues.mapIndexed { index, value ->
                val dataPool = MapParamResolver(2)
                val params = HashMap<String, Any?>()
                params["\$data"] = MutableStateFlow(value)
                params["\$index"] = MutableStateFlow(TypedValue(null, index))
                val itemData = TabItemData(value, dataPool, params)
                // The factory runs once per tab, and only when node is set, receiving the tab's
                // pool values and parameter states.
                node?.let {
                    factory(listOf(it), dataPool.values, params, emptyList<Any?>())
                }
                itemData
            }
        } else {
            emptyList()
        }
        // All new tabs are added in one call after every tab has been built.
        items.addAll(newItems)
    }

    /**
     * Runs the tab's action through invokeHandler, as selectItem does.
     */
    fun deselectItem(
        index: Int, action: String?,
        deSelectedStyles: List<Any?>
    ) {
        invokeHandler(index, action)
        val dataPool = items[index].dataPool
    }

    fun selectItem(
        index: Int, action: String?,
        selectedStyles: List<Any?>
    ) {
        invokeHandler(index, action)
        val dataPool = items[index].dataPool
    }

    fun handleEvent(data: ValueSource) {
        when (data) {
            is StateValue -> {
                // Each TypedValue the state emits rebuilds the tabs, and other values are skipped.
                // Collection runs in coroutineScope.
                coroutineScope.launch {
                    data.toFlow(this).collect { value -> (value as? TypedValue)?.let { populateItems(it) } }
                }
            }
            is StaticValue -> {
                val value = data.staticValue
                // A null static value leaves the current tabs unchanged. Source kinds other than
                // these two are ignored.
                if (value != null) {
                    populateItems(value)
                }
            }
            else -> return
        }
    }
}
