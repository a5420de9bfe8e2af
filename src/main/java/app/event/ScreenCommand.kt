package app.event

/** A method's command to a view of the screen: list, scroll-view, focus and map control. */
typealias ScreenCommand = app.viewaction.ScreenEvent
