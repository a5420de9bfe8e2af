/*
 * Forwards every ZDChatInterface call unchanged to the dao it wraps, so any implementation of that
 * interface, such as ZDChatDao, can sit behind it.
 */
package com.zoho.desk.conversation.chat.database

import com.zoho.desk.conversation.database.ZDLabelEntity
import kotlinx.coroutines.flow.Flow

class ZDChatLocalDataStore(private val dao: ZDChatInterface): ZDChatInterface {

    override fun getResources(): Flow<List<ZDLabelEntity>> {
        return dao.getResources()
    }

    override fun delete(botId: String) {
        dao.delete(botId)
    }

    override fun deleteAllResources() {
        dao.deleteAllResources()
    }

    override fun updateResource(labels: ArrayList<ZDLabelEntity>) {
        dao.updateResource(labels)
    }

}
