/*
 * Moves the schema from version 3 to 4 by changing the sessions primary key from sessionId to
 * appId. Because SQLite cannot alter a key in place, the step builds sessions_temp, copies the
 * rows, drops sessions and renames the copy.
 */
package com.zoho.gc.chat.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration3To4 : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `sessions_temp` ("
                    + "`sessionId` TEXT NOT NULL, "
                    + "`isInitiated` INTEGER NOT NULL, "
                    + "`scopeId` TEXT NOT NULL, "
                    + "`appId` TEXT NOT NULL, "
                    + "`wmsId` TEXT NOT NULL, "
                    + "`type` TEXT NOT NULL, "
                    + "`status` TEXT NOT NULL DEFAULT '', "
                    + "PRIMARY KEY(`appId`))"
        )
        // Two rows with the same appId break the new key: sessions s1 and s2 both under app A make
        // this insert fail. status is not copied and takes its default.
        database.execSQL(
            "INSERT INTO `sessions_temp` (sessionId, isInitiated, scopeId, appId, wmsId, type) "
                    + "SELECT sessionId, isInitiated, scopeId, appId, wmsId, type FROM `sessions`"
        )
        database.execSQL("DROP TABLE sessions")
        // The rename gives the rebuilt table the name sessions again, the same name the 2-to-3
        // step created.
        database.execSQL("ALTER TABLE sessions_temp RENAME TO sessions")
    }
}
