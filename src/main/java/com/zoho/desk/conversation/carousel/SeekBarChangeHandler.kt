/*
 * One seek bar listener is shared by CarouselFragment (receiver 0) and
 * ZDFileChooserDetailedPreviewActivity (any other receiver). Each progress change is stored in the
 * target's videoProgress. Starting a drag pauses the video and the timer. Releasing the bar
 * resumes playback, seeks to the stored percentage of the duration and restarts the timer.
 */
package com.zoho.desk.conversation.carousel

import android.widget.SeekBar
import com.zoho.desk.conversation.R
import com.zoho.desk.filechooser.ZDFileChooserDetailedPreviewActivity

class SeekBarChangeHandler(
    private val target: Any,
    private val receiver: Int
): SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        when(receiver){
            0->{
                // fromUser is not checked, so changes made by code also overwrite videoProgress.
                val fragment = target as CarouselFragment
                fragment.videoProgress = progress
            }
            else ->{
                val activity = target as ZDFileChooserDetailedPreviewActivity
                activity.videoProgress = progress
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        when(receiver){
            0->{
                val fragment = target as CarouselFragment
                // These fragment views are force-unwrapped, so a null playButton, timer or
                // videoView throws.
                fragment.playButton!!.setImageResource(R.drawable.play)
                fragment.timer!!.stop()
                fragment.videoView!!.pause()
            }
            else ->{
                val activity = target as ZDFileChooserDetailedPreviewActivity
                activity.playButton.setImageResource(R.drawable.play)
                activity.timer.stop()
                activity.videoView.pause()
            }
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        when(receiver){
            0->{
                val fragment = target as CarouselFragment
                // Playback is started before seekTo is called.
                fragment.videoView!!.start()
                fragment.playButton!!.setImageResource(R.drawable.pause)
                val pos = fragment.videoView!!.duration
                // videoProgress is treated as a percent of the duration. For example, with a 80000
                // ms duration and progress 25, 80000 × 0.25 gives a seek to 20000 ms. Dividing by
                // a Float keeps progress values below 100 from becoming zero.
                val i = pos * (fragment.videoProgress / 100.toFloat()).toDouble()
                fragment.videoView!!.seekTo(i.toInt())
                fragment.timer!!.start()
            }
            else ->{
                val fragment = target as ZDFileChooserDetailedPreviewActivity
                fragment.videoView.start()
                fragment.playButton.setImageResource(R.drawable.pause)
                val pos = fragment.videoView.duration
                val i = pos * (fragment.videoProgress / 100.toFloat()).toDouble()
                fragment.videoView.seekTo(i.toInt())
                fragment.timer.start()
            }
        }
    }
}
