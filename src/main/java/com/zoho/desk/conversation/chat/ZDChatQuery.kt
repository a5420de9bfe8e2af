package com.zoho.desk.conversation.chat

/** A question the chat view asks its host (ZDChatActionsInterface.onDataFetch) about a message. */
sealed class ZDChatQuery(open val sessionId: String, open val messageId: String) {
    /** Whether the message's input is complete enough to submit. */
    data class ZDValidInputQuery(override val sessionId: String, override val messageId: String) : ZDChatQuery(sessionId, messageId)

    /** Whether SalesIQ chat is offered to the user. */
    data class SalesIqConfig(override val sessionId: String, override val messageId: String) : ZDChatQuery(sessionId, messageId)

    /** Title and description of the article at data["url"]. */
    data class GetArticleDetail(override val sessionId: String, override val messageId: String, val data: Map<String, String>) : ZDChatQuery(sessionId, messageId)
}
