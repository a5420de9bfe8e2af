package app.screen

/** A result a screen sets for the subscribers of [requestKey]. */
data class ScreenResult(val requestKey: String, val data: Map<String, Any?>?)
