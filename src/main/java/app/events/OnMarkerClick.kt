package app.events

import app.component.MarkerEvent

/**
 * A MarkerEvent, unlike the map-level events that extend ZPEvent.
 */
data class OnMarkerClick(val geoCoordinate: FileChooserViewModel) :MarkerEvent()
