/*
 * Storage contract for chat messages and the selected language per app, offering single rows,
 * whole messages with their layouts, one-shot lists, Flows and PagingSources.
 */
package com.zoho.desk.conversation.chat.database

import androidx.paging.PagingSource
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.pojo.SelectedLanguage
import kotlinx.coroutines.flow.Flow

interface NewChatDataStoreInterface {

    //anchor Chat
    fun insertChat(chat: Chat)
    fun insertChats(chats: List<Chat>)
    /**
     * Takes a whole Message, unlike the Chat-based insert, update and delete.
     */
    fun updateStatus(chat: Message)
    fun updateChat(chat: Chat)
    /**
     * Second overload, for a message stored under oldMessageId; it takes the same arguments as
     * MessageUpsertDao.upsertMessage.
     */
    fun updateChat(chat: Message, oldMessageId: String)
    fun deleteChat(chat: Chat)
    fun deleteApp(appId: String)
    fun updateSessionIdByAppId(appId: String, newSessionId: String)
    fun getLastMessage(appId: String, sessionId: String): Flow<Message>
    fun getMessage(messageId: String): Flow<Message>
    fun getMessageList(sessionId: String, appId: String): List<Message>
    fun fetchLastMessage(sessionId: String, appId: String): List<Message>
    /**
     * Two paged sources, one over a list of message ids and one over a session of an app;
     * MessageUpsertDao has limit/offset queries and counts of both shapes.
     */
    fun getMessages(messageIds: List<String>): PagingSource<Int, Message>
    fun getMessages(sessionId: String, appId: String): PagingSource<Int, Message>
    fun updateChatLayout(layoutList : List<ChatLayout>)
    fun findMessage(messageId: String): Message?


    fun insertMessage(message: Message)
    fun insertMessages(messages: List<Message>)


    //anchor languages
    fun insertSelectedLanguage(selectedLanguage: SelectedLanguage)
    fun getSelectedLanguage(appId: String): SelectedLanguage?
    fun deleteSelectedLanguage(appId: String)
}
