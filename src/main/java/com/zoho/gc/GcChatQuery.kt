package com.zoho.gc

import com.zoho.desk.conversation.chat.ZDChatData
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.pojo.ChatLayout

/** The stored chat row of a custom-flow message and its layout rows. */
class GcChatData(val message: Chat, val chatLayout: List<ChatLayout>)

/**
 * The validity answer for the custom-flow message: its Submit is enabled once a flow is
 * selected.
 */
object GcChatQuery {
    operator fun invoke(data: GcChatData): ZDChatData =
        ZDChatData.ZDChatValidData(data.message.sessionId, data.message.messageId, data.chatLayout.any { it.isSelected })
}
