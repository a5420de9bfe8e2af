package app.events


/**
 * Marker event with a marker index and the GeoLocation, named for drag start.
 */
data class OnMarkerDragStart(val markerIndex: Int, val geoLocation: GeoLocation) : MarkerEvent()
