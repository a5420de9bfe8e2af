package com.zoho.gc.usecases

import com.zoho.desk.conversation.chat.ZDChatData
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.pojo.ChatLayout

/**
 * Valid when any layout is selected; an empty list always reports invalid.
 */
internal suspend fun chatValidationSuspendLambda(
    callback: (ZDChatData.ZDChatValidData) -> Unit,
    chat: Chat,
    layouts: List<ChatLayout>
) = callback(
    ZDChatData.ZDChatValidData(
        chat.sessionId,
        chat.messageId,
        layouts.any { layout -> layout.isSelected }
    )
)
