/*
 * Room DAO for the chat tables: newchats rows, the newlayout and chatLayout rows tied to them,
 * actors, and the selected language. upsertMessage moves a message stored under an old id over to
 * the ids carried in the message, inside one transaction. It tries UPDATE OR IGNORE on each table
 * first and inserts with REPLACE wherever no row changed. The Message queries return chat rows,
 * with whatever Message loads alongside them, sorted by the companion's ORDER constants. Deletes
 * work per app, and session ids can be moved for a whole app at once.
 */
package com.zoho.desk.conversation.chat.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.zoho.desk.conversation.pojo.Actor
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.pojo.SelectedLanguage
import kotlinx.coroutines.flow.Flow

/**
 * Messages of the chat: their chat rows, layouts, chat layouts and actors, and the language chosen
 * per app. Room generates the implementation (ZDChatDb.newChatDao()).
 */
@Dao
abstract class MessageUpsertDao {

    /**
     * Updates the chat, chat layouts and layouts stored under [oldMessageId] with the values of [message].
     * Whatever no stored row was updated for is inserted, and the actor is stored if present.
     */
    @Transaction
    open fun upsertMessage(message: Message, oldMessageId: String) {
        val chat = message.chat
        // Returns how many rows changed. UPDATE OR IGNORE skips a row whose new values would break
        // a unique or primary-key constraint, so a clash also yields 0 and falls into the insert
        // below, where REPLACE overwrites the clashing row.
        val updatedChats = updateChatRow(
            chat.index, chat.sessionId, chat.messageId, chat.createdTime, chat.message, chat.type,
            chat.direction, chat.status, chat.typeObject, chat.actorId, chat.appId, chat.meta, oldMessageId
        )
        // Nothing stored under the old id yet, so insert it
        if (updatedChats == 0) {
            insertChat(chat)
        }

        for (chatLayout in message.chatLayouts) {
            val parts = chatLayout.id.split("_")
            // A two-part id keeps its prefix and takes the old message id as suffix: "c1_m2" with
            // oldMessageId "t9" is looked up as "c1_t9". A one-part id such as "c1" is looked up
            // unchanged, and an id of three or more parts is looked up as its first part alone.
            val oldLayoutId = if (parts.size == 2) parts[0] + "_" + oldMessageId else parts[0]
            // The chat update above has already moved the chat layouts to the new message id
            // (ON UPDATE CASCADE), so they are found under it.
            val updatedChatLayouts = updateChatLayoutRow(
                chatLayout.id, message.chat.messageId, chatLayout.value, chatLayout.isSelected,
                message.chat.messageId, oldLayoutId
            )
            // A single miss inserts every chat layout of the message with REPLACE, not only this
            // one, and the loop can do that once per missed layout.
            if (updatedChatLayouts == 0) {
                insertChatLayouts(message.chatLayouts)
            }
        }

        for (layout in message.layouts) {
            // Unlike chat layouts, the first part always gets the old id appended: with
            // oldMessageId "t9", both "r0_m2" and "r0" become "r0_t9".
            val oldLayoutId = layout.id.split("_").first() + "_" + oldMessageId
            // appId is both set and matched, so a layout stored under another app is not found and
            // is inserted below instead.
            val updatedLayouts = updateLayoutRow(
                layout.id, layout.type, layout.rowIndex, layout.arrangement, layout.content,
                layout.appId, oldLayoutId
            )
            if (updatedLayouts == 0) {
                insertLayouts(message.layouts)
            }
        }

        // A message without an actor leaves the actor table untouched.
        message.actor?.let { upsertActor(it) }
    }

    /**
     * Every column, messageId included, is overwritten from the new chat; rows are matched only by
     * the old messageId.
     */
    @Query(
        "UPDATE OR IGNORE newchats SET `index` = :index, sessionId = :sessionId, messageId = :messageId, " +
            "createdTime = :createdTime, message = :message, type = :type, direction = :direction, status = :status, " +
            "typeObject = :typeObject, actorId = :actorId, appId = :appId, meta = :meta WHERE messageId = :oldMessageId"
    )
    abstract fun updateChatRow(
        index: Long?, sessionId: String, messageId: String, createdTime: String, message: String, type: String,
        direction: String, status: String, typeObject: String, actorId: String, appId: String, meta: String,
        oldMessageId: String
    ): Int

    /**
     * Matches on both message id and layout id, so a layout id shared by two messages is updated
     * only for this one.
     */
    @Query(
        "UPDATE OR IGNORE chatLayout SET id = :id, messageId = :messageId, value = :value, isSelected = :isSelected " +
            "WHERE messageId = :currentMessageId AND id = :oldLayoutId"
    )
    abstract fun updateChatLayoutRow(
        id: String, messageId: String, value: String?, isSelected: Boolean, currentMessageId: String, oldLayoutId: String
    ): Int

    @Query(
        "UPDATE OR IGNORE newlayout SET id = :id, type = :type, rowIndex = :rowIndex, arrangement = :arrangement, " +
            "content = :content, appId = :appId WHERE id = :oldLayoutId AND appId = :appId"
    )
    abstract fun updateLayoutRow(
        id: String, type: String, rowIndex: Int, arrangement: String?, content: String, appId: String, oldLayoutId: String
    ): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun upsertActor(actor: Actor)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun upsertActors(actors: List<Actor>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertChat(chat: Chat)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertChats(chats: List<Chat>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertChatLayouts(chatLayouts: List<ChatLayout>)

    @Update(onConflict = OnConflictStrategy.IGNORE)
    abstract fun updateChatLayouts(chatLayouts: List<ChatLayout>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertLayouts(insertLayouts: List<Layout>)

    /**
     * Matched by the chat's primary key; a chat not yet stored is not written.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    abstract fun updateChat(chat: Chat)

    /**
     * Deletes by the chat's primary key; a chat not stored deletes nothing.
     */
    @Delete
    abstract fun deleteChat(chat: Chat)

    /** Stores the messages' chats, layouts, chat layouts and actors, in that order. */
    @Transaction
    open fun insertMessages(messages: List<Message>) {
        // Chats go in before the chat layouts that carry their messageId.
        insertChats(messages.map { it.chat })
        insertLayouts(messages.flatMap { it.layouts })
        insertChatLayouts(messages.flatMap { it.chatLayouts })
        // mapNotNull drops messages without an actor.
        upsertActors(messages.mapNotNull { it.actor })
    }

    /**
     * A messageId with no stored row changes nothing and raises no error.
     */
    @Query("UPDATE newchats SET status = :status WHERE messageId = :messageId")
    abstract fun updateStatus(messageId: String, status: String)

    /**
     * Moves every message of the app, across all its sessions, to newSessionId.
     */
    @Query("UPDATE newchats SET sessionId = :newSessionId WHERE appId = :appId")
    abstract fun updateSessionIdByAppId(appId: String, newSessionId: String)

    /** Removes every message, layout and actor of one app; chat layouts go with their messages. */
    @Transaction
    open fun deleteApp(appId: String) {
        deleteChats(appId)
        deleteLayouts(appId)
        deleteActors(appId)
    }

    @Query("DELETE FROM newchats WHERE appId = :appId")
    abstract fun deleteChats(appId: String)

    @Query("DELETE FROM newlayout WHERE appId = :appId")
    abstract fun deleteLayouts(appId: String)

    @Query("DELETE FROM actor WHERE appId = :appId")
    abstract fun deleteActors(appId: String)

    /**
     * The Flow emits again when the queried tables change. With ORDER_DESC and LIMIT 1, an
     * unindexed message wins if one exists: for indexes 5, 7 and null it is the null one;
     * otherwise the highest index wins.
     */
    @Transaction
    @Query("SELECT * FROM newchats WHERE appId = :appId AND sessionId = :sessionId $ORDER_DESC LIMIT 1")
    abstract fun getLastMessage(appId: String, sessionId: String): Flow<Message>

    @Transaction
    @Query("SELECT * FROM newchats WHERE messageId = :messageId")
    abstract fun getMessage(messageId: String): Flow<Message>

    /**
     * Blocking form of getMessage; null when no chat has that id.
     */
    @Transaction
    @Query("SELECT * FROM newchats WHERE messageId = :messageId")
    abstract fun findMessage(messageId: String): Message?

    @Transaction
    @Query("SELECT * FROM newchats WHERE sessionId = :sessionId AND appId = :appId $ORDER")
    abstract fun getMessageList(sessionId: String, appId: String): List<Message>

    /**
     * The same row getLastMessage picks, read once, as a list of zero or one.
     */
    @Transaction
    @Query("SELECT * FROM newchats WHERE sessionId = :sessionId AND appId = :appId $ORDER_DESC LIMIT 1")
    abstract fun fetchLastMessage(sessionId: String, appId: String): List<Message>

    /**
     * Offset paging in ORDER: limit 20 with offset 40 returns the 41st to 60th message of the
     * session.
     */
    @Transaction
    @Query("SELECT * FROM newchats WHERE sessionId = :sessionId AND appId = :appId $ORDER LIMIT :limit OFFSET :offset")
    abstract fun getMessagePage(sessionId: String, appId: String, limit: Int, offset: Int): List<Message>

    /**
     * Counts the same rows that getMessagePage pages through for that session and app.
     */
    @Query("SELECT COUNT(*) FROM newchats WHERE sessionId = :sessionId AND appId = :appId")
    abstract fun countMessages(sessionId: String, appId: String): Int

    /**
     * Only ids that exist are returned, in ORDER rather than in the order of the list.
     */
    @Transaction
    @Query("SELECT * FROM newchats WHERE messageId IN (:messageIds) $ORDER LIMIT :limit OFFSET :offset")
    abstract fun getMessagePage(messageIds: List<String>, limit: Int, offset: Int): List<Message>

    @Query("SELECT COUNT(*) FROM newchats WHERE messageId IN (:messageIds)")
    abstract fun countMessages(messageIds: List<String>): Int

    /** The ids of a message's chat layouts in the order they were stored, which is the order of its columns. */
    @Query("SELECT id FROM chatLayout WHERE messageId = :messageId ORDER BY rowid")
    abstract fun storedLayoutIds(messageId: String): List<String>

    /**
     * REPLACE makes this write a new row or overwrite the one stored under the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertSelectedLanguage(selectedLanguage: SelectedLanguage)

    /**
     * Null when the app has no stored choice.
     */
    @Query("SELECT * FROM selectedLanguage WHERE appId = :appId")
    abstract fun getSelectedLanguage(appId: String): SelectedLanguage?

    @Query("DELETE FROM selectedLanguage WHERE appId = :appId")
    abstract fun deleteSelectedLanguage(appId: String)

    /**
     * `index` IS NULL is 0 for indexed rows and 1 otherwise, so ORDER puts indexed rows first:
     * indexes null, 7, 5 come out as 5, 7, null. createdTime is stored as a String and compared as
     * text.
     */
    companion object {
        /** Messages in the order of the server's index; messages not yet indexed come last, by time. */
        const val ORDER = "ORDER BY `index` IS NULL, `index`, createdTime"
        // Reverse of ORDER: unindexed messages come first, the latest createdTime first among
        // them, then the indexed ones by descending index.
        const val ORDER_DESC = "ORDER BY `index` IS NULL DESC, `index` DESC, createdTime DESC"
    }
}
