/*
 * Row of the KeyValue table; each pair of appId and key can appear only once.
 */
package com.zoho.gc.chat.database

import androidx.annotation.Keep
import androidx.room.Entity

@Keep
@Entity(tableName = "KeyValue", primaryKeys = ["appId", "key"])
class GCKeyValueEntity {
    var appId: String = ""
    var key: String = ""
    var value: String = ""
}
