/*
 * Room database at version 4 over the session and key-value tables; callers get the shared
 * instance through getInstance, which hands off to the provider.
 */
package com.zoho.gc.chat.database

import androidx.room.Database
import android.content.Context
import androidx.room.RoomDatabase

@Database(
    entities = [ZDGCSessionEntity::class, GCKeyValueEntity::class],
    version = 4,
    exportSchema = false
)
abstract class ZDGCDatabase : RoomDatabase() {
    abstract fun sessionDao(): GCChatDao

    companion object {
        /**
         * Volatile so that a database stored inside the provider's lock is seen by threads doing
         * the unlocked first read.
         */
        @Volatile
        var INSTANCE: ZDGCDatabase? = null
        val databaseProvider = GCDatabaseProvider()
        val MIGRATION_1_2 = Migration1To2()
        val MIGRATION_2_3 = Migration2To3()
        val MIGRATION_3_4 = Migration3To4()

        fun getInstance(context: Context): ZDGCDatabase = databaseProvider.getDatabase(context)
    }
}
