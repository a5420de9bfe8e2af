/*
 * Room queries over the ScanHistory table. Both reads return Flows that emit again whenever the
 * table changes, newest updatedDate first, so callers collect rather than re-query.
 */
package com.zoho.gc.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.zoho.gc.database.entity.ScanHistory

import kotlinx.coroutines.flow.Flow

@Dao
abstract class ScannerDao {

    /**
     * Uses the default conflict strategy (abort), so inserting a url already stored throws instead
     * of replacing the row.
     */
    @Insert
    abstract fun insertScannedInfo(makeInfo: ScanHistory)

    @Query("SELECT url,title,description,updatedDate,source FROM ScanHistory ORDER BY updatedDate DESC")
    abstract fun getHistoryList(): Flow<List<ScanHistory>>

    @Query("DELETE FROM ScanHistory " + "WHERE url = :url")
    abstract fun deleteRecord(url: String)

    /**
     * The query is wrapped in % wildcards and both sides are upper-cased, so "abc" matches
     * "xABCy"; an empty query matches every row.
     */
    @Query("SELECT url,title,description, updatedDate,source from ScanHistory " +
            "where (Upper(title) like Upper('%'||:query||'%') " +
            "or Upper(url) like Upper('%'||:query||'%') " +
            "or Upper(description) like Upper('%'||:query||'%')) " +
            "ORDER BY updatedDate DESC")
    abstract fun getHistorySearchList(query: String): Flow<List<ScanHistory?>>
}
