package com.zoho.gc.usecases

import com.zoho.desk.conversation.chat.util.ZDSkipUtil
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.pojo.Message

// A skipped message keeps its chat with meta and status cleared; otherwise the chat is deleted
internal suspend fun skippedChatSuspendLambda(messageDTO: Message, useCase: ChatUseCase, chat: Chat) =
    if (ZDSkipUtil.isSkipped(messageDTO)) {
        val botMessageHandler = useCase.botMessageHandler
        chat.meta = ""
        chat.status = ""
        // Updates go through the bot message handler's store; deletes use the chat data store
        // instead.
        botMessageHandler.chatStore.updateChat(chat)
    } else {
        useCase.chatDataStore.deleteChat(chat)
    }
