/*
 * Handles the Submit and Cancel buttons of ZDCarouselActivity. Action 0 returns the message as a
 * RESULT_OK result only when a media selection exists, and otherwise does nothing. Every other
 * action finishes the activity without setting a result.
 */
package com.zoho.desk.conversation.carousel

import android.app.Activity
import android.content.Intent
import android.view.View

class ZDCarouselClickListener(private val activity: ZDCarouselActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            // If nothing is selected, the click is ignored and the screen stays open.
            0 -> if (activity.selectedValue().length > 0) {
                val data = Intent()
                data.putExtra("message", activity.message)
                activity.setResult(Activity.RESULT_OK, data)
                activity.finish()
            }
            1 -> activity.finish()
            else -> activity.finish()
        }
    }
}
