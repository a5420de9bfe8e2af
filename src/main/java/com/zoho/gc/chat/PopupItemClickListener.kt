package com.zoho.gc.chat

import android.view.View
import android.widget.PopupWindow
import com.zoho.desk.conversation.util.ZDUtil

/**
 * A row of the more-options popup: index 0 exports the chat, 1 ends it. The chat fragment
 * observes both flags.
 */
class PopupItemClickListener(private val popupWindow: PopupWindow, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        popupWindow.dismiss()
        when (index) {
            GCChatActivity.defaultIndex -> ZDUtil.setExportChatValue(true)
            else -> ZDUtil.setEndChatValue(true)
        }
    }
}
