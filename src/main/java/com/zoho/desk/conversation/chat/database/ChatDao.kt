/*
 * Reads and writes chat rows for messages on one ZDChatDb_Impl, using insertion adapters, pooled
 * statements and raw cursor queries. Every write is wrapped in its own begin,
 * setTransactionSuccessful and endTransaction block. The companion's insertMessages splits a list
 * of messages into chats, layouts, chat layouts and actors, then passes each list to its own
 * insert method. The three fetch methods take a map keyed by message id, query the rows whose
 * messageId is among the keys, and write what they find back into the map. Maps with more than 999
 * keys are split into batches first. executeBotStatements runs three pooled statements one after
 * another, acquiring and releasing each one.
 */
package com.zoho.desk.conversation.chat.database

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import com.zoho.desk.conversation.pojo.Actor
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.pojo.Message
import roomadapter.DaoStatement
import roomadapter.InsertAdapter
import java.util.ArrayList

/**
 * Extends MessageUpsertDao and overrides its insert methods so that each one runs inside a
 * transaction on db.
 */
class ChatDao(val db: ZDChatDb_Impl) : MessageUpsertDao() {

    /**
     * Each adapter and statement is built once per DAO from db and a kind number; the statements
     * are acquired and released around each use rather than created anew.
     */
    val chatInsertionAdapter = InsertAdapter(db, 8)
    val actorInsertionAdapter = InsertAdapter(db, 9)
    val chatLayoutInsertionAdapter = InsertAdapter(db, 10)
    val layoutInsertionAdapter = InsertAdapter(db, 11)
    val insertionAdapterOfKind12 = InsertAdapter(db, 12)
    val entityAdapterOfKind0 = EntityAdapter(db, 0)
    val entityAdapterOfKind1 = EntityAdapter(db, 1)
    val entityAdapterOfKind2 = EntityAdapter(db, 2)
    val statementOfKind21 = DaoStatement(db, 21)
    val statementOfKind11 = DaoStatement(db, 11)
    val firstBotStatement = DaoStatement(db, 12)
    val statementOfKind13 = DaoStatement(db, 13)
    val secondBotStatement = DaoStatement(db, 14)
    val thirdBotStatement = DaoStatement(db, 16)
    val statementOfKind18 = DaoStatement(db, 18)
    val statementOfKind19 = DaoStatement(db, 19)
    val statementOfKind20 = DaoStatement(db, 20)

    companion object {

        // Runs the three bot statements, each bound to the bot id in its own transaction.
        @JvmStatic
        fun executeBotStatements(dao: ChatDao, botId: String) {
            // Each of the three runs releases its statement in finally, so the statement is
            // returned even if the run throws, and a throw stops the runs that come after it.
            dao.db.assertNotSuspendingTransaction()
            val first = dao.firstBotStatement
            val firstStatement = first.acquire()
            firstStatement.v(1, botId)
            val db = dao.db
            db.beginTransaction()
            try {
                firstStatement.z()
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
                first.release(firstStatement)
            }
            // When no outer transaction is open, the first statement's work is already committed
            // when the second starts, so a failure from here on leaves that work in place.
            db.assertNotSuspendingTransaction()
            val second = dao.secondBotStatement
            val secondStatement = second.acquire()
            secondStatement.v(1, botId)
            db.beginTransaction()
            try {
                secondStatement.z()
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
                second.release(secondStatement)
            }
            db.assertNotSuspendingTransaction()
            val third = dao.thirdBotStatement
            val thirdStatement = third.acquire()
            thirdStatement.v(1, botId)
            db.beginTransaction()
            try {
                thirdStatement.z()
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
                third.release(thirdStatement)
            }
        }

        @JvmStatic
        fun insertMessages(dao: ChatDao, list: List<Message>) {
            // Four flat lists are gathered so that each kind of row is inserted with one call
            // rather than once per message.
            val newLayouts: MutableList<Layout> = mutableListOf()
            val chatLayouts: MutableList<ChatLayout> = mutableListOf()
            val senderList: MutableList<Actor> = mutableListOf()
            val chats: MutableList<Chat> = mutableListOf()
            for (message in list) {
                newLayouts.addAll(message.layouts)
                chatLayouts.addAll(message.chatLayouts)
                val actor = message.actor
                // Messages without an actor add no actor row, while chats get exactly one entry
                // per message.
                if (actor != null) {
                    senderList.add(actor)
                }
                chats.add(message.chat)
            }
            // Inserts run in this order: chats, layouts, chat layouts, then actors, each in its
            // own transaction. An empty input list still makes all four calls, each with an empty
            // list.
            dao._insertChat(chats)
            dao._insertNewLayout(newLayouts)
            dao.insertChatLayouts(chatLayouts)
            val db = dao.db
            db.assertNotSuspendingTransaction()
            db.beginTransaction()
            try {
                // Actors are inserted here straight through the adapter rather than through
                // upsertActor, so the whole list goes in one transaction instead of one per actor.
                dao.actorInsertionAdapter.insert(senderList)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        }
    }

    override fun upsertActor(actor: Actor) {
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            // setTransactionSuccessful is only reached if the insert returns normally; if the
            // insert throws, endTransaction ends the transaction without marking it successful, so
            // its changes roll back.
            actorInsertionAdapter.insert(actor)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun insertChat(chat: Chat) {
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            // insertChat takes one chat while _insertChat takes a list, and both write through
            // chatInsertionAdapter.
            chatInsertionAdapter.insert(chat)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun upsertMessage(message: Message, departmentId: String) {
        // Writes made on db during super.upsertMessage fall inside this transaction, so they
        // commit only if the whole call returns normally.
        db.beginTransaction()
        try {
            super.upsertMessage(message, departmentId)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun insertChatLayouts(list: List<ChatLayout>) {
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            chatLayoutInsertionAdapter.insert(list)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun _insertChat(list: List<Chat>) {
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            chatInsertionAdapter.insert(list)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun _insertNewLayout(list: List<Layout>) {
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            layoutInsertionAdapter.insert(list)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Fills the values of map for the message ids already in it with the current actor of each
     * message's app (view messageActor). Keys with no matching actor row keep their current value.
     */
    fun fetchActors(map: U.f_2<String, Actor?>) {
        val keys = map.keys
        if (keys.isEmpty()) {
            return
        }
        // Keys are processed in chunks of 999 to stay under SQLite's bind variable limit.
        if (map.size > 999) {
            // For example, 2500 keys go out as batches of 999, 999 and 502; the last batch is sent
            // by the count > 0 check after the loop.
            var batch = U.f_2<String, Actor?>(999)
            val size = map.size
            var index = 0
            var count = 0
            while (index < size) {
                // Batch entries start with a null value. After each recursive call, putAll copies
                // the batch's entries into map, whether an actor was found or the value is still
                // null.
                batch.put(map.g(index), null)
                index++
                if (++count == 999) {
                    // Each batch holds at most 999 keys, so the recursive call takes the
                    // single-query path below.
                    fetchActors(batch)
                    map.putAll(batch)
                    batch = U.f_2(999)
                    count = 0
                }
            }
            if (count > 0) {
                fetchActors(batch)
                map.putAll(batch)
            }
            return
        }
        val builder = androidx.camera.camera2.internal.C_2.o("SELECT `name`,`id`,`type`,`service`,`photoUrl`,`appId`,`messageId` FROM `messageActor` WHERE `messageId` IN (")
        val argCount = keys.size
        K8.d_2.a(argCount, builder)
        val query = RoomSQLiteQuery.f(argCount, builder.append(")").toString())
        // Bind positions start at 1 and follow the keys' iteration order, one per key, so they
        // match argCount.
        var argIndex = 1
        for (key in keys) {
            if (key == null) {
                query.H(argIndex)
            } else {
                query.v(argIndex, key)
            }
            argIndex++
        }
        // The cursor is closed in finally, which also covers the early return when the messageId
        // column is missing.
        val cursor: Cursor = db.query(query, null)
        try {
            val idColumn = C.f_2.b(cursor, "messageId")
            // Without a messageId column no row can be matched to a key, so map is left as it was.
            if (idColumn == -1) {
                return
            }
            while (cursor.moveToNext()) {
                val key = cursor.getString(idColumn)
                // Rows whose messageId is not a key in map are skipped.
                if (map.containsKey(key)) {
                    val actor = Actor()
                    // Columns 0 to 5 follow the order of the SELECT list, while messageId is
                    // looked up by name. Each nullable column is checked with isNull, so an SQL
                    // NULL becomes a Kotlin null.
                    actor.name = if (cursor.isNull(0)) null else cursor.getString(0)
                    actor.id = if (cursor.isNull(1)) null else cursor.getString(1)
                    actor.type = if (cursor.isNull(2)) null else cursor.getString(2)
                    actor.service = if (cursor.isNull(3)) null else cursor.getString(3)
                    actor.photoUrl = if (cursor.isNull(4)) null else cursor.getString(4)
                    actor.appId = if (cursor.isNull(5)) null else cursor.getString(5)
                    // If several rows share a messageId, the last one read is the value left in
                    // map.
                    map.put(key, actor)
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * For each message id key in map, appends the chatLayout rows with that messageId to the key's
     * list; keys that map to null get nothing.
     */
    fun fetchChatLayouts(map: U.f_2<String, ArrayList<ChatLayout>>) {
        val keys = map.keys
        if (keys.isEmpty()) {
            return
        }
        if (map.size > 999) {
            var batch = U.f_2<String, ArrayList<ChatLayout>>(999)
            val size = map.size
            var index = 0
            var count = 0
            while (index < size) {
                // Uses the same 999-key batching as fetchActors, but unlike fetchActors, no putAll
                // follows the recursive call.
                batch.put(map.g(index), map.k(index))
                index++
                if (++count == 999) {
                    fetchChatLayouts(batch)
                    batch = U.f_2(999)
                    count = 0
                }
            }
            if (count > 0) {
                fetchChatLayouts(batch)
            }
            return
        }
        val builder = androidx.camera.camera2.internal.C_2.o("SELECT `id`,`messageId`,`value`,`isSelected` FROM `chatLayout` WHERE `messageId` IN (")
        val argCount = keys.size
        K8.d_2.a(argCount, builder)
        val query = RoomSQLiteQuery.f(argCount, builder.append(")").toString())
        var argIndex = 1
        for (key in keys) {
            if (key == null) {
                query.H(argIndex)
            } else {
                query.v(argIndex, key)
            }
            argIndex++
        }
        val cursor: Cursor = db.query(query, null)
        try {
            val messageIdColumn = C.f_2.b(cursor, "messageId")
            if (messageIdColumn == -1) {
                return
            }
            while (cursor.moveToNext()) {
                // Rows for keys whose list is null are skipped. Found rows are appended, so
                // whatever the list already held stays ahead of them.
                val list = map.get(cursor.getString(messageIdColumn))
                if (list != null) {
                    val layout = ChatLayout()
                    layout.id = if (cursor.isNull(0)) null else cursor.getString(0)
                    layout.messageId = if (cursor.isNull(1)) null else cursor.getString(1)
                    layout.value = if (cursor.isNull(2)) null else cursor.getString(2)
                    // isSelected is stored as an integer, and any nonzero value reads as true.
                    layout.isSelected = cursor.getInt(3) != 0
                    list.add(layout)
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * For each message id key in map, appends to the key's list the newlayout rows reached through
     * chatLayout rows with that messageId.
     */
    fun fetchLayouts(map: U.f_2<String, ArrayList<Layout>>) {
        val keys = map.keys
        if (keys.isEmpty()) {
            return
        }
        if (map.size > 999) {
            var batch = U.f_2<String, ArrayList<Layout>>(999)
            val size = map.size
            var index = 0
            var count = 0
            while (index < size) {
                batch.put(map.g(index), map.k(index))
                index++
                if (++count == 999) {
                    fetchLayouts(batch)
                    batch = U.f_2(999)
                    count = 0
                }
            }
            if (count > 0) {
                fetchLayouts(batch)
            }
            return
        }
        // The join goes through chatLayout by layout id, so a layout linked by two chatLayout rows
        // of one message is added twice to that message's list. chatLayout rows with no matching
        // newlayout row add nothing.
        val builder = androidx.camera.camera2.internal.C_2.o("SELECT `newlayout`.`id` AS `id`,`newlayout`.`type` AS `type`,`newlayout`.`rowIndex` AS `rowIndex`,`newlayout`.`arrangement` AS `arrangement`,`newlayout`.`content` AS `content`,`newlayout`.`appId` AS `appId`,_junction.`messageId` FROM `chatLayout` AS _junction INNER JOIN `newlayout` ON (_junction.`id` = `newlayout`.`id`) WHERE _junction.`messageId` IN (")
        val argCount = keys.size
        K8.d_2.a(argCount, builder)
        val query = RoomSQLiteQuery.f(argCount, builder.append(")").toString())
        var argIndex = 1
        for (key in keys) {
            if (key == null) {
                query.H(argIndex)
            } else {
                query.v(argIndex, key)
            }
            argIndex++
        }
        val cursor: Cursor = db.query(query, null)
        try {
            while (cursor.moveToNext()) {
                // Column 6 is the junction's messageId.
                val list = map.get(cursor.getString(6))
                if (list != null) {
                    val layout = Layout()
                    layout.id = if (cursor.isNull(0)) null else cursor.getString(0)
                    layout.type = if (cursor.isNull(1)) null else cursor.getString(1)
                    // rowIndex is read as a plain int with no isNull check, unlike the string
                    // columns.
                    layout.rowIndex = cursor.getInt(2)
                    layout.arrangement = if (cursor.isNull(3)) null else cursor.getString(3)
                    layout.content = if (cursor.isNull(4)) null else cursor.getString(4)
                    layout.appId = if (cursor.isNull(5)) null else cursor.getString(5)
                    list.add(layout)
                }
            }
        } finally {
            cursor.close()
        }
    }
}
