/*
 * Tests NewChatDataStore over Room in several areas: replacing a locally sent message with its
 * server copy, keeping layouts and actors apart per app, returning layouts in column order,
 * upgrading old database files through the migration chain, and paging a session from its newest
 * messages. Five tests build a fresh in-memory ZDChatDb that allows main-thread queries, so each
 * starts empty and runs on the test thread. The two migration tests instead write an old schema
 * into a real file with plain SQLite, set its version, and let Room open it with the listed
 * migrations. Every test closes its database at the end.
 */
package com.zoho.desk.conversation.chat.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zoho.desk.conversation.pojo.Actor
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.pojo.Message
import androidx.paging.PagingSource
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ZDChatDbTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Every part of the message carries appId bot and actor a1, and the one chat layout points at
     * the layout by the same id with value yes. Tests that need another app overwrite these appIds
     * after the call.
     */
    private fun message(id: String, layoutId: String) = Message().apply {
        chat = Chat().apply { messageId = id; sessionId = "s1"; appId = "bot"; actorId = "a1"; status = "SENDING" }
        layouts = listOf(Layout().apply { this.id = layoutId; type = "BUTTON"; content = "{}"; appId = "bot" })
        chatLayouts = listOf(ChatLayout().apply { this.id = layoutId; messageId = id; value = "yes" })
        actor = Actor().apply { this.id = "a1"; name = "Bot"; appId = "bot" }
    }

    @Test
    fun upsertMovesALocalMessageToTheServerIdWithItsLayouts() {
        // allowMainThreadQueries lets the store's blocking calls run directly on the test thread.
        val db = Room.inMemoryDatabaseBuilder(context, ZDChatDb::class.java).allowMainThreadQueries().build()
        val store = NewChatDataStore(db)
        store.insertMessage(message("tmp1", "btn_tmp1"))

        // updateChat receives the server copy together with the old id tmp1.
        store.updateChat(message("m2", "btn_m2").apply { chat.status = "SENT" }, "tmp1")

        // Afterwards no row is left under tmp1, and only the server copy's layout btn_m2 remains,
        // not btn_tmp1.
        assertNull(store.findMessage("tmp1"))
        val stored = store.findMessage("m2")!!
        assertEquals("SENT", stored.chat.status)
        assertEquals(listOf("btn_m2"), stored.chatLayouts.map { it.id })
        // The pairs built by combineLayout must also start from btn_m2, so none still refers to
        // the old layout.
        assertEquals(listOf("btn_m2"), stored.combineLayout().map { it.first.id })
        assertEquals("Bot", stored.actor!!.name)
        // deleteApp removes the app's messages, so the bot list for session s1 comes back empty.
        store.deleteApp("bot")
        assertTrue(store.getMessageList("s1", "bot").isEmpty())
        db.close()
    }

    @Test
    fun aMessageGetsOnlyTheLayoutsOfItsOwnApp() {
        val db = Room.inMemoryDatabaseBuilder(context, ZDChatDb::class.java).allowMainThreadQueries().build()
        val store = NewChatDataStore(db)
        store.insertMessage(message("m1", "q1"))
        // Another flow's message whose layout has the same id.
        store.insertMessage(message("m2", "q1").apply {
            // Only this copy moves to app other; its layout keeps id q1 but gets different
            // content, so a lookup by layout id alone would give one of the two messages the wrong
            // content.
            chat.appId = "other"; layouts.single().apply { appId = "other"; content = """{"text":"other"}""" }
        })

        // m1 still reads {} even though the later insert wrote a layout with the same id.
        assertEquals(listOf("{}"), store.findMessage("m1")!!.layouts.map { it.content })
        assertEquals(listOf("""{"text":"other"}"""), store.findMessage("m2")!!.layouts.map { it.content })
        db.close()
    }

    @Test
    fun aMessageGetsTheLatestActorOfItsOwnApp() {
        val db = Room.inMemoryDatabaseBuilder(context, ZDChatDb::class.java).allowMainThreadQueries().build()
        val store = NewChatDataStore(db)
        store.insertMessage(message("m1", "q1"))
        // Another flow's sender under the same id.
        store.insertMessage(message("m2", "q2").apply {
            // The actor keeps id a1 but belongs to app other, with its own name and photo.
            chat.appId = "other"; actor!!.apply { appId = "other"; name = "Agent"; photoUrl = "agent.png" }
        })

        // Each message resolves actor a1 within its own app.
        assertEquals("Bot", store.findMessage("m1")!!.actor!!.name)
        assertEquals("agent.png", store.findMessage("m2")!!.actor!!.photoUrl)
        // The sender renamed: every message of the app shows the new name.
        store.insertMessage(message("m3", "q3").apply { actor!!.name = "Ann" })
        // The list holds m1 and m3 only, since m2 is in app other; m1, stored under the old name,
        // now reads the latest actor a1 of bot.
        assertEquals(listOf("Ann", "Ann"), store.getMessageList("s1", "bot").map { it.actor!!.name })
        db.close()
    }

    @Test
    fun aMessagesLayoutsComeBackInTheOrderOfItsColumns() {
        val db = Room.inMemoryDatabaseBuilder(context, ZDChatDb::class.java).allowMainThreadQueries().build()
        val store = NewChatDataStore(db)
        // These ids are not in alphabetical order, which would begin choose, q2, skip, so the
        // checks below fail if layouts come back sorted by id.
        val columns = listOf("q2", "t0", "t1", "skip", "choose")
        store.insertMessage(message("m1", "x").apply {
            // Both lists are replaced, so the helper's single layout x is dropped.
            layouts = columns.map { id -> Layout().apply { this.id = id; type = "BUTTON"; content = "{}"; appId = "bot" } }
            chatLayouts = columns.map { id -> ChatLayout().apply { this.id = id; messageId = "m1" } }
        })

        assertEquals(columns, store.findMessage("m1")!!.layouts.map { it.id })
        assertEquals(columns, store.findMessage("m1")!!.chatLayouts.map { it.id })
        // The session list must keep the same order as the single-message lookup.
        assertEquals(columns, store.getMessageList("s1", "bot").single().layouts.map { it.id })
        db.close()
    }

    @Test
    fun version6FileIsMigratedToTheEntitiesSchema() {
        // mkdirs creates the database directory if it is missing; delete removes a file from an
        // earlier run so the schema below is built fresh.
        val file = context.getDatabasePath("zd_chat_v6.db").apply { parentFile!!.mkdirs(); delete() }
        // Plain SQLite writes the version 6 tables, bypassing Room, as that schema version would
        // have left them.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            old.execSQL("CREATE TABLE `label` (`key` TEXT NOT NULL, `value` TEXT, `appId` TEXT NOT NULL,`locale` TEXT NOT NULL, PRIMARY KEY(`key`, `appId`,`locale`))")
            old.execSQL("CREATE TABLE `newchats` (`index` INTEGER, `sessionId` TEXT NOT NULL, `messageId` TEXT NOT NULL, `createdTime` TEXT NOT NULL, `message` TEXT NOT NULL, `type` TEXT NOT NULL, `direction` TEXT NOT NULL, `status` TEXT NOT NULL, `typeObject` TEXT NOT NULL, `actorId` TEXT NOT NULL, `appId` TEXT NOT NULL, `meta` TEXT NOT NULL, `localIndex` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`messageId`))")
            old.execSQL("CREATE TABLE `actor` (name TEXT NOT NULL, id TEXT NOT NULL, type TEXT NOT NULL, service TEXT NOT NULL, photoUrl TEXT NOT NULL, appId TEXT NOT NULL, PRIMARY KEY(id, name, appId))")
            old.execSQL("CREATE TABLE `newlayout` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `rowIndex` INTEGER NOT NULL, `arrangement` TEXT, `content` TEXT NOT NULL, `appId` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))")
            old.execSQL("CREATE TABLE `chatLayout` (`id` TEXT NOT NULL, `messageId` TEXT NOT NULL, `value` TEXT, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`messageId`, `id`), FOREIGN KEY(`messageId`) REFERENCES `newchats`(`messageId`) ON UPDATE CASCADE ON DELETE CASCADE )")
            old.execSQL("CREATE TABLE `selectedLanguage` (`sessionId` TEXT NOT NULL, `language` TEXT NOT NULL, `code` TEXT NOT NULL, PRIMARY KEY(`sessionId`))")
            // This selectedLanguage row, keyed by session id bot, is the data the migrations must
            // carry forward.
            old.execSQL("INSERT INTO selectedLanguage VALUES ('bot', 'English', 'en')")
            // Room reads this SQLite user version to pick the migrations to run, here 6 to 7, 7 to
            // 8 and 8 to 9.
            old.version = 6
        }
        // Room opens the file lazily, on the first query, and then checks the migrated schema
        // against its entities.
        val db = Room.databaseBuilder(context, ZDChatDb::class.java, file.absolutePath)
            .addMigrations(ZDChatDb.MIGRATION_6_7, ZDChatDb.MIGRATION_7_8, ZDChatDb.MIGRATION_8_9).allowMainThreadQueries().build()

        assertEquals("en", NewChatDataStore(db).getSelectedLanguage("bot")!!.code)
        db.close()
    }

    @Test
    fun version1FileIsMigratedThroughEveryStep() {
        val file = context.getDatabasePath("zd_chat_v1.db").apply { parentFile!!.mkdirs(); delete() }
        // The version 1 tables hold only key columns and no rows, so this test checks the schema
        // path rather than carried data.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            old.execSQL("CREATE TABLE chats (`index` INTEGER PRIMARY KEY, sessionId TEXT)")
            old.execSQL("CREATE TABLE layout (id TEXT PRIMARY KEY)")
            old.execSQL("CREATE TABLE ZDLabelEntity (`key` TEXT PRIMARY KEY, value TEXT)")
            old.version = 1
        }
        // Every step from 1 to 9 is registered; without one, Room would find no migration path
        // when it opens the file.
        val db = Room.databaseBuilder(context, ZDChatDb::class.java, file.absolutePath)
            .addMigrations(ZDChatDb.MIGRATION_1_2, ZDChatDb.MIGRATION_2_3, ZDChatDb.MIGRATION_3_4,
                ZDChatDb.MIGRATION_4_5, ZDChatDb.MIGRATION_5_6, ZDChatDb.MIGRATION_6_7, ZDChatDb.MIGRATION_7_8,
                ZDChatDb.MIGRATION_8_9)
            .allowMainThreadQueries().build()
        val store = NewChatDataStore(db)
        // Writing and reading a full message shows the migrated tables accept every part of it,
        // including the chat layout's value.
        store.insertMessage(message("m1", "b1"))

        assertEquals("yes", store.findMessage("m1")!!.chatLayouts.single().value)
        db.close()
    }

    @Test
    fun chatPagesOpenAtTheNewestMessagesAndPrependOlderOnes() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(context, ZDChatDb::class.java).allowMainThreadQueries().build()
        val store = NewChatDataStore(db)
        // index is set to 1, 2 and 3, so index order matches the message numbers.
        store.insertMessages((1..3).map { i -> message("m$i", "b_m$i").apply { chat.index = i.toLong() } })
        val source = store.getMessages("s1", "bot")

        // load is a suspend function, hence runBlocking; a refresh with no key and load size 2
        // returns the two newest, m2 then m3.
        val first = source.load(PagingSource.LoadParams.Refresh(null, 2, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("m2", "m3"), first.data.map { it.chat.messageId })
        // Prepending from prevKey loads older rows; only m1 remains, and a null prevKey marks the
        // start of the session.
        val older = source.load(PagingSource.LoadParams.Prepend(first.prevKey!!, 2, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("m1"), older.data.map { it.chat.messageId })
        assertNull(older.prevKey)

        // A write to the chat table must invalidate the open source so the list reloads.
        store.insertChat(Chat().apply { messageId = "m4"; sessionId = "s1"; appId = "bot" })
        // Invalidation arrives asynchronously, so the flag is polled every 20 ms; withTimeout
        // fails the test if it has not flipped within five seconds.
        withTimeout(5000) { while (!source.invalid) delay(20) }
        db.close()
    }
}
