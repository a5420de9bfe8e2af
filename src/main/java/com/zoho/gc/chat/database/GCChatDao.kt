/*
 * Room DAO for the sessions table, keyed by appId, and for the KeyValue rows stored under the same
 * appId.
 */
package com.zoho.gc.chat.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/** Reads and writes the stored chat session of each bot or flow. */
@Dao
interface GCChatDao {
    /**
     * REPLACE lets a second insert for the same appId overwrite the stored session, because appId
     * is the primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(session: ZDGCSessionEntity)

    @Query("SELECT * FROM sessions WHERE appId = :appId LIMIT 1")
    fun getSession(appId: String): ZDGCSessionEntity?

    @Query("DELETE FROM sessions WHERE appId = :appId")
    fun deleteSessionsByAppId(appId: String)

    @Query("DELETE FROM KeyValue WHERE appId = :appId")
    fun clearKeyValuesByAppId(appId: String)
}
