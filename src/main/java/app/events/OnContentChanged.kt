package app.events

/**
 * Event that carries a single content string, named for content changes.
 */
data class OnContentChanged(val content: String) : ZPEvent()
