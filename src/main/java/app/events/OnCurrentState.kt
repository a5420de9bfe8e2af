package app.events

/**
 * Event that carries a single state string, named for current state.
 */
data class OnCurrentState(val state: String) : ZPEvent()
