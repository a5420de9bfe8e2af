package com.zoho.gc.chat

import com.zoho.desk.conversation.pojo.Message

class FindMessageCoroutine (
    private val presenter: BaseChatViewModel,
    private val messageId: String,
    private val callback: (Message) -> Unit
) {
    // This method will be called to execute the coroutine
    fun execute() {
        val message = presenter.newChatDataStore.findMessage(messageId)
        // The callback fires only when findMessage returns a message. A null result is dropped
        // silently.
        message?.let {
            callback(it)
        }
    }
}
