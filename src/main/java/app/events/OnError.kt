package app.events

/**
 * Event that carries one string, stored in a field named state.
 */
data class OnError(val state: String) : ZPEvent()
