package app.mapevents

import app.events.ZPEvent

/** The map item finished loading. */
object MapLoaded : ZPEvent()
