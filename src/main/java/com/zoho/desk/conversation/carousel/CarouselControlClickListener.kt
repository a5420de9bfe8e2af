/*
 * Handles clicks on a CarouselFragment's controls, with the action code passed in at construction
 * choosing the behaviour. Action 0 flips the selection of the fragment's layout through
 * LayoutSelectionUtil. Action 1 toggles play and pause, keeping the icon, the video and the
 * chronometer together. Every other action shows or hides the controls overlay.
 */
package com.zoho.desk.conversation.carousel

import android.view.View

import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.util.ZDUtil

import app.fab2.LayoutSelectionUtil

class CarouselControlClickListener(private val owner: CarouselFragment, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            // The new state passed is the opposite of the chat layout's current isSelected, so
            // each click flips the selection.
            0 -> LayoutSelectionUtil.updateLayoutSelection(owner.message!!, owner.layout!!, owner.viewModel.value as CarouselChatViewModel, !owner.chatLayout!!.isSelected)
            1 -> {
                if (owner.videoView!!.isPlaying) {
                    owner.playButton!!.setImageResource(R.drawable.zdch_ic_play)
                    owner.videoView!!.pause()
                    // Stopping the chronometer stops the ticks, so the progress bar freezes while
                    // the video is paused.
                    owner.chronometer!!.stop()
                } else {
                    owner.playButton!!.setImageResource(R.drawable.pause)
                    owner.videoView!!.start()
                    owner.chronometer!!.start()
                    // A new tick listener is installed on every start, replacing the previous one,
                    // so that CarouselChronometerTickListener kind 0 updates the progress from
                    // this fragment.
                    owner.chronometer!!.setOnChronometerTickListener(CarouselChronometerTickListener(owner, 0))
                }
                owner.showControls(view)
                // The total duration is set again on every toggle; for this reason it is not only
                // set once when the video loads.
                owner.durationText!!.text = ZDUtil.getDuration(owner.videoView!!.duration.toLong())
            }
            2 -> {
                if (owner.controlsView!!.isShown) {
                    // The play button is hidden together with the controls, and showControls
                    // brings both back.
                    owner.controlsView!!.visibility = View.GONE
                    owner.playButton!!.visibility = View.GONE
                } else {
                    owner.showControls(view)
                }
            }
            else -> {
                if (owner.controlsView!!.isShown) {
                    owner.controlsView!!.visibility = View.GONE
                    owner.playButton!!.visibility = View.GONE
                } else {
                    owner.showControls(view)
                }
            }
        }
    }
}
