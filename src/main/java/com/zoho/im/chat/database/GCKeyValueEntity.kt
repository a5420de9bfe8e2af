/*
 * Room row in table gc_default_values; each value is stored per key-and-tag pair.
 */
package com.zoho.im.chat.database

import androidx.room.Entity

@Entity(tableName = "gc_default_values", primaryKeys = ["key","tag"])
data class GCKeyValueEntity (
    val key: String = "",
    val value: String = "",
    val tag: String = ""
)
