package app.event

/** A method's request that the screen open a system picker. */
typealias ScreenRequest = event.ScreenEvent
