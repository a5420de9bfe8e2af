/*
 * Binds a custom view item to live values. Each entry of the view's property map is resolved once
 * through the dispatch lambda, then turned into a per-name flow object that the view reads through
 * getFlows. Three CustomViewCallback instances bound to this state act as the event, change and
 * action handlers, and the view's actions are mapped once at construction. Field order matters,
 * because the init block must fill valueMap before flows is built from it.
 */
package app.ui.binding

import app.binding.StateValue
import app.binding.StaticValue
import app.binding.ValueParam
import app.binding.ValueSource
import app.component.ItemComponent
import app.events.ZPActionHandler
import app.resolve.DispatchLambda
import androidx.camera.camera2.internal.ComponentState
import com.google.android.gms.internal.mlkit_vision_barcode.B5_2
import com.google.android.gms.internal.mlkit_vision_barcode.H5_2
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.ui.item.ZPCustomView
import com.zoho.desk.platform.proto.ui.item.ZPItem
import k8.G_2
import n8.W_2
import n8.c0_2
import n8.e0_2
import n8.n0_2

class CustomViewState(
    private val key: String,
    private val customView: ZPCustomView,
    private val state : ItemDetails,
    private val owner: ItemLayoutState,
    val getStateVariable: DispatchLambda,
    val coroutineScope: G_2,
    val isDarkTheme : n0_2<Any?>,
    val onValueChange: (Any) -> Unit,
    val onActionChange: (ZPActionHandler) -> Unit,
    private val layoutHandler: ComponentState
) : ItemViewState, ItemComponent {
    /**
     * A null framework name or class name becomes an empty string, and a null property map leaves
     * both valueMap and flows empty.
     */
    private val frameworkName = customView.frameworkName ?: ""
    private val frameworkClassName = customView.frameworkClassName ?: ""
    private val properties = customView.property_ ?: emptyMap()
    private val valueMap = LinkedHashMap<String, ValueSource>(properties.size)
    override fun getState(): ItemDetails {
        return state
    }

    override fun getViewDelegate(): ComponentState {
        return layoutHandler
    }

    override fun getFrameworkClassName(): String {
        return frameworkClassName
    }

    override fun getEventHandler(): Function1<Any?, Unit> {
        return eventHandler
    }

    override fun getFlows(): LinkedHashMap<String, Any?> {
        return flows
    }

    override fun getOwner(): ItemLayoutState {
        return owner
    }

    override fun getKey(): String {
        return key
    }

    override fun getOnChangeHandler(): Function1<Any?, Unit> {
        return changeHandler
    }

    override fun getOnActionHandler(): Function1<Any?, Unit> {
        return actionHandler
    }

    /**
     * Runs after properties and valueMap are set and before flows is computed; moving flows above
     * this block would map an empty valueMap. Each lookup passes a default-constructed TypedValue
     * as the second argument.
     */
    init {
        for ((name, param) in properties) {
            val value = getStateVariable.resolve(ValueParam(param, TypedValue()))
            valueMap[name] = value
        }
    }

    /**
     * Codes 0, 1 and 2 tell the instances apart; getEventHandler, getOnChangeHandler and
     * getOnActionHandler return them in that order.
     */
    private val eventHandler = CustomViewCallback(this, 0)
    private val changeHandler = CustomViewCallback(this, 1)
    private val actionHandler = CustomViewCallback(this, 2)

    override fun getFrameWorkName() = frameworkName
    override fun onItemUpdated(item: ZPItem) {}

    /**
     * Keeps valueMap's insertion order. A StateValue with a flow is collected within
     * coroutineScope, while a StateValue without one gets c0_2.c(null). A StaticValue gets c0_2.c
     * of its resolvedValue after H5_2.r, or of null when that value is null.
     */
    private val flows = valueMap.map { (s,r) ->
        s to when(r){
            is StateValue -> {
                val flow = r.flow
                if(flow != null) {
                    val stateFlow = c0_2.s(W_2(ItemStateCollector(flow, null, r)), coroutineScope, e0_2.b, null)
                    stateFlow
                }
                else{
                    c0_2.c(null)
                }
            }
            is StaticValue -> {
                c0_2.c(r.resolvedValue?.let { H5_2.r(it) })
            }
        }
    }.toMap(LinkedHashMap<String, Any?>(valueMap.size))

    private val actions = customView.actions?.map { B5_2.g(it, getStateVariable, coroutineScope) } ?: emptyList()

    override fun getActions(): List<Any> {
        return actions
    }
}
