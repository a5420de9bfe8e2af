package com.zoho.gc.chat.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The chat session of one bot or flow (appId), as the initiate call returned it. The columns match
 * the schema that Migration3To4 builds.
 */
@Entity(tableName = "sessions")
class ZDGCSessionEntity {
    var sessionId: String = ""
    var isInitiated: Boolean = false
    var scopeId: String = ""

    @PrimaryKey
    var appId: String = ""
    var wmsId: String = ""
    var type: String = ""

    @ColumnInfo(defaultValue = "")
    var status: String = ""
}
