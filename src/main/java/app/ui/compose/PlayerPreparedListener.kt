/*
 * Reacts to the native player becoming ready in five steps. It stores the player, applies looping,
 * reports whether playback is running and attaches a VideoSizeListener. It then sends an optional
 * media-loaded action carrying the duration. The two constructors differ in the type of
 * isPlayingDelegate: a MutableState gives state 0, a Boolean callback gives state 1. onPrepared
 * casts the delegate according to that mode. Both branches run the same steps, and the mode is
 * also passed on to VideoSizeListener.
 */
package app.ui.compose

import android.media.MediaPlayer
import android.widget.FrameLayout
import android.widget.VideoView
import androidx.compose.runtime.MutableState
import app.ui.binding.ActionBinding
import app.screen2.ZPViewGenerationData as ViewGenerationData
import app.state.ZPActionData as ActionData
import app.ui.binding.ActionState
import com.zoho.desk.platform.proto.ui.item.ZPMediaPlayer

class PlayerPreparedListener : MediaPlayer.OnPreparedListener {
    /**
     * Receives the prepared native player, so code holding this state can reach it after
     * onPrepared has run.
     */
    private lateinit var nativePlayerRef: MutableState<MediaPlayer?>
    private lateinit var videoView: VideoView
    var isLooping: Boolean = false
    private lateinit var mediaPlayer: ZPMediaPlayer
    /**
     * Typed Any because it holds either a MutableState<Boolean> or a function; state tells
     * onPrepared which cast to apply.
     */
    private lateinit var isPlayingDelegate: Any
    private lateinit var container: FrameLayout
    private lateinit var videoScaleType: ZPMediaPlayer.VideoScaleType
    private lateinit var eventHandler: ActionBinding
    private lateinit var data: ViewGenerationData
    /**
     * Set to 0 by the MutableState constructor and 1 by the function constructor; no other value
     * is ever assigned.
     */
    private var state = 0

    constructor(
        nativePlayerRef: MutableState<MediaPlayer?>,
        videoView: VideoView,
        isLooping: Boolean,
        mediaPlayer: ZPMediaPlayer,
        isPlayingDelegate: MutableState<Boolean>,
        container: FrameLayout,
        videoScaleType: ZPMediaPlayer.VideoScaleType,
        eventHandler: ActionBinding,
        data: ViewGenerationData
    ) {
        this.state = 0
        this.nativePlayerRef = nativePlayerRef
        this.videoView = videoView
        this.isLooping = isLooping
        this.mediaPlayer = mediaPlayer
        this.isPlayingDelegate = isPlayingDelegate
        this.container = container
        this.videoScaleType = videoScaleType
        this.eventHandler = eventHandler
        this.data = data
    }

    constructor(
        container: FrameLayout,
        videoView: VideoView,
        data: ViewGenerationData,
        videoScaleType: ZPMediaPlayer.VideoScaleType,
        mediaPlayer: ZPMediaPlayer,
        isPlayingDelegate: Function1<Boolean, Unit>,
        nativePlayerRef: MutableState<MediaPlayer?>,
        eventHandler: ActionBinding,
        isLooping: Boolean
    ) {
        this.state = 1
        this.nativePlayerRef = nativePlayerRef
        this.isPlayingDelegate = isPlayingDelegate
        this.isLooping = isLooping
        this.mediaPlayer = mediaPlayer
        this.container = container
        this.videoView = videoView
        this.videoScaleType = videoScaleType
        this.eventHandler = eventHandler
        this.data = data
    }

    /**
     * Inside this method a bare mediaPlayer is the native MediaPlayer argument, while
     * this.mediaPlayer is the item description that carries the actions.
     */
    override fun onPrepared(mediaPlayer: MediaPlayer) {
        when (state) {
            0 -> {
                // Assigned on every call, so a player that is prepared again replaces the earlier
                // reference.
                nativePlayerRef.value = mediaPlayer
                (this.isPlayingDelegate as MutableState<Boolean>).value = videoView.isPlaying

                // In this mode the size listener is always attached and looping is applied.
                mediaPlayer.isLooping = this.isLooping
                run {
                    mediaPlayer.setOnVideoSizeChangedListener(
                        VideoSizeListener(
                            container,
                            videoView,
                            videoScaleType,
                            state
                        )
                    )
                }

                // Sent only when the item defines onMediaLoaded and the binding has a matching
                // handler. VideoView reports -1 while its duration is unknown. coerceAtLeast turns
                // that into 0, so the event carries 0L rather than -1, while a 90500 ms clip is
                // sent as 90500L.
                this.mediaPlayer.action?.onMediaLoaded?.let { action ->
                    this.eventHandler.mediaActions?.onMediaLoaded?.let { invokeData ->
                        val data = invokeData.toRequest(
                            com.zoho.platform.data.action.MediaDurationEvent(
                                videoView.duration.coerceAtLeast(0).toLong()
                            )
                        )

                        (this.data.componentListener.proceedDoPerform as Function1<ActionData, Unit>).invoke(
                            ActionData(data, action)
                        )
                    }
                }
            }

            else -> {
                // In this mode the playing flag is set from videoView.isPlaying.
                nativePlayerRef.value = mediaPlayer
                mediaPlayer.isLooping = isLooping
                (isPlayingDelegate as Function1<Boolean, Unit>).invoke(videoView.isPlaying)
                // A new VideoSizeListener is built on every prepare and replaces any listener set
                // earlier on this player.
                mediaPlayer.setOnVideoSizeChangedListener(
                    VideoSizeListener(container, videoView, videoScaleType, state)
                )

                this.mediaPlayer.action?.onMediaLoaded?.let { action ->
                    this.eventHandler.mediaActions?.onMediaLoaded?.let { mediaLoaded ->
                        val data = mediaLoaded.toRequest(com.zoho.platform.data.action.MediaDurationEvent(videoView.duration.coerceAtLeast(0).toLong()))
                        (this.data.componentListener.proceedDoPerform as Function1<ActionData, Unit>).invoke(ActionData(data, action))
                    }
                }
            }
        }
    }
}
