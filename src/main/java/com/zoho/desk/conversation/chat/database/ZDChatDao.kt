package com.zoho.desk.conversation.chat.database

import com.zoho.desk.conversation.database.ZDLabelEntity
import kotlinx.coroutines.flow.Flow

/**
 * Implemented by the database's generated code and reached through ZDChatDb.chatDao().
 */
abstract class ZDChatDao: ZDChatInterface {

    abstract override fun getResources(): Flow<ZDLabelEntity?>

    abstract override fun delete(botId: String)

    abstract override fun deleteAllResources()

    abstract override fun updateResource(labels: ArrayList<ZDLabelEntity>)
}
