/*
 * Resets the owner's playback UI when MediaPlayer reports an error, switching on kind to cast the
 * owner.
 */
package com.zoho.desk.conversation.chat.holder

import android.media.MediaPlayer
import com.zoho.desk.conversation.R
import com.zoho.desk.filechooser.ZDMediaPlayer

// Playback error listener shared by VideoAttachmentHolder (kind 0) and ZDMediaPlayer (other kinds).
class VideoErrorListener(
    val owner: Any,
    val kind: Int,
) : MediaPlayer.OnErrorListener {

    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        return when (kind) {
            0 -> {
                val holder = owner as VideoAttachmentHolder
                holder.thumbnail.setImageResource(R.drawable.ic_play)
                holder.timer.stop()
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // the completion listener.
                true
            }
            else -> {
                val player = owner as ZDMediaPlayer
                // The return value comes from the player's onVideoError.
                player.onVideoError()
            }
        }
    }

}
