/*
 * Turns MediaPlayer buffering notices into declared actions. Buffering start and buffering end
 * each send a request to the component listener, but only when the player declares that event and
 * the binding supplies the matching media action. Each request is built for its own event type and
 * paired with the declared event.
 */
package app.ui.compose

import android.media.MediaPlayer
import com.zoho.platform.data.action.MediaBufferingEndEvent
import com.zoho.platform.data.action.MediaBufferingEvent
import app.screen2.ZPViewGenerationData as ViewGenerationData
import app.state.ZPActionData as ActionData
import app.ui.binding.ActionBinding
import com.zoho.desk.platform.proto.ui.item.ZPMediaPlayer

class MediaInfoListener(
    private val data: ViewGenerationData,
    private val original: ActionBinding,
    private val onDeclared: ZPMediaPlayer,
    private val variant: Int
) : MediaPlayer.OnInfoListener {
    override fun onInfo(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        when (what) {
            // A stall gives one onBuffer dispatch and the resume gives one onBufferEnded dispatch,
            // as long as both sides are set up for each.
            MediaPlayer.MEDIA_INFO_BUFFERING_START -> {
                onDeclared.action?.onBuffer?.let { event ->
                    original.mediaActions?.onBuffer?.let { action ->
                        val savedBinding = action.toRequest(MediaBufferingEvent)
                        data.componentListener.proceedDoPerform(
                            ActionData(savedBinding, event)
                        )
                    }
                }
            }

            MediaPlayer.MEDIA_INFO_BUFFERING_END -> {
                onDeclared.action?.onBufferEnded?.let { event ->
                    original.mediaActions?.onBufferEnded?.let { action ->
                        val savedBinding = action.toRequest(MediaBufferingEndEvent)
                        data.componentListener.proceedDoPerform(
                            ActionData(savedBinding, event)
                        )
                    }
                }
            }

            else -> {
                // Any other info code, such as rendering start, returns false as not handled.
                return false
            }
        }
        // Codes 701 and 702 return true even when nothing was sent because an event or action was
        // missing.
        return true
    }
}
