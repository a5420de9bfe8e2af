/*
 * Builds and holds a single Room database per process for the chat SDK and exposes the label DAO
 * and the message DAO. getInstance creates it on first use with every migration from version 1 up
 * to 9 registered, and then returns the same object on later calls.
 */
package com.zoho.desk.conversation.chat.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import com.zoho.desk.conversation.database.ZDLabelEntity
import com.zoho.desk.conversation.pojo.Actor
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.pojo.MessageActor
import com.zoho.desk.conversation.pojo.MessageLayout
import com.zoho.desk.conversation.pojo.SelectedLanguage

/**
 * The chat SDK's database, file zd_chat.db: labels, messages with their layouts and actors, and the
 * chosen language per app. Room generates its implementation; older files are brought up by the
 * migrations below.
 */
@Database(
    entities = [ZDLabelEntity::class, Chat::class, Actor::class, Layout::class, ChatLayout::class, SelectedLanguage::class],
    views = [MessageLayout::class, MessageActor::class],
    version = 9,
    exportSchema = false
)
abstract class ZDChatDb: RoomDatabase() {
    abstract fun chatDao(): ZDChatDao
    abstract fun newChatDao(): MessageUpsertDao

    companion object {

        @Volatile
        private var instance: ZDChatDb? = null
        val MIGRATION_1_2: Migration = MigrationRebuildChatTables(1, 2)
        val MIGRATION_2_3: Migration = MigrationAddChatMetaColumn(2, 3)
        val MIGRATION_3_4: Migration = MigrationCreateNewChatTables(3, 4)
        val MIGRATION_4_5: Migration = MigrationAddLocalIndexAndLabel(4, 5)
        val MIGRATION_5_6: Migration = MigrationCreateSelectedLanguage(5, 6)
        val MIGRATION_6_7: Migration = MigrationSelectedLanguageByAppId(6,7)
        val MIGRATION_7_8: Migration = MigrationMessageLayoutView(7, 8)
        val MIGRATION_8_9: Migration = MigrationMessageActorView(8, 9)

        /**
         * Double-checked locking: the first read avoids the lock once the database is built, and
         * the second, inside synchronized, stops two threads that both saw null from building two
         * databases.
         */
        fun getInstance(context: Context): ZDChatDb {
            return instance ?: synchronized(ZDChatDb::class.java) {
                // applicationContext keeps the singleton from holding an Activity or another
                // short-lived context.
                instance ?: Room.databaseBuilder(
                    context.applicationContext, ZDChatDb::class.java, "zd_chat.db"
                )
                    .addMigrations(
                        MIGRATION_1_2,
                        MIGRATION_2_3,
                        MIGRATION_3_4,
                        MIGRATION_4_5,
                        MIGRATION_5_6,
                        MIGRATION_6_7,
                        MIGRATION_7_8,
                        MIGRATION_8_9)
                .build().also {
                    instance = it
                }
            }
        }
    }

}
