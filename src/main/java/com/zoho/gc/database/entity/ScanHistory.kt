/*
 * One scan-history record, mapped to the Room table ScanHistory and to Gson fields of the same
 * names.
 */
package com.zoho.gc.database.entity

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity(tableName = "ScanHistory")
class ScanHistory {

    /**
     * Primary key, so the table holds at most one row per url; every field defaults to an empty
     * string.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "url")
    @SerializedName("url")
    var url: String = ""

    @ColumnInfo(name = "title")
    @SerializedName("title")
    var title: String = ""

    @ColumnInfo(name = "description")
    @SerializedName("description")
    var description: String = ""

    /**
     * Stored as TEXT, so sorting by it compares strings, not dates.
     */
    @ColumnInfo(name = "updatedDate")
    @SerializedName("updatedDate")
    var updatedDate: String = ""

    @ColumnInfo(name = "source")
    @SerializedName("source")
    var source: String = ""

}
