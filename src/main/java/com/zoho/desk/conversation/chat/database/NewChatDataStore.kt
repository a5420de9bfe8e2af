/*
 * Writes go straight to the DAO, while every read that returns whole messages passes through
 * order(), so callers always get a message's layouts and chat layouts lined up index by index.
 * Flow reads reorder each emitted message inside map, and list and paging reads reorder each
 * loaded list through ordered(). The two paged reads give MessagePagingSource a page loader and a
 * row counter built on the same filter, and that source reloads when the message tables change.
 */
package com.zoho.desk.conversation.chat.database

import androidx.paging.PagingSource
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.pojo.SelectedLanguage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The chat store over the SDK's database ([ZDChatDb.newChatDao]). */
class NewChatDataStore(private val db: ZDChatDb) : NewChatDataStoreInterface {
    /**
     * The DAO is fetched once per store; db itself is kept because each MessagePagingSource
     * registers on its invalidation tracker.
     */
    private val dao = db.newChatDao()

    /**
     * The relations read a message's layouts and chat layouts in the order of the chat layouts' key
     * (by id); both are put back in the order they were stored, the order of the message's rows
     * and columns, so that they stay parallel.
     */
    private fun order(message: Message?) {
        // A missing message, as findMessage can return, is left untouched.
        message ?: return
        val ids = dao.storedLayoutIds(message.chat.messageId)
        // An id that is not among the stored ids gets index -1 and sorts first; sortBy is stable,
        // so such rows keep their relative order. Example: stored ids [b, a] and layouts read as
        // [a, b] give keys [1, 0], so the result is [b, a].
        message.layouts.sortBy { ids.indexOf(it.id) }
        message.chatLayouts.sortBy { ids.indexOf(it.id) }
    }

    /**
     * onEach hands back the same list after each message has been reordered in place.
     */
    private fun ordered(messages: List<Message>) = messages.onEach { order(it) }

    override fun insertChat(chat: Chat) = dao.insertChat(chat)

    override fun insertChats(chats: List<Chat>) = dao.insertChats(chats)

    override fun updateStatus(chat: Message) = dao.updateStatus(chat.chat.messageId, chat.chat.status)

    override fun updateChat(chat: Chat) = dao.updateChat(chat)

    override fun updateChat(chat: Message, oldMessageId: String) = dao.upsertMessage(chat, oldMessageId)

    override fun deleteChat(chat: Chat) = dao.deleteChat(chat)

    override fun deleteApp(appId: String) = dao.deleteApp(appId)

    override fun updateSessionIdByAppId(appId: String, newSessionId: String) =
        dao.updateSessionIdByAppId(appId, newSessionId)

    /**
     * also returns the same message object after order has sorted its lists in place.
     */
    override fun getLastMessage(appId: String, sessionId: String): Flow<Message> = dao.getLastMessage(appId, sessionId).map { it.also(::order) }

    override fun getMessage(messageId: String): Flow<Message> = dao.getMessage(messageId).map { it.also(::order) }

    override fun getMessageList(sessionId: String, appId: String): List<Message> = ordered(dao.getMessageList(sessionId, appId))

    override fun fetchLastMessage(sessionId: String, appId: String): List<Message> = ordered(dao.fetchLastMessage(sessionId, appId))

    /**
     * The page loader and the counter use the same messageIds, so the total the paging source
     * computes offsets from matches the rows it loads.
     */
    override fun getMessages(messageIds: List<String>): PagingSource<Int, Message> =
        MessagePagingSource(db, { limit, offset -> ordered(dao.getMessagePage(messageIds, limit, offset)) }) {
            dao.countMessages(messageIds)
        }

    override fun getMessages(sessionId: String, appId: String): PagingSource<Int, Message> =
        MessagePagingSource(db, { limit, offset -> ordered(dao.getMessagePage(sessionId, appId, limit, offset)) }) {
            dao.countMessages(sessionId, appId)
        }

    override fun updateChatLayout(layoutList: List<ChatLayout>) = dao.updateChatLayouts(layoutList)

    /**
     * A null result passes through, because order returns early on null.
     */
    override fun findMessage(messageId: String): Message? = dao.findMessage(messageId).also(::order)

    override fun insertMessage(message: Message) = dao.insertMessages(listOf(message))

    override fun insertMessages(messages: List<Message>) = dao.insertMessages(messages)

    override fun insertSelectedLanguage(selectedLanguage: SelectedLanguage) = dao.insertSelectedLanguage(selectedLanguage)

    override fun getSelectedLanguage(appId: String): SelectedLanguage? = dao.getSelectedLanguage(appId)

    override fun deleteSelectedLanguage(appId: String) = dao.deleteSelectedLanguage(appId)
}
