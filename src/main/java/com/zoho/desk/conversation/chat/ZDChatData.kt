package com.zoho.desk.conversation.chat

/** The host's answers to a [ZDChatQuery], and the rows of a chat export. */
sealed class ZDChatData {
    data class ZDChatValidData(val sessionId: String, val messageId: String, val isValid: Boolean) : ZDChatData()

    data class SalesIqEnabled(val sessionId: String, val messageId: String, val isEnabled: Boolean) : ZDChatData()

    data class ZDArticlesDetails(val sessionId: String, val messageId: String, val articleUrl: String, val title: String, val description: String) : ZDChatData()

    /** One message of an exported transcript. */
    data class ChatMessage(val isUser: Boolean, val message: String, val timestamp: String, val isTextMessageType: Boolean) : ZDChatData()
}
