/*
 * Hides the add animation of text rows whose chat status is "SUBMITTED" and hands them to a posted
 * AnimateAddRunnable. Every other row uses the default animator.
 */
package com.zoho.desk.conversation.util

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.zoho.desk.conversation.chat.holder.TextChatViewHolder
import com.zoho.desk.conversation.map.AnimateAddRunnable

internal class ChatItemAnimator : DefaultItemAnimator() {

    override fun animateAdd(holder: RecyclerView.ViewHolder?): Boolean {
        // Submitted text messages skip the default add animation
        if (holder is TextChatViewHolder && holder.messageModel.message.chat.status == "SUBMITTED") {
            // The row is made invisible and any running animation is cleared before the runnable
            // is posted, so it stays hidden at least until that runnable runs.
            holder.itemView.alpha = 0f
            holder.itemView.clearAnimation()
            holder.itemView.post(AnimateAddRunnable(holder,1))
            return true
        }
        super.animateAdd(holder)
        return true
    }
}
