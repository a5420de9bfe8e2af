/*
 * Media player action setting a float playback speed for a keyed player.
 */
package app.viewaction

data class PlaybackSpeed(
    val mediaPlayerViewKey: String,
    val speed: Float
) : MediaPlayerAction()
