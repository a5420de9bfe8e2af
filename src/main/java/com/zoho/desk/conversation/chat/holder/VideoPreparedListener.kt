/*
 * Runs when the VideoView's media is prepared and the duration is known, and sets up the holder's
 * duration text, timer and seek bar from that.
 */
package com.zoho.desk.conversation.chat.holder

import android.media.MediaPlayer
import android.widget.VideoView
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.carousel.CarouselChronometerTickListener
import com.zoho.desk.conversation.util.ZDUtil

// Once the video is ready, shows its duration, starts the timer and wires up the seek bar.
class VideoPreparedListener(
    val holder: VideoAttachmentHolder,
    val videoView: VideoView,
) : MediaPlayer.OnPreparedListener {

    override fun onPrepared(mp: MediaPlayer?) {
        holder.thumbnail.setImageResource(R.drawable.ic_play)
        // VideoView reports the duration in milliseconds, which ZDUtil.getDuration formats for
        // display.
        holder.durationText.text = ZDUtil.getDuration(holder.videoView.duration.toLong())
        holder.timer.start()
        holder.timer.setOnChronometerTickListener(CarouselChronometerTickListener(holder, 1))
        // Reset to the start for the newly prepared source.
        holder.seekBar.progress = 0
        // The seek listener is attached only here, so seek bar changes before preparation do not
        // touch the video.
        holder.seekBar.setOnSeekBarChangeListener(VideoSeekListener(holder, videoView, 0))
    }

}
