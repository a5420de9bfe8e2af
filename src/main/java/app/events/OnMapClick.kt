package app.events

/**
 * Event that carries one GeoLocation, named for a map click.
 */
data class OnMapClick(val geoLocation: GeoLocation) :ZPEvent()
