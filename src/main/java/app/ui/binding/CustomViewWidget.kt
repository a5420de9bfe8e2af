/*
 * Wraps a custom view identified by a framework name and class name, turning each of its input
 * params into a state flow and each of its actions into an action state, all created once at
 * construction in the given scope. The getters expose these flows and action states together with
 * three listeners that forward value changes and actions to onChanged and onAction. bindItem later
 * pushes new param values and enabled flags into the same flows and action holders. It does so
 * only for an item whose framework name and class name match the original view.
 */
package app.ui.binding

import app.binding.InputParamBase
import app.binding.ItemNode

import androidx.camera.camera2.internal.ComponentState
import app.binding.StateValue
import app.binding.StaticValue
import app.binding.ValueSource
import app.component.ItemComponent
import app.state.ZPActionData
import com.google.android.gms.internal.mlkit_vision_barcode.B5_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.ui.item.ZPCustomView
import com.zoho.desk.platform.proto.ui.item.ZPItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import property.PropertyValue

class CustomViewWidget(
    override val key: String,
    private val view: ZPCustomView,
    private val parent: ItemState,
    private val provider: ItemLayoutState,
    private val dispatch: (InputParamBase) -> ValueSource,
    coroutineScope: CoroutineScope,
    isDarkTheme: StateFlow<Boolean>,
    val onChanged: (Map<Any?, Any?>) -> Unit,
    val onAction: (String, Map<String, Any?>) -> ZPActionData?,
    private val renderer: ComponentState
) : ItemComponent, ItemNode {

    /**
     * The parent passed in is returned as the item details; itemState() returns the same object.
     */
    override fun getState(): ItemDetails = parent

    private val scope: CoroutineScope = coroutineScope

    /**
     * A missing framework name or class name becomes an empty string here, but bindItem compares
     * the raw view fields, not these.
     */
    private val frameworkName: String = view.frameworkName ?: ""
    private val frameworkClassName: String = view.frameworkClassName ?: ""
    /**
     * Each input param gets its own MutableStateFlow keyed by property name; with no property map
     * there are no flows, and bindItem has nothing to update.
     */
    private val inputParams: Map<String, MutableStateFlow<ZPInputParam>> =
        view.property_?.mapValues { MutableStateFlow(it.value) } ?: emptyMap()
    // The view hands changed values and its actions (an action key with the view's values) back.
    private val changeListener: (Map<Any?, Any?>) -> Unit = { onChanged(it) }
    /**
     * Plain clicks carry only an action key, so onAction receives an empty map; the ZPActionData
     * it returns is dropped by both click listeners.
     */
    private val clickListener: (String) -> Unit = { onAction(it, emptyMap()) }
    private val secondaryClickListener: (Pair<String, Map<String, Any?>>) -> Unit = { onAction(it.first, it.second) }

    // Each input param becomes a state flow of its resolved value.
    private val propertyFlows: Map<String, StateFlow<*>> = inputParams
        .mapValues<String, MutableStateFlow<ZPInputParam>, ValueSource> { (_, state) ->
            StateValue(g5_2.f(state, dispatch, scope), state.value.value_, null)
        }
        .mapValues { (_, value) ->
            when (value) {
                is StateValue -> {
                    val flow = value.flow
                    if (flow != null) {
                        // Each emission triggers a fresh resolveValue() call and the emitted
                        // element itself is not used. Eagerly starts collecting in scope at once,
                        // and the flow holds null until the first mapped value arrives.
                        flow.map { PropertyValue(value.resolveValue()) }.stateIn(scope, SharingStarted.Eagerly, null)
                    } else {
                        // With no source flow the property is a flow fixed at null.
                        MutableStateFlow(null)
                    }
                }
                is StaticValue -> MutableStateFlow(PropertyValue(value.resolvedValue))
            }
        }
    /**
     * One action state per entry of the view's actions map, in the map's value order; bindItem
     * looks entries up here by action key.
     */
    private val actionStates: List<Any> = view.actions.values.map { B5_2.i(it, dispatch, scope) }

    fun frameworkName(): String = frameworkName
    fun frameworkClassName(): String = frameworkClassName
    fun itemState(): ItemState = parent
    fun propertyState(): ItemLayoutState = provider
    fun renderer(): ComponentState = renderer
    fun clickListener(): Function1<*, *> = clickListener
    fun secondaryClickListener(): Function1<*, *> = secondaryClickListener
    fun changeListener(): Function1<*, *> = changeListener
    fun propertyFlows(): Map<String, StateFlow<*>> = propertyFlows
    fun actions(): List<Any> = actionStates

    override fun bindItem(item: ZPItem) {
        // Items without a custom view leave all state unchanged.
        val update = item.customView ?: return
        // Updates apply only when both names equal the original view's, so an item with a
        // different class name under the same framework is ignored.
        if (view.frameworkName == update.frameworkName && view.frameworkClassName == update.frameworkClassName) {
            for ((key, value) in update.property_) {
                // Properties not present at construction are skipped, so binding never adds new
                // flows.
                val target = inputParams[key] ?: continue
                g5_2.c(target, value, scope)
            }

            // Enabled flags change in place on the existing holders; no actions are added or
            // removed by binding.
            for (action in update.actions.values) {
                // Every entry must be an ActionHolder or the cast throws. Action keys with no match
                // are skipped.
                val actionData = actionStates.find { (it as ActionHolder).getKey() == action.actionKey } as ActionHolder?
                actionData?.updateEnabled(action.isEnabled)
            }
        }
    }
}
