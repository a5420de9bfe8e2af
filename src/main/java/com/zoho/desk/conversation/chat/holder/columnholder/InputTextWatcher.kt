package com.zoho.desk.conversation.chat.holder.columnholder

import android.text.Editable
import android.text.TextWatcher
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.pojo.Layout

class InputTextWatcher(
    val holder: InputBoxHolder,
    val chatModel: NewChatModel,
    val layout: Layout
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * An action is sent only while the model is clickable, and only when the text differs from
     * holder.chatLayout?.value. Text equal to the stored value is not reported again.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Throws if the holder's chatModel has not been assigned before typing starts.
        if (holder.messageModel!!.isClickable) {
            if (holder.chatLayout?.value != s.toString()) {
                mapOf("layoutId" to (holder.contentLayout?.id ?: ""), "value" to s.toString())
                // Non-blank text is sent trimmed, so "  hi " becomes "hi". Blank text is sent as
                // it is.
                holder.actionListener.onAction(
                    ZDChatAction.UserInput(
                        chatModel.message.chat.sessionId,
                        chatModel.message.chat.messageId,
                        layout.id,
                        if (s != null && s.isNotBlank()) s.trim().toString() else s.toString()
                    )
                )
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
