package com.google.android.gms.internal.mlkit_vision_barcode

import android.location.Address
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
}
