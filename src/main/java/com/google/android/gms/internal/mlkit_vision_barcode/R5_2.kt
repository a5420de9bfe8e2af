package com.google.android.gms.internal.mlkit_vision_barcode

import android.location.Address
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.viewaction.OnInfoWindow
import app.viewaction.ScreenEvent
import app.viewaction.ZoomToBound
import app.viewaction.ZoomToMyLocation
import com.zoho.desk.platform.proto.type.TypedValue
import kotlinx.coroutines.flow.Flow
import app.events.BottomSheetEvent
import app.events.GeoLocation
import app.events.ZPActionHandler
import app.screen2.ScreenState
import app.state.ZPActionData
import com.zoho.desk.platform.proto.ui.item.ZPAction
import com.google.android.gms.maps.model.LatLng

/** Project helper (shrinker name) of the map item. */
object R5_2 {
    /** The map point [coordinates] with the parts of its looked-up [address] that the app reads (none when null). */
    @JvmStatic
    fun a(coordinates: LatLng, address: Address?): GeoLocation = GeoLocation(
        coordinates.latitude,
        coordinates.longitude,
        address?.getAddressLine(0),
        address?.countryCode,
        address?.countryName,
        address?.locality,
        address?.postalCode,
    )

    /** Runs the item's [action] for [event] on the screen; an event with no action set runs nothing. */
    @JvmStatic
    fun c(event: BottomSheetEvent, action: ZPAction?, listener: ScreenState) {
        val zpAction = action ?: return
        @Suppress("UNCHECKED_CAST")
        val perform = listener.proceedDoPerform as (ZPActionData) -> Any?
        perform(ZPActionData(ZPActionHandler(zpAction.actionKey, event, zpAction.methodId, zpAction.arguments), zpAction))
    }

    /**
     * Runs the map UI actions of [events] addressed to the map [key]: showing or hiding a marker's
     * info window, fitting the camera to points, and moving it to the device's location.
     */
    @Composable
    internal fun b(
        events: Flow<ScreenEvent>?,
        key: String,
        infoWindow: (Any, Any?) -> Unit,
        fitCamera: suspend (Any?, Any?, Any?) -> Unit,
        zoomToMyLocation: suspend (ZoomToMyLocation) -> Unit,
    ) {
        LaunchedEffect(events, key) {
            events?.collect { event ->
                when (event) {
                    is OnInfoWindow -> if (event.mapViewKey == key) infoWindow(event.position, event.show)
                    is ZoomToBound -> if (event.mapViewKey == key) {
                        fitCamera(event.coordinates.map(::point), event.padding, event.animationDuration)
                    }
                    is ZoomToMyLocation -> if (event.mapViewKey == key) zoomToMyLocation(event)
                }
            }
        }
    }

    /** A coordinate of a zoomToBound: a pair as it stands, or a data object with latitude and longitude. */
    private fun point(value: Any?): Pair<Double?, Double?> = when (value) {
        is Pair<*, *> -> Pair((value.first as Number?)?.toDouble(), (value.second as Number?)?.toDouble())
        is TypedValue -> value.jsonObject?.fields.let { Pair(it?.get("latitude")?.doubleValue, it?.get("longitude")?.doubleValue) }
        else -> Pair(null, null)
    }
}
