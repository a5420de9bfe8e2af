package com.google.android.gms.internal.mlkit_vision_barcode

import android.location.Address
import app.events.GeoLocation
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
}
