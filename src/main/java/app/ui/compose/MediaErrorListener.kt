/*
 * Handles media player errors by marking playback as stopped. When the player declares a failure
 * event and the binding supplies a failure action, it also sends a request built for the failure
 * event to the component listener. The second constructor adapts a Compose mutable state into the
 * playing callback.
 */
package app.ui.compose

import android.media.MediaPlayer
import com.zoho.platform.data.action.MediaFailedEvent
import app.screen2.ZPViewGenerationData as ViewGenerationData
import app.state.ZPActionData as ActionData
import app.ui.binding.ActionBinding
import com.zoho.desk.platform.proto.ui.item.ZPMediaPlayer

class MediaErrorListener(
    private val data: ViewGenerationData,
    private val onDeclared: ZPMediaPlayer,
    private val onPlayingChanged: (Boolean) -> Unit,
    private val original: ActionBinding
) : MediaPlayer.OnErrorListener {

    constructor(
        data: ViewGenerationData,
        onDeclared: ZPMediaPlayer,
        isPlayerPlaying: androidx.compose.runtime.MutableState<Boolean>,
        original: ActionBinding
    ) : this(data, onDeclared, { isPlayerPlaying.value = it }, original)

    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        // Runs before the null checks, so the playing state is cleared even when no failure action
        // is set up.
        onPlayingChanged(false)
        onDeclared.action?.onFailed?.let { event ->
            original.mediaActions?.onFailed?.let { action ->
                val savedBinding = action.toRequest(MediaFailedEvent)
                data.componentListener.proceedDoPerform(
                    ActionData(savedBinding, event)
                )
            }
        }
        // Returning false tells MediaPlayer the error was not handled, so MediaPlayer also calls
        // its completion listener.
        return false
    }
}
