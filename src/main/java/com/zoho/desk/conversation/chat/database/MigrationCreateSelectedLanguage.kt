/*
 * Creates the selectedLanguage table, holding one language name and code per sessionId, unless it
 * already exists.
 */
package com.zoho.desk.conversation.chat.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationCreateSelectedLanguage(startVersion: Int, endVersion: Int) :
    Migration(startVersion, endVersion) {

    override fun migrate(db: SupportSQLiteDatabase) {

        db.execSQL("CREATE TABLE IF NOT EXISTS `selectedLanguage` (`sessionId` TEXT NOT NULL, `language` TEXT NOT NULL, `code` TEXT NOT NULL, PRIMARY KEY(`sessionId`))")
    }
}
