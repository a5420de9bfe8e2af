package app.events


/**
 * Marker event with a marker index and the GeoLocation, named for drag end.
 */
data class OnMarkerDragEnd(val markerIndex: Int, val geoLocation: GeoLocation) : MarkerEvent()
