/*
 * Groups the six optional media-player event handlers built by MediaPlayerState; each one is null
 * when the player item defines no handler for it.
 */
package app.ui.binding

data class MediaPlayerActions(
    val onMediaLoaded: ActionState?,
    val onPlayback: ActionState?,
    val onMediaEnded: ActionState?,
    val onFailed: ActionState?,
    val onBuffer: ActionState?,
    val onBufferEnded: ActionState?
) {

    override fun toString(): String = "MediaPlayerAction(onMediaLoaded=$onMediaLoaded, onPlayback=$onPlayback, " +
            "onMediaEnded=$onMediaEnded, onFailed=$onFailed, onBuffer=$onBuffer, onBufferEnded=$onBufferEnded)"
}
