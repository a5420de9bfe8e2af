package app.events

/**
 * Event that carries one GeoLocation, named for a my-location click.
 */
data class OnMyLocationClick(val geoLocation: GeoLocation) :ZPEvent()
