/*
 * Links a seek bar to a VideoView for either owner type, treating progress as a percentage of the
 * duration. Progress changes are stored on the owner, and a drag pauses playback and stops the
 * timer. Releasing the bar resumes playback, seeks to the stored percentage and restarts the
 * timer. The play and pause icons are updated at each step.
 */
package com.zoho.desk.conversation.chat.holder

import android.widget.SeekBar
import android.widget.VideoView
import com.zoho.desk.conversation.R
import com.zoho.desk.filechooser.ZDMediaPlayer

// Seek bar listener shared by VideoAttachmentHolder (kind 0) and ZDMediaPlayer (other kinds).
class VideoSeekListener(
    val owner: Any,
    val videoView: VideoView,
    val kind: Int,
) : SeekBar.OnSeekBarChangeListener {

    /**
     * Stored on every change, programmatic or from the user, since fromUser is not checked.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        when (kind) {
            0 -> {
                val holder = owner as VideoAttachmentHolder
                holder.progress = progress
                // 100 is taken as the end of the video, so the play icon is restored.
                if (progress == 100) {
                    holder.thumbnail.setImageResource(R.drawable.ic_play)
                }
            }
            else -> {
                val player = owner as ZDMediaPlayer
                player.progress = progress
            }
        }
    }

    /**
     * Pauses and stops the timer for the whole drag, so playback does not fight the user's
     * dragging.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar) {
        when (kind) {
            0 -> {
                val holder = owner as VideoAttachmentHolder
                holder.thumbnail.setImageResource(R.drawable.ic_play)
                holder.timer.stop()
                videoView.pause()
            }
            else -> {
                val player = owner as ZDMediaPlayer
                player.timer?.stop()
                videoView.pause()
                player.audioPlayIcon?.setImageResource(R.drawable.smarty_ic_play)
                player.playAction?.setImageResource(R.drawable.ic_smarty_pay)
            }
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        when (kind) {
            0 -> {
                val holder = owner as VideoAttachmentHolder
                videoView.start()
                holder.thumbnail.setImageResource(R.drawable.ic_pause)
                // For a duration of 80000 ms and progress 25, this seeks to 80000 × 0.25 = 20000
                // ms.
                videoView.seekTo((holder.videoView.duration.toDouble() * (holder.progress / 100.0f)).toInt())
                holder.timer.start()
            }
            else -> {
                val player = owner as ZDMediaPlayer
                videoView.start()
                // Same percentage mapping, using the player's duration().
                videoView.seekTo((player.duration().toDouble() * (player.progress / 100.0f)).toInt())
                player.timer?.start()
                player.audioPlayIcon?.setImageResource(R.drawable.smarty_ic_pause)
                player.playAction?.setImageResource(R.drawable.ic_zdframe_pause_new)
            }
        }
    }

}
