package app.ui.compose

import android.media.MediaPlayer
import android.widget.FrameLayout
import android.widget.VideoView
import com.zoho.desk.platform.proto.ui.item.ZPMediaPlayer

/**
 * Applies video scale mode after the platform learns video dimensions.
 */
class VideoSizeListener(
    val container: FrameLayout,
    val videoView: VideoView,
    val scaleType: ZPMediaPlayer.VideoScaleType,
    val kind: Int,
) : MediaPlayer.OnVideoSizeChangedListener {
    /**
     * Runs on every size report; width and height go to applyVideoScale unchanged, whatever kind
     * holds.
     */
    override fun onVideoSizeChanged(mp: MediaPlayer?, width: Int, height: Int) {
        // Every kind applies the same scaling.
        Components.applyVideoScale(container, videoView, scaleType, width, height)
    }
}
