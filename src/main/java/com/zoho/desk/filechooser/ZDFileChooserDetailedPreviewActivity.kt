/*
 * Plays the file named by the path extra in a VideoView and keeps three controls in step with it.
 * The play button toggles between start and pause, the Chronometer shows elapsed time, and its
 * ticks drive the seek bar as a percentage of the duration. Completion resets the button and fills
 * the bar. Seek-bar changes go to SeekBarChangeHandler, which gets this activity and the argument
 * 1. In chooser mode, a footer returns the path and name as the activity result.
 */
package com.zoho.desk.filechooser

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.SystemClock
import android.view.MenuItem
import android.view.View
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.VideoView
import com.zoho.desk.conversation.carousel.SeekBarChangeHandler
import com.zoho.gc.gc_base.BaseActivity
import com.zoho.gc.gc_base.ZDUtil
import com.zoho.gc.gc_base.ZInternalUtil

/**
 * Plays an audio or video attachment full screen (extras "path" and "fileName"), with play/pause,
 * elapsed time and a seek bar.
 */
class ZDFileChooserDetailedPreviewActivity : BaseActivity() {
    lateinit var videoView: VideoView
    lateinit var playButton: ImageView
    lateinit var timer: Chronometer
    private lateinit var seekBar: SeekBar

    /** Seek position picked on the bar, in percent of the duration. */
    var videoProgress = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        ZInternalUtil.setNightModeFlags(resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        super.onCreate(savedInstanceState)
        ZDUtil.applyStatusBarTheme(window, window.decorView)
        setContentView(R.layout.zd_detailed_preview)
        ZDFileChooserUtil.setActionBarIcon(R.drawable.ic_back, supportActionBar, intent.getStringExtra("fileName"))
        videoView = findViewById(R.id.videoholder)
        playButton = findViewById(R.id.play_action)
        timer = findViewById(R.id.chronometer)
        seekBar = findViewById(R.id.seekbar)

        videoView.setVideoPath(intent.getStringExtra("path"))
        videoView.setOnCompletionListener {
            playButton.setImageResource(R.drawable.play)
            timer.stop()
            // The bar is forced to 100 so it ends full even when the last tick computed a lower
            // percentage.
            seekBar.progress = 100
        }
        timer.setOnChronometerTickListener {
            val duration = videoView.duration
            // The value is a percentage, for example position 30000 ms of duration 120000 ms gives
            // 30000*100/120000 = 25. The positive check avoids dividing by a duration that is not
            // yet known, which VideoView reports as -1 or 0.
            if (duration > 0) seekBar.progress = videoView.currentPosition * 100 / duration
        }
        seekBar.setOnSeekBarChangeListener(SeekBarChangeHandler(this, 1))
        playButton.setOnClickListener {
            if (videoView.isPlaying) {
                videoView.pause()
                timer.stop()
                playButton.setImageResource(R.drawable.play)
            } else {
                videoView.start()
                // Rebasing on the player's position makes the timer show playback time. For
                // example, resuming at 12000 ms sets base to now minus 12000, so the timer reads
                // 00:12 instead of restarting from zero.
                timer.base = SystemClock.elapsedRealtime() - videoView.currentPosition
                timer.start()
                playButton.setImageResource(R.drawable.pause)
            }
        }
        // Opened for a picked file (chooser mode), Send returns it to the chat as the image
        // preview does; otherwise the screen only plays.
        findViewById<View>(R.id.footer_panel).apply {
            visibility = if (intent.getBooleanExtra("isChooser", false)) View.VISIBLE else View.GONE
            setOnClickListener {
                setResult(RESULT_OK, Intent().putExtra(ZDFileChooserActivity.IMAGE_PATH_URI, intent.getStringExtra("path"))
                    .putExtra(ZDFileChooserActivity.DISPLAY_MESSAGE, "").putExtra("fileName", intent.getStringExtra("fileName")))
                finish()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing through performClick runs the same branch as a tap, so the timer also stops and
        // the icon switches back to play when the screen leaves the foreground.
        if (videoView.isPlaying) playButton.performClick()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow set through setActionBarIcon closes the screen without calling setResult.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
