package com.zoho.desk.conversation.chat

/**
 * What the user did on a widget of the message [messageId] of session [sessionId]; the chat view
 * forwards each one to its host (ZDChatActionsInterface.onAction).
 */
sealed class ZDChatAction(open val sessionId: String, open val messageId: String) {
    /** A reply/select button, card or media option was tapped; [selectedState] is its state before the tap. */
    data class ButtonSelection(override val sessionId: String, override val messageId: String, val buttonId: String, val selectedState: Boolean) : ZDChatAction(sessionId, messageId)

    /** A value was typed, picked or slid into the input layout [layoutId]. */
    data class UserInput(override val sessionId: String, override val messageId: String, val layoutId: String, val value: String) : ZDChatAction(sessionId, messageId)

    /** A flow of a custom-flow list was tapped; [selectedState] is its state before the tap. */
    data class CustomFlowSelection(override val sessionId: String, override val messageId: String, val flowId: String, val selectedState: Boolean) : ZDChatAction(sessionId, messageId)

    /** The chosen flow of a custom-flow list was submitted: the chat switches to it. */
    data class CustomFlowSubmit(override val sessionId: String, override val messageId: String, val flowId: String, val orgId: String, val domain: String) : ZDChatAction(sessionId, messageId)

    data class SubmitAction(override val sessionId: String, override val messageId: String) : ZDChatAction(sessionId, messageId)

    data class SkipMessage(override val sessionId: String, override val messageId: String) : ZDChatAction(sessionId, messageId)

    /** An article was rated, [rating] "up" or "down". */
    data class RateArticle(override val sessionId: String, override val messageId: String, val rating: String) : ZDChatAction(sessionId, messageId)

    data class OpenKbWithUrl(override val sessionId: String, override val messageId: String, val url: String) : ZDChatAction(sessionId, messageId)

    /** The options of the message should open in full ([type] of the tapped layout, its [position]). */
    data class OpenDetailView(override val sessionId: String, override val messageId: String, val type: String, val position: Int, val isClickable: Boolean) : ZDChatAction(sessionId, messageId)

    /** A file of [acceptedType] should be picked and uploaded for the message. */
    data class UploadFile(override val sessionId: String, override val messageId: String, val acceptedType: String) : ZDChatAction(sessionId, messageId)

    data class StopUpload(override val sessionId: String, override val messageId: String) : ZDChatAction(sessionId, messageId)

    /** Older messages, before [index], should be fetched from the server. */
    data class SyncMessage(override val sessionId: String, override val messageId: String, val index: Long) : ZDChatAction(sessionId, messageId)

    data class ReSubmitAction(override val sessionId: String, override val messageId: String) : ZDChatAction(sessionId, messageId)

    data class DeleteFailedMessage(override val sessionId: String, override val messageId: String) : ZDChatAction(sessionId, messageId)

    data class MoreAssistance(override val sessionId: String, override val messageId: String, val text: String) : ZDChatAction(sessionId, messageId)
}
