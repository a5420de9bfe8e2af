package com.google.android.libraries.places.api.model

import com.google.android.gms.maps.model.LatLng

/**
 * Stand-in for the Places SDK (not served by the registries here): only the members this project
 * calls.
 * A place found by a search: its name and position.
 */
class Place(val name: String?, val latLng: LatLng?) {
    enum class Field { ID, NAME, ADDRESS, LAT_LNG }
}
