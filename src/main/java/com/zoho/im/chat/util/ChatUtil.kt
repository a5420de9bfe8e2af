/*
 * Keeps the chat more-options layout's visibility in step with MoreOptionsManager's LiveData flag
 * for as long as the activity's lifecycle lasts.
 */
package com.zoho.im.chat.util

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.zoho.gc.chat.R
import com.zoho.gc.chat.util.MoreOptionsManager

object ChatUtil {
    /**
     * Once the chat has started, the more-options button follows
     * ZohoGC.setMoreOptionVisibility.
     */
    fun showACS(activity: AppCompatActivity) {
        // Returns without observing if the layout is absent, so call this after the activity's
        // content view is set.
        val moreOptions = activity.findViewById<LinearLayout>(R.id.more_option_layout) ?: return
        MoreOptionsManager.optionVisibility.observe(activity) { visible ->
            moreOptions.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
}
