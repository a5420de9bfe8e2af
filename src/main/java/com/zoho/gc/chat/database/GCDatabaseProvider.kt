/*
 * Builds the single shared Room database lazily, using double-checked locking on
 * ZDGCDatabase.INSTANCE.
 */
package com.zoho.gc.chat.database

import android.content.Context

import androidx.room.Room

class GCDatabaseProvider {
    fun getDatabase(context: Context): ZDGCDatabase {
        return ZDGCDatabase.INSTANCE ?: synchronized(this) {
            // Second check under the lock: a thread that waited here returns the database another
            // thread just built, and this return leaves getDatabase itself.
            ZDGCDatabase.INSTANCE?.let { return it }
            // The application context keeps the database from holding on to an activity.
            val builder = Room.databaseBuilder(
                context.applicationContext,
                ZDGCDatabase::class.java,
                "guided_conversation.db"
            )
            // A step is registered from each of versions 1, 2 and 3, so any older file reaches
            // version 4.
            builder.addMigrations(ZDGCDatabase.MIGRATION_1_2)
            builder.addMigrations(ZDGCDatabase.MIGRATION_2_3)
            builder.addMigrations(ZDGCDatabase.MIGRATION_3_4)
            val db = builder.build()
            ZDGCDatabase.INSTANCE = db
            db
        }
    }
}
