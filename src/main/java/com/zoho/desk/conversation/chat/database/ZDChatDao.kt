/*
 * Room queries over the label table, declared as overrides of ZDChatInterface so callers can use
 * them through that interface.
 */
package com.zoho.desk.conversation.chat.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zoho.desk.conversation.database.ZDLabelEntity
import kotlinx.coroutines.flow.Flow

/**
 * Label table access; Room generates the implementation, reached through ZDChatDb.chatDao().
 */
@Dao
abstract class ZDChatDao: ZDChatInterface {

    @Query("SELECT * FROM label")
    abstract override fun getResources(): Flow<List<ZDLabelEntity>>

    /**
     * botId is compared with the appId column.
     */
    @Query("DELETE FROM label WHERE appId = :botId")
    abstract override fun delete(botId: String)

    @Query("DELETE FROM label")
    abstract override fun deleteAllResources()

    /**
     * REPLACE overwrites labels whose key is already stored, so one call both adds and updates.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun updateResource(labels: ArrayList<ZDLabelEntity>)
}
