package app.mapevents

import app.events.ZPEvent

/** A tap on the map item's my-location button. */
object MyLocationButtonClick : ZPEvent()
