/*
 * Builds the Android view that hosts inline video. It sizes the container and the VideoView,
 * registers the playback listeners, sets the source and places the VideoView inside the container,
 * which it returns. The same container and VideoView instances are reused on every call; the
 * context is not used.
 */
package app.ui.compose

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.VideoView
import app.ui.binding.ActionBinding
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import app.screen2.ZPViewGenerationData as ViewGenerationData
import androidx.compose.ui.unit.Density
import com.zoho.desk.platform.proto.ui.item.ZPMediaPlayer
import java.util.LinkedHashMap
import kotlin.math.roundToInt

/**
 * `AndroidView` factory for the inline `VideoView`: wires the prepared/complete/info/error
 * listeners, sets the URI/headers, and returns the configured player host view.
 */
class VideoViewFactoryLambda(
    val density: Density,
    val container: FrameLayout,
    val videoView: VideoView,
    val fullSize: Boolean,
    val scaleType: ZPMediaPlayer.VideoScaleType,
    val callbacks: ActionBinding,
    val player: ZPMediaPlayer,
    val playingState: MutableState<android.media.MediaPlayer?>,
    val mediaInfo: ViewGenerationData,
    val uri: Uri,
    val headers: LinkedHashMap<String, String>,
    val errorState: MutableState<Boolean>,
) : (Context) -> ViewGroup {
    override fun invoke(p1: Context): ViewGroup {
        val scale = with(density) { 1.dp.toPx() }.roundToInt()
        // With fullSize both views get a 1dp square in pixels; otherwise -1 is MATCH_PARENT for
        // both width and height.
        val layoutParams = if (fullSize) FrameLayout.LayoutParams(scale, scale) else FrameLayout.LayoutParams(-1, -1)
        val host: ViewGroup = container
        host.layoutParams = layoutParams
        val view = videoView
        view.setBackgroundColor(0)
        view.layoutParams = if (fullSize) FrameLayout.LayoutParams(scale, scale) else FrameLayout.LayoutParams(-1, -1)
        // The playing status is read before any listener is replaced and is passed to
        // setupVideoListeners.
        val isPlaying = view.isPlaying
        Components.setupVideoListeners(container, view, mediaInfo, scaleType, player, { errorState.value = it }, playingState, callbacks, isPlaying)
        // A VideoView keeps one listener of each type, so these four calls replace any prepared,
        // completion, info or error listener that setupVideoListeners set.
        view.setOnPreparedListener(PlayerPreparedListener(playingState, view, fullSize, player, errorState, container, scaleType, callbacks, mediaInfo))
        view.setOnCompletionListener(PlayerCompletionListener(mediaInfo, player, errorState, callbacks))
        view.setOnInfoListener(MediaInfoListener(mediaInfo, callbacks, player, 0))
        view.setOnErrorListener(MediaErrorListener(mediaInfo, player, errorState, callbacks))
        Components.setVideoUri(view, uri, headers)
        (view.parent as? ViewGroup)?.removeView(view)
        host.addView(view)
        return host
    }
}
