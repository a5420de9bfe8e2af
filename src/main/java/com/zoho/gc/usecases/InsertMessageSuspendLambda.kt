package com.zoho.gc.usecases

import com.zoho.desk.conversation.pojo.Message

internal suspend fun insertMessageSuspendLambda(
    useCase: ChatSessionUseCase,
    message: Message,
    status: String?,
    messageText: String?
) = useCase.chatDataStore.let {
    // Status and text overwrite the message's chat, even with null, before insertion.
    message.chat.status = status ?: ""
    message.chat.message = messageText ?: ""
    it.insertMessage(message)
}
