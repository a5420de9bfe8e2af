package com.zoho.desk.conversation.chat.database

import com.zoho.desk.conversation.pojo.Actor
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.pojo.Message

/**
 * Runs its updates through prepared statements held by its generated subclass.
 */
abstract class MessageUpsertDao {

    /**
     * Updates the chat, chat layouts and layouts stored under [oldMessageId] with the values of [message].
     * Whatever no stored row was updated for is inserted, and the actor is stored if present.
     */
    open fun upsertMessage(message: Message, oldMessageId: String) {
        val chat = message.chat
        val index = chat.index
        val sessionId = chat.sessionId
        val messageId = chat.messageId
        val createdTime = chat.createdTime
        val chatMessage = chat.message
        val type = chat.type
        val direction = chat.direction
        val status = chat.status
        val typeObject = chat.typeObject
        val actorId = chat.actorId
        val appId = chat.appId
        val meta = chat.meta

        // The prepared update statements live in the generated implementation
        val dao = this as MessageUpsertDao_Impl
        val db = dao.database
        // This is a blocking call. Room throws here if it runs inside a suspending transaction.
        db.assertNotSuspendingTransaction()
        val updateChatStatement = dao.updateChatStatement
        val chatStatement = updateChatStatement.acquire()
        // Indices 1 to 12 must follow the column order of the update statement. Index 13 is the
        // old message id that selects the row.
        if (index == null) chatStatement.bindNull(1) else chatStatement.bindLong(1, index)
        if (sessionId == null) chatStatement.bindNull(2) else chatStatement.bindString(2, sessionId)
        if (messageId == null) chatStatement.bindNull(3) else chatStatement.bindString(3, messageId)
        if (createdTime == null) chatStatement.bindNull(4) else chatStatement.bindString(4, createdTime)
        if (chatMessage == null) chatStatement.bindNull(5) else chatStatement.bindString(5, chatMessage)
        if (type == null) chatStatement.bindNull(6) else chatStatement.bindString(6, type)
        if (direction == null) chatStatement.bindNull(7) else chatStatement.bindString(7, direction)
        if (status == null) chatStatement.bindNull(8) else chatStatement.bindString(8, status)
        if (typeObject == null) chatStatement.bindNull(9) else chatStatement.bindString(9, typeObject)
        if (actorId == null) chatStatement.bindNull(10) else chatStatement.bindString(10, actorId)
        if (appId == null) chatStatement.bindNull(11) else chatStatement.bindString(11, appId)
        if (meta == null) chatStatement.bindNull(12) else chatStatement.bindString(12, meta)
        chatStatement.bindString(13, oldMessageId)
        // Each update commits in its own transaction, so an exception later on leaves earlier
        // updates in place.
        db.beginTransaction()
        val updatedChats = try {
            val rows = chatStatement.executeUpdateDelete()
            db.setTransactionSuccessful()
            rows
        } finally {
            db.endTransaction()
            // The statement is released in finally so it goes back to the pool even when executing
            // throws.
            updateChatStatement.release(chatStatement)
        }
        // Nothing stored under the old id yet, so insert it
        if (updatedChats == 0) {
            insertChat(chat)
        }

        for (chatLayout in message.chatLayouts) {
            val parts = chatLayout.id.split("_")
            // An id of the form "x_new" is matched as "x_" plus oldMessageId, so "btn_m2" with old
            // id "tmp1" matches "btn_tmp1". An id with no underscore or with two or more is
            // matched on its first part alone, so "a_b_c" matches "a".
            val oldLayoutId = if (parts.size == 2) parts[0] + "_" + oldMessageId else parts[0]
            val id: String = chatLayout.id
            val newMessageId = message.chat.messageId
            val value: String = chatLayout.value
            // Selection is stored as 1 or 0.
            val selected = if (chatLayout.isSelected) 1L else 0L
            val currentMessageId = message.chat.messageId
            db.assertNotSuspendingTransaction()
            val updateChatLayoutStatement = dao.updateChatLayoutStatement
            val chatLayoutStatement = updateChatLayoutStatement.acquire()
            chatLayoutStatement.bindString(1, id)
            if (newMessageId == null) chatLayoutStatement.bindNull(2) else chatLayoutStatement.bindString(2, newMessageId)
            chatLayoutStatement.bindString(3, value)
            chatLayoutStatement.bindLong(4, selected)
            if (currentMessageId == null) chatLayoutStatement.bindNull(5) else chatLayoutStatement.bindString(5, currentMessageId)
            chatLayoutStatement.bindString(6, oldLayoutId)
            db.beginTransaction()
            val updatedChatLayouts = try {
                val rows = chatLayoutStatement.executeUpdateDelete()
                db.setTransactionSuccessful()
                rows
            } finally {
                db.endTransaction()
                updateChatLayoutStatement.release(chatLayoutStatement)
            }
            if (updatedChatLayouts == 0) {
                // The whole list is inserted, not just this entry, and this can happen once for
                // each entry that matched nothing.
                insertChatLayouts(message.chatLayouts)
            }
        }

        for (layout in message.layouts) {
            val id = layout.id
            val layoutType = layout.type
            val rowIndex = layout.rowIndex
            val arrangement = layout.arrangement.toString()
            val content = layout.content
            val layoutAppId = layout.appId
            // Unlike chat layouts, this always rebuilds the id as first part plus "_" plus
            // oldMessageId, so "row" becomes "row_tmp1".
            val oldLayoutId = layout.id.split("_").first() + "_" + oldMessageId
            db.assertNotSuspendingTransaction()
            val updateLayoutStatement = dao.updateLayoutStatement
            val layoutStatement = updateLayoutStatement.acquire()
            if (id == null) layoutStatement.bindNull(1) else layoutStatement.bindString(1, id)
            if (layoutType == null) layoutStatement.bindNull(2) else layoutStatement.bindString(2, layoutType)
            layoutStatement.bindLong(3, rowIndex.toLong())
            layoutStatement.bindString(4, arrangement)
            if (content == null) layoutStatement.bindNull(5) else layoutStatement.bindString(5, content)
            if (layoutAppId == null) layoutStatement.bindNull(6) else layoutStatement.bindString(6, layoutAppId)
            layoutStatement.bindString(7, oldLayoutId)
            // The app id fills both the new value and a second placeholder after the old id.
            if (layoutAppId == null) layoutStatement.bindNull(8) else layoutStatement.bindString(8, layoutAppId)
            db.beginTransaction()
            val updatedLayouts = try {
                val rows = layoutStatement.executeUpdateDelete()
                db.setTransactionSuccessful()
                rows
            } finally {
                db.endTransaction()
                updateLayoutStatement.release(layoutStatement)
            }
            if (updatedLayouts == 0) {
                // The whole list is inserted again for each layout that matched no row.
                insertLayouts(message.layouts)
            }
        }

        // The actor is written last, and only when the message carries one.
        message.actor?.let { upsertActor(it) }
    }

    abstract fun upsertActor(actor: Actor)

    abstract fun insertChat(chat: Chat)

    abstract fun insertChatLayouts(chatLayouts: List<ChatLayout>)

    abstract fun updateChatLayouts(chatLayouts: List<ChatLayout>)

    abstract fun insertLayouts(insertLayouts: List<Layout>)
}
