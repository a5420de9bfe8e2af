package app.events

/**
 * Event that carries one GeoLocation, named for a circle click.
 */
data class OnCircleClick(val geoCoordinate: GeoLocation) : ZPEvent()
