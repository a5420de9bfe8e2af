package com.zoho.desk.conversation.chat

import androidx.recyclerview.widget.DiffUtil
import com.zoho.desk.conversation.pojo.ChatLayout

/**
 * Diff of a message's option rows (its chat layouts, by position). A row is the same option when
 * its id matches, and unchanged when its value and selection match and the message stayed as
 * clickable as before; a changed row is rebound with a payload, keeping its listeners.
 */
class ChatDiffCallback(
    private val oldModel: NewChatModel,
    private val newModel: NewChatModel,
    private val oldList: List<ChatLayout>,
    private val newList: List<ChatLayout>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        return old.value == new.value && old.isSelected == new.isSelected &&
            oldModel.isClickable == newModel.isClickable &&
            oldModel.message.chat.status == newModel.message.chat.status
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any = newList[newItemPosition]
}
