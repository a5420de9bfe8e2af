package app.events

/**
 * Event with a start index, an end index and the text they index into.
 */
data class OnSpeak(val startIndex: Int, val endIndex: Int, val text: String) : ZPEvent()
