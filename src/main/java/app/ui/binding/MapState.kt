/*
 * Builds a map item's state from the map view's accessories. Three MapLayerState bindings, for
 * markers, polylines and circles, share the map input's method call, setValue and coroutine scope.
 * The init block resolves each layer's data param through getStateVariable. A StateValue is
 * collected in a coroutine that passes each non-null value to the layer's applyOverlayValue, while
 * a StaticValue's resolved value is applied once.
 */
package app.ui.binding

import androidx.camera.camera2.internal.ComponentState
import app.binding.ItemNode
import app.binding.StateValue
import app.binding.StaticValue
import app.binding.ValueParam
import app.binding.ViewStateGenerationData
import app.bridge4.ViewStateHolder
import app.component.ItemComponent
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.desk.platform.proto.ui.item.ZPMapView
import kotlinx.coroutines.launch

class MapState(
    override val key: String,
    private val owner: ItemDetails,
    private val binder: ItemLayoutState,
    val mapView: ZPMapView?,
    val mapInput: ViewStateGenerationData,
    private val viewState: ComponentState
) : ItemComponent, ItemNode {

    override fun getState(): ItemDetails = owner

    val getStateVariable = this.mapInput.getStateVariable

    /**
     * The three layers differ only in the InputParamResolver index (marker 1, polyline 2, circle
     * 0) and in the accessories adapter; a null mapView or accessories gives them a null adapter.
     */
    val markerBinding: app.map.MapLayerState = app.map.MapLayerState(
        invokeMethodCall = mapInput.invokeMethodCall,
        owner = InputParamResolver(this, 1),
        setValue = mapInput.setValue,
        coroutineScope = mapInput.coroutineScope,
        eventHandlerState = mapView?.accessories?.markerAdapter
    )

    val polylineBinding: app.map.MapLayerState = app.map.MapLayerState(
        invokeMethodCall = mapInput.invokeMethodCall,
        owner = InputParamResolver(this, 2),
        setValue = mapInput.setValue,
        coroutineScope = mapInput.coroutineScope,
        eventHandlerState = mapView?.accessories?.polylineAdapter
    )

    val circleBinding: app.map.MapLayerState = app.map.MapLayerState(
        invokeMethodCall = mapInput.invokeMethodCall,
        owner = InputParamResolver(this, 0),
        setValue = mapInput.setValue,
        coroutineScope = mapInput.coroutineScope,
        eventHandlerState = mapView?.accessories?.circleAdapter
    )

    /**
     * This block runs after the three bindings above because Kotlin runs property initializers and
     * init blocks in source order; placed earlier, applyOverlayValue would be called on bindings
     * not yet set.
     */
    init {
        val markerRaw = getStateVariable(ValueParam(mapView?.accessories?.markerData))

        val polylineRaw = getStateVariable(ValueParam(mapView?.accessories?.polylineData))

        val circleRaw = getStateVariable(ValueParam(mapView?.accessories?.circleData))

        // With no else branch, a ValueSource that is neither a StateValue nor a StaticValue leaves
        // the layer empty.
        when (markerRaw) {
            is StateValue -> {
                mapInput.coroutineScope.launch {
                    // Collects for as long as mapInput.coroutineScope lives. Null emissions are
                    // skipped, so the layer keeps its last overlay, and a null flow ends the job
                    // at once.
                    markerRaw.flow?.collect { value -> value?.let { markerBinding.applyOverlayValue(it) } }
                }
            }
            is StaticValue -> {
                markerRaw.resolvedValue?.let { markerBinding.applyOverlayValue(it) }
            }
        }

        when (polylineRaw) {
            is StateValue -> {
                mapInput.coroutineScope.launch {
                    polylineRaw.flow?.collect { value -> value?.let { polylineBinding.applyOverlayValue(it) } }
                }
            }
            is StaticValue -> {
                polylineRaw.resolvedValue?.let { polylineBinding.applyOverlayValue(it) }
            }
        }

        when (circleRaw) {
            is StateValue -> {
                mapInput.coroutineScope.launch {
                    circleRaw.flow?.collect { value -> value?.let { circleBinding.applyOverlayValue(it) } }
                }
            }
            is StaticValue -> {
                circleRaw.resolvedValue?.let { circleBinding.applyOverlayValue(it) }
            }
        }
    }

    override fun bindItem(item: ZPItem) {
        TODO("Not yet implemented")
    }

    /**
     * Returns the same ItemDetails as getState.
     */
    fun getStyleState(): ItemDetails {
        return owner
    }

    fun getViewState(): ComponentState {
        return viewState
    }

    fun getBinder(): ItemLayoutState {
        return binder
    }

}
