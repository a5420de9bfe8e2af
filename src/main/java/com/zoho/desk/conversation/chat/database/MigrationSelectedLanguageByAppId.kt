package com.zoho.desk.conversation.chat.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationSelectedLanguageByAppId(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {

    /**
     * Both tables are rebuilt by copy, drop and rename because SQLite cannot alter a primary key.
     * Each rename runs only after the old table is dropped, freeing the name. newlayout becomes
     * keyed by (id, appId), so one layout id can appear once per app. Existing selectedLanguage
     * rows take their sessionId as appId. sessionId was already unique, so the new appId key
     * cannot collide during the copy.
     */
    override fun migrate(db: SupportSQLiteDatabase) {

        // Create a temporary table with the new schema
        db.execSQL("CREATE TABLE newlayout_temp (id TEXT NOT NULL, type TEXT NOT NULL, rowIndex INTEGER NOT NULL, arrangement TEXT, content TEXT NOT NULL, appId TEXT NOT NULL, PRIMARY KEY(id, appId))")

        // Copy data from the old table to the new table
        db.execSQL("INSERT INTO newlayout_temp (id, type, rowIndex, arrangement, content, appId) SELECT id, type, rowIndex, arrangement, content, appId FROM newlayout")

        // Drop the old table
        db.execSQL("DROP TABLE newlayout")

        // Rename the temporary table to the original table name
        db.execSQL("ALTER TABLE newlayout_temp RENAME TO newlayout")

        // Create the new table with the required structure
        db.execSQL(
            " CREATE TABLE IF NOT EXISTS `selectedLanguage_new` (`appId` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `language` TEXT NOT NULL, `code` TEXT NOT NULL, PRIMARY KEY(`appId`))"
        )

        // Copy data from the old table to the new table
        db.execSQL(
            "INSERT INTO `selectedLanguage_new` (appId, sessionId, language, code) " +
                "SELECT sessionId AS appId, sessionId, language, code FROM `selectedLanguage`"
        )

        // Drop the old table
        db.execSQL("DROP TABLE `selectedLanguage`")

        // Rename the new table to match the desired name
        db.execSQL("ALTER TABLE `selectedLanguage_new` RENAME TO `selectedLanguage`")
    }
}
