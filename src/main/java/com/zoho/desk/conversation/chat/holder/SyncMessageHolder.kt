/*
 * Shows a bar standing for messages not yet loaded, with a count. A tap sends a SyncMessage action
 * to the action listener, carrying this item's session id, message id and index.
 */
package com.zoho.desk.conversation.chat.holder

import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.ZDChatAction
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.gc.gc_base.ZDThemeUtil

class SyncMessageHolder(itemView: View, val actionListener: ZDChatActionsInterface) : RecyclerView.ViewHolder(itemView) {

    val moreText = itemView.findViewById<TextView>(R.id.zd_more_text)


    fun bindSyncMessage(syncMessage: NewChatModel.SyncMessage) {
        val backgroundColor: Int = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.LEFT_BUBBLE_COLOR)
        itemView.setBackgroundColor(backgroundColor)

        // A syncCount of 3 reads "3 More Conversation"; the wording does not change with the
        // count.
        val syncText = "${syncMessage.syncCount} More Conversation"
        moreText.text = syncText
        moreText.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))

        // A tap asks the host for the older messages of this sync item.
        itemView.setOnClickListener {
            val chat = syncMessage.message.chat
            // A null index is sent as 0.
            actionListener.onAction(ZDChatAction.SyncMessage(chat.sessionId, chat.messageId, chat.index ?: 0L))
        }

    }
}
