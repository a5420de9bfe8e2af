package com.zoho.gc.usecases

import com.zoho.desk.conversation.chat.ZDChatData
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.pojo.ChatLayout

/**
 * Valid only with a non-empty layout value and an empty message; a null value is invalid.
 */
internal suspend fun chatLayoutValidationSuspendLambda(
    callback: (ZDChatData.ZDChatValidData) -> Unit,
    chat: Chat,
    layout: ChatLayout,
    message: String
) = callback(
    ZDChatData.ZDChatValidData(
        chat.sessionId,
        chat.messageId,
        layout.value?.let { it.isNotEmpty() && message.isEmpty() } ?: false
    )
)
