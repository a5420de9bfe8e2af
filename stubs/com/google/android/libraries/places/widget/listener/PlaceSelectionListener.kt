package com.google.android.libraries.places.widget.listener

import com.google.android.gms.common.api.Status
import com.google.android.libraries.places.api.model.Place

/**
 * Stand-in for the Places SDK (not served by the registries here): only the members this project
 * calls.
 * Told the place the user searched for, or why none was found.
 */
interface PlaceSelectionListener {
    fun onPlaceSelected(place: Place)
    fun onError(status: Status)
}
