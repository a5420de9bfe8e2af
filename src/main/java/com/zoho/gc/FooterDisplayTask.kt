/*
 * After a 300 ms delay, shows the powered-by footer and fills it from ZConfigUtil. The default
 * footer is requested first when the default is flagged or the custom content is null or empty.
 * Nothing happens if the fragment has no view or the TextView is absent.
 */
package com.zoho.gc

import android.view.View
import android.widget.TextView
import com.zoho.gc.chat.R
import com.zoho.gc.chat.util.ChatHelper
import com.zoho.gc.chat.util.ChatStateHolder
import com.zoho.gc.gc_base.ZConfigUtil
import kotlinx.coroutines.delay

class FooterDisplayTask(private val fragment: GcChatFragment) {
    suspend fun run() {
        delay(300)
        fragment.view?.findViewById<TextView>(R.id.powered_by_asap)?.let { textView ->
            textView.visibility = View.VISIBLE
            val footer = if (ChatStateHolder.useDefaultFooter) {
                null
            } else {
                ZConfigUtil.getFooterContent()
            }
            if (ChatStateHolder.useDefaultFooter || footer == null || footer.isEmpty()) {
                ChatHelper.setPoweredByFooter(fragment.requireContext())
            }
            // The content is read again after the default footer call instead of reusing footer.
            textView.text = ZConfigUtil.getFooterContent()
        }
    }
}
