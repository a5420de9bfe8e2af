/*
 * Moves the schema from version 1 to 2 by adding the KeyValue table, whose columns and composite
 * key match GCKeyValueEntity; IF NOT EXISTS leaves an existing table untouched.
 */
package com.zoho.gc.chat.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration1To2 : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `KeyValue` (" +
                    "`appId` TEXT NOT NULL, " +
                    "`key` TEXT NOT NULL, " +
                    "`value` TEXT NOT NULL, " +
                    "PRIMARY KEY(`appId`, `key`)" +
                    ")"
        )
    }
}
