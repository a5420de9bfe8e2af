package com.zoho.desk.conversation.chat

/** Row model of an incoming image or video attachment. */
data class InAttachmentMessage(
    override var message: com.zoho.desk.conversation.pojo.Message,
    override var isTop: Boolean = false,
    override var isBottom: Boolean = false
) : NewChatModel(message, isTop, isBottom)
