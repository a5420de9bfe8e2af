package com.zoho.gc.usecases

import com.google.gson.Gson
import com.zoho.desk.conversation.chat.ZDChatData
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.pojo.ChatLayout
import java.util.HashMap

// The layout is valid once its JSON value holds an attachment id
internal suspend fun attachmentValidationSuspendLambda(
    layout: ChatLayout,
    callback: (ZDChatData.ZDChatValidData) -> Unit,
    chat: Chat
) = if (layout.value.isNullOrEmpty()) {
    callback(ZDChatData.ZDChatValidData(chat.sessionId, chat.messageId, false))
} else (Gson().fromJson(layout.value, HashMap::class.java) as HashMap<*, *>).let {
    // Only the key's presence is checked, not its value.
    callback(ZDChatData.ZDChatValidData(chat.sessionId, chat.messageId, it.containsKey("attachmentId")))
}
