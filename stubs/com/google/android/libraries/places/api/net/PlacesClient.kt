package com.google.android.libraries.places.api.net

import android.content.Context
import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place

/**
 * Stand-in for the Places SDK (not served by the registries here): only the members this project
 * calls.
 * Finds a place by name with the device's Geocoder (blocking; call off the main thread).
 */
class PlacesClient internal constructor(private val context: Context) {
    @Suppress("DEPRECATION")
    fun findPlace(query: String): Place? {
        if (!Geocoder.isPresent()) return null
        val address = Geocoder(context).getFromLocationName(query, 1)?.firstOrNull() ?: return null
        return Place(address.getAddressLine(0) ?: query, LatLng(address.latitude, address.longitude))
    }
}
