/*
 * When invoked, attaches the playback listeners to videoView and its container through
 * Components.setupVideoListeners, then sets the video URI with the request headers.
 */
package app.ui.compose

import android.net.Uri
import android.widget.FrameLayout
import android.widget.VideoView
import androidx.compose.runtime.MutableState
import app.screen2.ViewGenerationData
import app.ui.binding.ActionBinding
import com.zoho.desk.platform.proto.ui.item.ZPMediaPlayer

class VideoSurfaceLambda(
    private val videoView: VideoView,
    private val container: FrameLayout,
    private val scaleType: ZPMediaPlayer.VideoScaleType,
    private val playerState: ActionBinding,
    private val mediaPlayer: ZPMediaPlayer,
    private val loadingState: MutableState<Boolean>,
    private val playbackListener: ViewGenerationData,
    private val videoUri: Uri,
    private val requestHeaders: java.util.LinkedHashMap<String, String>,
    private val readyState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        val preparedCheck = readyState
        // readyState is passed twice: as the state object wrapped in a ValueBindingLambda in mode
        // 4, and as its value read once at this moment.
        Components.setupVideoListeners(
            container, videoView, playbackListener,
            scaleType, mediaPlayer, ValueBindingLambda(preparedCheck, 4),
            loadingState, playerState, preparedCheck.value
        )
        Components.setVideoUri(videoView, videoUri, requestHeaders)
    }
}
