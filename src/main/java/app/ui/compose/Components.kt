package app.ui.compose

import android.net.Uri
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.VideoView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.ContentScale
import app.events.BottomSheetEvent
import app.fab2.ThemeResolver
import app.screen2.ZPViewGenerationData as ViewGenerationData
import app.state.ZPActionData as ActionData
import app.ui.binding.ActionBinding
import app.ui.binding.InputBinding
import com.zoho.desk.platform.proto.ui.item.ZPImageProperty
import com.zoho.desk.platform.proto.ui.item.ZPMediaPlayer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Plain helpers of the item renderers: picker values, action hand-off and the inline video view.
 */
object Components {

    /**
     * Day of month of a date picker's selection. Picker dates are UTC midnights, so the day is read
     * in UTC; null when nothing is selected.
     */
    @JvmStatic
    fun formatDayOfMonth(millis: Long?): String? {
        if (millis == null) return null
        val format = SimpleDateFormat("d", Locale.ROOT)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(millis)
    }

    @JvmStatic
    fun getHourOfDay(millis: Long, timeZone: TimeZone): Int =
        Calendar.getInstance(timeZone).apply { timeInMillis = millis }.get(Calendar.HOUR_OF_DAY)

    @JvmStatic
    fun getMinuteInZone(millis: Long, timeZone: TimeZone): Int =
        Calendar.getInstance(timeZone).apply { timeInMillis = millis }.get(Calendar.MINUTE)

    /** A picked day (UTC midnight, as the date picker gives it) at the given local time of [zone]. */
    @JvmStatic
    fun combineDateTime(dateMillis: Long, hour: Int, minute: Int, zone: TimeZone): Long {
        val day = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = dateMillis }
        return Calendar.getInstance(zone).apply {
            clear()
            set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH), hour, minute)
        }.timeInMillis
    }

    /** [millis] with its time of day in [zone] set to the given hour and minute. */
    @JvmStatic
    fun withTime(millis: Long, hour: Int, minute: Int, zone: TimeZone): Long =
        Calendar.getInstance(zone).apply {
            timeInMillis = millis
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis

    /**
     * Hands the event to [callback] as the binding's handler, unless the binding is switched off.
     * A binding with no resolved enabled value counts as enabled.
     */
    @JvmStatic
    fun notifyIfEnabled(binding: InputBinding?, value: BottomSheetEvent, callback: (ActionData) -> Unit) {
        if (binding == null) return
        if (ThemeResolver.resolveTypedValue(binding.isEnabled())?.boolValue == false) return
        callback(ActionData(binding.toRequest(value), null))
    }

    /** The content scale of an image's scale type. */
    @JvmStatic
    fun toContentScale(scaleType: ZPImageProperty.ZPImageScaleType): ContentScale = when (scaleType) {
        ZPImageProperty.ZPImageScaleType.fill -> ContentScale.FillBounds
        ZPImageProperty.ZPImageScaleType.crop -> ContentScale.Crop
        ZPImageProperty.ZPImageScaleType.inside -> ContentScale.Inside
        ZPImageProperty.ZPImageScaleType.none -> ContentScale.None
        ZPImageProperty.ZPImageScaleType.fillWidth -> ContentScale.FillWidth
        ZPImageProperty.ZPImageScaleType.fillHeight -> ContentScale.FillHeight
        else -> ContentScale.Fit
    }

    /** Loads [uri] into the view with the item's request headers. */
    @JvmStatic
    fun setVideoUri(videoView: VideoView, uri: Uri, headers: Map<String, String>) {
        videoView.setVideoURI(uri, headers)
    }

    /**
     * Sizes the video inside its container by the item's scale type. Without the video's own size
     * (not yet known) the video fills the container.
     */
    @JvmStatic
    fun applyVideoScale(
        container: FrameLayout,
        videoView: VideoView,
        scaleType: ZPMediaPlayer.VideoScaleType,
        videoWidth: Int?,
        videoHeight: Int?,
    ) {
        val containerWidth = container.width
        val containerHeight = container.height
        if (videoWidth == null || videoHeight == null || videoWidth <= 0 || videoHeight <= 0 ||
            containerWidth <= 0 || containerHeight <= 0
        ) {
            videoView.layoutParams = FrameLayout.LayoutParams(-1, -1, Gravity.CENTER)
            return
        }
        val widthRatio = containerWidth.toFloat() / videoWidth
        val heightRatio = containerHeight.toFloat() / videoHeight
        val (width, height) = when (scaleType) {
            ZPMediaPlayer.VideoScaleType.fill -> containerWidth to containerHeight
            ZPMediaPlayer.VideoScaleType.fillWidth -> containerWidth to (videoHeight * widthRatio).roundToInt()
            ZPMediaPlayer.VideoScaleType.fillHeight -> (videoWidth * heightRatio).roundToInt() to containerHeight
            ZPMediaPlayer.VideoScaleType.crop -> max(widthRatio, heightRatio).let {
                (videoWidth * it).roundToInt() to (videoHeight * it).roundToInt()
            }
            else -> min(widthRatio, heightRatio).let {
                (videoWidth * it).roundToInt() to (videoHeight * it).roundToInt()
            }
        }
        videoView.layoutParams = FrameLayout.LayoutParams(width, height, Gravity.CENTER)
    }

    /**
     * Attaches the prepared, completion, info and error listeners of an inline video; the playing
     * flag is reported through [onPlaying].
     */
    @JvmStatic
    fun setupVideoListeners(
        container: FrameLayout,
        videoView: VideoView,
        data: ViewGenerationData,
        scaleType: ZPMediaPlayer.VideoScaleType,
        player: ZPMediaPlayer,
        onPlaying: (Boolean) -> Unit,
        nativePlayer: MutableState<android.media.MediaPlayer?>,
        callbacks: ActionBinding,
        looping: Boolean,
    ) {
        videoView.setOnPreparedListener(
            PlayerPreparedListener(container, videoView, data, scaleType, player, onPlaying, nativePlayer, callbacks, looping)
        )
        videoView.setOnCompletionListener(PlayerCompletionListener(data, player, onPlaying, callbacks))
        videoView.setOnInfoListener(MediaInfoListener(data, callbacks, player, 0))
        videoView.setOnErrorListener(MediaErrorListener(data, player, onPlaying, callbacks))
    }
}
