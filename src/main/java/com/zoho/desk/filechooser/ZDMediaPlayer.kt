/*
 * Plays a video or audio clip through an embedded VideoView, with play icons, a seek bar, a
 * chronometer and download spinners around it. The media type and path come from the media_type
 * and path XML attributes at construction, or later from setMediaType and setPath. Each of these
 * re-runs renderView, which looks up the child views, tints them, attaches listeners and, when a
 * path is set, loads it into the VideoView. start, pause, resume and stop swap the icons, drive
 * the VideoView and start or stop the chronometer. Each chronometer tick moves the seek bar to the
 * played percentage. The downloadLoader flag swaps play controls for spinners once
 * loaderVisibility applies it.
 */
package com.zoho.desk.filechooser

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.zoho.desk.conversation.chat.holder.VideoSeekListener
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.gc.gc_base.ZDThemeUtil
import com.zoho.gc.gc_base.ZDThemeUtil.ZDColorEnum as ZColor
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class ZDMediaPlayer : ConstraintLayout {
    var videoPreview: VideoView? = null
    /**
     * When true, spinners are shown in place of the play controls. setDownloadLoader only stores
     * the flag; the views change on the next downloadLoader(Boolean) call or renderView run.
     */
    private var downloadLoader: Boolean = false
    private var length: TextView? = null
    private var audioDownloadIndicator: ProgressBar? = null
    private var videoDownloadIndicator: ProgressBar? = null
    var timer: Chronometer? = null
    @JvmField
    var audioPlayIcon: ImageView? = null
    @JvmField
    var playAction: ImageView? = null
    @JvmField
    var progress: Int = 0
    /**
     * This value is compared only against VIDEO and AUDIO. Any other value inflates the audio
     * layout, and type() then leaves the seek bar width unchanged.
     */
    private var mediaType: String = VIDEO

    var path : String? = null
        private set

    private fun initPlayer(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ZDMediaPlayer)
        // A missing media_type attribute means video.
        mediaType = attributes.getString(R.styleable.ZDMediaPlayer_media_type) ?: VIDEO
        path = attributes.getString(R.styleable.ZDMediaPlayer_path)
        // The layout is inflated only here, once per instance. Later calls to setMediaType change
        // sizes, colors and visibility but never swap the layout.
        inflate(context, if (mediaType.equals(VIDEO)) R.layout.zd_custom_video_preview_layout else R.layout.zd_custom_audio_player_layout, this)
        renderView()
        attributes.recycle()
    }

    private fun renderView() {
        videoPreview = findViewById(R.id.videoholder)
        val seekBar = findViewById<AppCompatSeekBar>(R.id.seekbar)
        seekBar.progressDrawable!!.setColorFilter(ZDThemeUtil.getColor(ZColor.COLOR_ACCENT), PorterDuff.Mode.MULTIPLY)
        seekBar.thumbTintList = ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZColor.COLOR_ACCENT))
        length = findViewById(R.id.length_text)
        length?.setTextColor(if(mediaType.equals(AUDIO)) ZDThemeUtil.getColor(ZColor.TEXT_COLOR_SECONDARY) else Color.WHITE)
        audioPlayIcon = findViewById(R.id.audio_play_icon)
        playAction = findViewById(R.id.play_action)
        audioPlayIcon?.imageTintList = ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZColor.COLOR_ACCENT))
        timer = findViewById(R.id.chronometer)
        audioDownloadIndicator = findViewById(R.id.downloadIndicator)
        // Either spinner may be absent from the inflated layout, hence the null-safe tinting.
        audioDownloadIndicator?.let { androidx.core.graphics.drawable.DrawableCompat.setTint(it.indeterminateDrawable, ZDThemeUtil.getColor(ZColor.COLOR_ACCENT)) }
        videoDownloadIndicator = findViewById(R.id.downloadIndicatorForVideo)
        videoDownloadIndicator?.let { androidx.core.graphics.drawable.DrawableCompat.setTint(it.indeterminateDrawable, ZDThemeUtil.getColor(ZColor.COLOR_ACCENT)) }
        // type() runs before the listeners are attached, so the seek bar width already matches the
        // media type.
        type()
        if (path != null) {
            videoPreview?.apply {
                tag = path
                setVideoURI(Uri.parse(path))
                // On completion, the seek bar returns to 0, the chronometer stops and both
                // controls show their play icons.
                setOnCompletionListener {
                    seekBar.progress = 0
                    timer?.stop()
                    audioPlayIcon?.setImageResource(R.drawable.zoho_play_audio_disabled)
                    playAction?.setImageResource(R.drawable.zoho_play_blue)
                }
                setOnPreparedListener {
                    // The length label is filled once the media is prepared. For example, a
                    // duration of 75000 ms shows "01:15".
                    length?.text = getDuration(duration().toLong())
                    playAction?.setImageResource(if (this@ZDMediaPlayer.isPlaying()) R.drawable.zoho_pause_blue else R.drawable.zoho_play_blue)
                }
                // onVideoError returns true, which marks the error as handled.
                setOnErrorListener { _, _, _ -> onVideoError() }
                seekBar.progress = 0
                seekBar.setOnSeekBarChangeListener(VideoSeekListener(this@ZDMediaPlayer, this, 1))
                // Tapping the video shows or hides the play button.
                setOnClickListener {
                    playAction?.apply {
                        visibility = if (visibility == View.VISIBLE) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                    }
                }
                playAction?.setImageResource(if (this@ZDMediaPlayer.isPlaying()) R.drawable.zoho_pause_blue else R.drawable.zoho_play_blue)
            }
        }

        // The audio icon toggles between pause and start. Both calls already set the icon, and the
        // lines here set it again to the same image.
        audioPlayIcon?.setOnClickListener {
            if (isPlaying()) {
                pause()
                audioPlayIcon?.setImageResource(R.drawable.zoho_play_audio_disabled)
            } else {
                start()
                audioPlayIcon?.setImageResource(R.drawable.zoho_play_audio)
            }
        }

        // The video play button hides while playing and reappears when paused.
        playAction?.setOnClickListener {
            if (isPlaying()) {
                pause()
                playAction?.visibility = View.VISIBLE
            } else {
                start()
                playAction?.visibility = View.GONE
            }
        }
        // Runs last, so the download flag and media type decide the final visibility of the
        // spinners and controls.
        loaderVisibility()
    }

    /**
     * Every constructor calls initPlayer after super, so attributes are read and the layout
     * inflated during construction.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initPlayer(context, attrs, defStyleAttr, defStyleRes)
    }

    constructor(context: Context) : super(context) {
        initPlayer(context, null, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initPlayer(context, attrs, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initPlayer(context, attrs, defStyle, 0)
    }

    /**
     * Returns -1 when there is no VideoView.
     */
    fun duration() = videoPreview?.duration ?: -1

    fun isPlaying() = videoPreview?.isPlaying ?: false

    /**
     * Returns 0 when there is no VideoView.
     */
    private fun getCurrentPosition() = videoPreview?.currentPosition ?: 0

    private fun startTimer() {
        val seekBar = findViewById<AppCompatSeekBar>(R.id.seekbar)
        // Setting the base back by the current position makes the chronometer show playback time.
        // For example, at position 30000 ms it starts at 00:30.
        timer?.base = SystemClock.elapsedRealtime() - getCurrentPosition()
        timer?.start()
        // Each call replaces the tick listener, so only one handler updates the seek bar.
        timer?.setOnChronometerTickListener {
            val totalDuration = duration()
            val position = getCurrentPosition()
            // The seek bar holds a percentage. For example, position 30000 of duration 120000
            // gives 25.
            seekBar.progress = (1.0 * position / totalDuration * 100).roundToInt()
        }
    }

    private fun stopTimer() {
        timer?.stop()
    }

    @SuppressLint("SetTextI18n")
    fun pause() {
        audioPlayIcon?.setImageResource(R.drawable.zoho_play_audio_disabled)
        playAction?.setImageResource(R.drawable.zoho_play_blue)
        videoPreview?.pause()
        stopTimer()
    }

    @SuppressLint("SetTextI18n")
    fun resume() {
        audioPlayIcon?.setImageResource(R.drawable.zoho_play_audio)
        playAction?.setImageResource(R.drawable.zoho_pause_blue)
        videoPreview?.resume()
        startTimer()
    }

    @SuppressLint("SetTextI18n")
    fun start() {
        audioPlayIcon?.setImageResource(R.drawable.zoho_play_audio)
        playAction?.setImageResource(R.drawable.zoho_pause_blue)
        videoPreview?.start()
        startTimer()
    }

    /**
     * stopPlayback releases the VideoView's player. Playing again needs the URI loaded again,
     * which setPath does through renderView.
     */
    fun stop() {
        audioPlayIcon?.setImageResource(R.drawable.zoho_play_audio_disabled)
        playAction?.setImageResource(R.drawable.zoho_play_blue)
        videoPreview?.stopPlayback()
        stopTimer()
    }

    /**
     * With the loader on, both spinners show and the audio icon and play button hide. type_layout
     * shows only for non-video types, and the play button only for video with no loader.
     */
    private fun loaderVisibility() {
        audioDownloadIndicator?.visibility = if (downloadLoader) View.VISIBLE else View.GONE
        videoDownloadIndicator?.visibility = if (downloadLoader) View.VISIBLE else View.GONE
        audioPlayIcon?.visibility = if (downloadLoader) View.GONE else View.VISIBLE
        findViewById<ConstraintLayout>(R.id.type_layout).visibility = if (mediaType.equals(VIDEO)) View.GONE else View.VISIBLE
        playAction?.visibility = if (mediaType.equals(VIDEO) && !downloadLoader) View.VISIBLE else View.GONE
    }

    /** Plays the media at [path] (a file path or URI) from now on. */
    fun setPath(path: String) {
        this.path = path
        renderView()
    }

    /**
     * type() runs here and again inside renderView. The inflated layout stays whichever initPlayer
     * chose.
     */
    fun setMediaType(mediaType: String) {
        this.mediaType = mediaType
        type()
        renderView()
    }

    fun getDownloadLoader(): Boolean = downloadLoader

    @SuppressLint("SetTextI18n")
    fun setDownloadLoader(loader: Boolean) {
        downloadLoader = loader
    }

    @SuppressLint("SetTextI18n")
    fun downloadLoader(loader: Boolean) {
        downloadLoader = loader
        loaderVisibility()
    }

    /**
     * Video gets a seek bar at 90% of the width. Audio gets 50%, and the VideoView's height drops
     * to 1 so only the controls take space.
     */
    private fun type() {
        val seekBar = findViewById<AppCompatSeekBar>(R.id.seekbar)
        val params = seekBar.layoutParams as ConstraintLayout.LayoutParams
        if (mediaType.equals(VIDEO)) {
            params.matchConstraintPercentWidth = 0.9f
        } else if (mediaType.equals(AUDIO)) {
            videoPreview?.let {
                val lp = it.layoutParams as ConstraintLayout.LayoutParams
                lp.height = 1
            }
            params.matchConstraintPercentWidth = 0.5f
        }
        seekBar.layoutParams = params
    }

    /**
     * Hours appear only when nonzero. 75000 ms gives 0 h, 1 min and 75−60=15 s, shown as "01:15".
     * 3725000 ms gives 1 h, 62−60=2 min and 3725−3720=5 s, shown as "01:02:05". String.format uses
     * the default locale.
     */
    fun getDuration(aLong: Long): String {
        return if (TimeUnit.MILLISECONDS.toHours(aLong) == 0L) {
            String.format("%02d:%02d", TimeUnit.MILLISECONDS
                    .toMinutes(aLong) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(aLong)), TimeUnit.MILLISECONDS
                    .toSeconds(aLong) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(aLong)))
        } else {
            String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(aLong), TimeUnit.MILLISECONDS.toMinutes(aLong) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(aLong)), TimeUnit.MILLISECONDS
                    .toSeconds(aLong) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(aLong)))
        }
    }

    /**
     * Stops the timer and shows the disabled play icons. Returning true marks the error as
     * handled. Per the MediaPlayer contract, the completion listener is then not called as well.
     */
    fun onVideoError(): Boolean {
        timer?.stop()
        audioPlayIcon?.setImageResource(R.drawable.zoho_play_audio_disabled)
        playAction?.setImageResource(R.drawable.zoho_play_blue)
        return true
    }

    /**
     * These are the accepted values of the media_type attribute and of setMediaType.
     */
    companion object {
        const val VIDEO = "video"
        const val AUDIO = "audio"
    }
}
