/*
 * Adds a nullable meta TEXT column to the chats table for Room's migration between the given
 * versions.
 */
package com.zoho.desk.conversation.chat.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationAddChatMetaColumn(startVersion: Int, endVersion: Int) :
    Migration(startVersion, endVersion) {

    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `chats` ADD COLUMN meta TEXT")
    }
}
