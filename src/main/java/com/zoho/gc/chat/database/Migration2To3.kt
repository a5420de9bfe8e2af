package com.zoho.gc.chat.database

class Migration2To3 : y2.a_2(2, 3) {
    override fun migrate(database: C2.a_2) {
        // Moves rows from zd_gc_sessions into sessions and adds status. Status is left out of the
        // INSERT, so copied rows take its empty-string default.
        database.t(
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
        database.t(
            "INSERT INTO `sessions` (sessionId, isInitiated, scopeId, appId, wmsId, type) "
                    + "SELECT sessionId, isInitiated, scopeId, appId, wmsId, type FROM `zd_gc_sessions`"
        )

        // Drop old table
        database.t("DROP TABLE `zd_gc_sessions`")
    }
}
