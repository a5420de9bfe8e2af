/*
 * Shows the reload, export and end rows of the more-options popup after its first layout pass. The
 * enabled options are read from MoreOptionsManager at that moment, not when the listener is
 * created.
 */
package com.zoho.gc.chat

import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import com.zoho.gc.chat.util.MoreOptionsManager
import com.zoho.gc.chat.util.ZDGCMoreActionOption

/**
 * Once the more-options popup is laid out, shows only the rows that
 * ZohoGC.setMoreActionOptionsVisibility left enabled.
 */
class FunctionObserver(
    private val reloadChat: LinearLayout,
    private val exportChat: LinearLayout,
    private val endChat: LinearLayout
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removing the listener first makes it run once, so later layouts of the tree do not
        // re-read the options.
        reloadChat.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val options = MoreOptionsManager.moreActionOptions
        reloadChat.visibility = if (ZDGCMoreActionOption.RELOAD_CHAT in options) View.VISIBLE else View.GONE
        exportChat.visibility = if (ZDGCMoreActionOption.EXPORT_CHAT in options) View.VISIBLE else View.GONE
        endChat.visibility = if (ZDGCMoreActionOption.END_CHAT in options) View.VISIBLE else View.GONE
    }
}
