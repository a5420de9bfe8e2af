/*
 * Media player action carrying only the key of the player it targets.
 */
package app.viewaction

data class StopMedia(val mediaPlayerViewKey: String) : MediaPlayerAction()
