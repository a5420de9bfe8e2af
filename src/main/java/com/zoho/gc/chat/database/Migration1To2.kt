package com.zoho.gc.chat.database

class Migration1To2 : y2.a_2(1, 2) {
    override fun migrate(database: C2.a_2) {
        // Columns and the composite key must match GCKeyValueEntity, or Room's schema check fails
        // on open.
        database.t(
            "CREATE TABLE IF NOT EXISTS `KeyValue` (" +
                    "`appId` TEXT NOT NULL, " +
                    "`key` TEXT NOT NULL, " +
                    "`value` TEXT NOT NULL, " +
                    "PRIMARY KEY(`appId`, `key`)" +
                    ")"
        )
    }
}
