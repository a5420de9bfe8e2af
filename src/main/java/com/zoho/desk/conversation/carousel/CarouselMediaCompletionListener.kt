/*
 * Resets the playback UI when a video finishes playing. Kind 0 returns a CarouselFragment to its
 * stopped state and shows its controls. Every other kind resets a VideoAttachmentHolder's seek
 * bar, thumbnail icon and timer.
 */
package com.zoho.desk.conversation.carousel

import android.media.MediaPlayer
import android.view.View

import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.holder.VideoAttachmentHolder
import com.zoho.desk.conversation.util.ZDUtil

class CarouselMediaCompletionListener(private val target: Any, private val kind: Int) : MediaPlayer.OnCompletionListener {

    override fun onCompletion(player: MediaPlayer) {
        when (kind) {
            0 -> {
                val owner = target as CarouselFragment
                owner.playButton!!.setImageResource(R.drawable.zdch_ic_play)
                owner.chronometer!!.stop()
                // The elapsed text is set to the full duration, so the display reads as finished
                // rather than showing the last tick's value.
                owner.elapsedText!!.text = ZDUtil.getDuration(owner.videoView!!.duration.toLong())
                // The controls and play button are made visible so the user can replay without
                // tapping first.
                owner.controlsView!!.visibility = View.VISIBLE
                owner.playButton!!.visibility = View.VISIBLE
            }
            else -> {
                val holder = target as VideoAttachmentHolder
                holder.seekBar.progress = 0
                holder.thumbnail.setImageResource(R.drawable.zdch_ic_video_chat)
                holder.timer.stop()
            }
        }
    }
}
