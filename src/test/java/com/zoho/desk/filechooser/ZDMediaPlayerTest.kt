/*
 * Builds a media player view for audio at a fixed path inside a Robolectric activity, then checks
 * three things. The path must reach the inner VideoView. Two clicks on the play icon must start
 * and then pause playback. The chronometer's base must be taken from the clock at the moment play
 * starts, not when the player was built.
 */
package com.zoho.desk.filechooser

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.VideoView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The attachment player: its play control starts the media at the given path and pauses it again. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ZDMediaPlayerTest {

    private fun audioPlayer(): ZDMediaPlayer {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(com.zoho.desk.conversation.R.style.Theme_ZDChat)
        val player = ZDMediaPlayer(activity)
        player.setMediaType(ZDMediaPlayer.AUDIO)
        player.setPath("/data/voice.m4a")
        return player
    }

    @Test
    fun playControlStartsAndPausesTheAudio() {
        val player = audioPlayer()
        val video = player.findViewById<VideoView>(R.id.videoholder)
        assertEquals("/data/voice.m4a", shadowOf(video).videoURIString)

        val play = player.findViewById<View>(R.id.audio_play_icon)
        play.performClick()
        assertTrue(player.isPlaying())
        play.performClick()
        assertFalse(player.isPlaying())
    }

    @Test
    fun theTimerCountsFromWhenPlayStarts() {
        val player = audioPlayer()
        // Advancing the paused main looper by five seconds also advances
        // SystemClock.elapsedRealtime. A base equal to the clock after the click therefore shows
        // the timer was not based at construction time, which would be five seconds earlier.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        player.findViewById<View>(R.id.audio_play_icon).performClick()
        assertEquals(SystemClock.elapsedRealtime(), player.timer!!.base)
    }
}
