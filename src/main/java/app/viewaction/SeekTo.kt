/*
 * Media player action moving a keyed player to a position in milliseconds.
 */
package app.viewaction

data class SeekTo(
    val mediaPlayerViewKey: String,
    val positionInMillis: Long
) : MediaPlayerAction()
