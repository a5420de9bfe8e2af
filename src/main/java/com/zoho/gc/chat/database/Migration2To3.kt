/*
 * Moves the schema from version 2 to 3 by rebuilding zd_gc_sessions as sessions with an added
 * status column, copying the rows across, then dropping the old table.
 */
package com.zoho.gc.chat.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration2To3 : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // status is left out of the copy, so its DEFAULT fills it for every moved row. The drop
        // has to follow the copy or the rows are lost, and zd_gc_sessions must exist or the copy
        // fails.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `sessions` ("
                    + "`sessionId` TEXT NOT NULL, "
                    + "`isInitiated` INTEGER NOT NULL, "
                    + "`scopeId` TEXT NOT NULL, "
                    + "`appId` TEXT NOT NULL, "
                    + "`wmsId` TEXT NOT NULL, "
                    + "`type` TEXT NOT NULL, "
                    + "`status` TEXT NOT NULL DEFAULT '', "
                    + "PRIMARY KEY(`sessionId`))"
        )

        // Copy data from old table to new table
        database.execSQL(
            "INSERT INTO `sessions` (sessionId, isInitiated, scopeId, appId, wmsId, type) "
                    + "SELECT sessionId, isInitiated, scopeId, appId, wmsId, type FROM `zd_gc_sessions`"
        )

        // Drop old table
        database.execSQL("DROP TABLE `zd_gc_sessions`")
    }
}
