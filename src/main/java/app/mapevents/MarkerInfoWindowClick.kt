package app.mapevents

import app.events.MarkerEvent

/** Raised by the info window of the marker at markerIndex. */
data class MarkerInfoWindowClick(val markerIndex: Int) : MarkerEvent()
