/*
 * Turns the Android media player's completion event into a UI state change plus an optional
 * media-ended action. The constructor used fixes the mode: the MutableState one sets state 0, the
 * function one sets state 1. onCompletion reads that mode to cast callback back to its real type.
 * In both modes the playing flag is first reset to false. A media-ended request with an empty
 * state is then handed to the component listener, but only when both the item's onMediaEnded
 * action and the binding's onMediaEnded handler exist.
 */
package app.ui.compose

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import app.ui.binding.ActionBinding
import app.screen2.ZPViewGenerationData as ViewGenerationData
import app.state.ZPActionData as ActionData
import app.ui.binding.ActionState
import com.zoho.desk.platform.proto.ui.item.ZPMediaPlayer

class PlayerCompletionListener : MediaPlayer.OnCompletionListener {
    /**
     * Holds either a MutableState<Boolean> or a Boolean callback, and state records which one, so
     * the two must always be assigned together.
     */
    private var callback: Any? = null
    private lateinit var mediaPlayer: ZPMediaPlayer
    private lateinit var eventHandler: ActionBinding
    private lateinit var data: ViewGenerationData
    private var state = 0

    constructor(
        data: ViewGenerationData,
        mediaPlayer: ZPMediaPlayer,
        callback: Function1<Boolean, Unit>,
        eventHandler: ActionBinding
    ) {
        this.data = data
        this.eventHandler = eventHandler
        this.mediaPlayer = mediaPlayer
        this.callback = callback
        this.state = 1
    }

    constructor(
        data: ViewGenerationData,
        mediaPlayer: ZPMediaPlayer,
        callback: MutableState<Boolean>,
        eventHandler: ActionBinding
    ) {
        this.data = data
        this.eventHandler = eventHandler
        this.mediaPlayer = mediaPlayer
        this.callback = callback
        this.state = 0
    }

    override fun onCompletion(mediaPlayer: MediaPlayer) {
        when (this.state) {
            0 -> {
                (this.callback as MutableState<Boolean>).value = false

                // If either onMediaEnded is null no action is sent, yet the playing flag above has
                // already been cleared.
                this.mediaPlayer.action?.onMediaEnded?.let { action ->
                    this.eventHandler.mediaActions?.onMediaEnded?.let { mediaEnded ->
                        val data = mediaEnded.toRequest(ActionState.Empty)
                        (this.data.componentListener.proceedDoPerform as Function1<ActionData, Unit>).invoke(ActionData(data, action))
                    }
                }
            }

            else -> {
                (this.callback as Function1<Boolean, Unit>).invoke(false)

                this.mediaPlayer.action?.onMediaEnded?.let { action ->
                    this.eventHandler.mediaActions?.onMediaEnded?.let { mediaEnded ->
                        val data = mediaEnded.toRequest(ActionState.Empty)
                        (this.data.componentListener.proceedDoPerform as Function1<ActionData, Unit>).invoke(ActionData(data, action))
                    }
                }
            }
        }
    }
}
