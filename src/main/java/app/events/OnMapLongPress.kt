package app.events

/**
 * Event that carries one GeoLocation, named for a map long press.
 */
data class OnMapLongPress(val geoLocation: GeoLocation) :ZPEvent()
