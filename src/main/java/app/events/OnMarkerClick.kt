package app.events


/**
 * Marker event that carries one GeoLocation, named for a marker click.
 */
data class OnMarkerClick(val geoCoordinate: GeoLocation) :MarkerEvent()
