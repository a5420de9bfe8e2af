/*
 * Media player action naming a player by key, with an interval in milliseconds.
 */
package app.viewaction

data class FastForwardOrRewind(
    val mediaPlayerViewKey: String,
    val intervalInMillis: Long
) : MediaPlayerAction()
