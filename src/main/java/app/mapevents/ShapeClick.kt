package app.mapevents

import app.events.ZPEvent

/** A tap on the polyline at shapeIndex of a map item. */
data class ShapeClick(val shapeIndex: Int) : ZPEvent()
