/*
 * Keeps a video's progress display in step with playback on each chronometer tick. Kind 0 drives a
 * CarouselFragment's progress bar and elapsed-time text, and every other kind drives a
 * VideoAttachmentHolder's seek bar. Both turn the position into a percentage, for example 30000 ms
 * of 120000 ms gives 25.
 */
package com.zoho.desk.conversation.carousel

import android.widget.Chronometer

import com.zoho.desk.conversation.chat.holder.VideoAttachmentHolder
import com.zoho.desk.conversation.util.ZDUtil

import kotlin.math.roundToInt

class CarouselChronometerTickListener(private val target: Any, private val kind: Int) : Chronometer.OnChronometerTickListener {

    override fun onChronometerTick(chronometer: Chronometer) {
        when (kind) {
            0 -> {
                val owner = target as CarouselFragment
                owner.tickCount = owner.tickCount + 1
                val duration = owner.videoView!!.duration
                val current = owner.videoView!!.currentPosition
                // The product with 1.0 makes this floating-point division, because integer
                // division would give 0 for every position before the end.
                val elapsedTime = current * 1.0 / duration
                owner.progressBar!!.progress = Math.round(elapsedTime * 100).toInt()
                owner.elapsedText!!.text = ZDUtil.getDuration(owner.videoView!!.currentPosition.toLong())
            }
            else -> {
                val holder = target as VideoAttachmentHolder
                holder.progress = holder.progress + 1
                val duration = holder.videoView.duration
                val currentPosition = holder.videoView.currentPosition
                // Same percentage as the fragment branch, but rounded with roundToInt instead of
                // Math.round.
                val value = (currentPosition * 1.0 / duration * 100).roundToInt()
                holder.seekBar.progress = value
            }
        }
    }
}
