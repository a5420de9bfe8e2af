package com.zoho.desk.conversation.chat.database

import com.zoho.desk.conversation.database.ZDLabelEntity
import kotlinx.coroutines.flow.Flow

/**
 * Label resource operations, shared by the DAO and the local data store that wraps it.
 */
interface ZDChatInterface {
    /**
     * Get all resources
     * @return Flow of the whole label table, again after each change
     */
    fun getResources(): Flow<List<ZDLabelEntity>>

    /**
     * Delete resource by botId
     * @param botId String
     */
    fun delete(botId: String)

    /**
     * Delete all resources
     */
    fun deleteAllResources()

    /**
     * Update resources with the given labels
     * @param labels ArrayList<ZDLabelEntity>
     */
    fun updateResource(labels: ArrayList<ZDLabelEntity>)
}
