package com.zoho.desk.conversation.chat.view

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.chat.database.ZDChatDao
import com.zoho.gc.gc_base.ZDUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Pages the current session's messages of one app from the local database, each turned into the
 * row model the chat adapter draws.
 */
internal class ChatViewModel(
    private val chatDao: ZDChatDao?,
    private val newChatDataStore: NewChatDataStoreInterface
) : ViewModel() {

    /** Scope the paging data is cached in; a new one is made for each load. */
    var coroutineScope: CoroutineScope = newScope()
        private set

    private fun newScope() = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun getChatMessages(appId: String?): Flow<PagingData<NewChatModel>> {
        coroutineScope.cancel()
        coroutineScope = newScope()
        val sessionId = ZDUtil.sessionId.orEmpty()
        val config = PagingConfig(pageSize = 10, enablePlaceholders = false, initialLoadSize = 100, maxSize = 150)
        return Pager(config) { newChatDataStore.getMessages(sessionId, appId.orEmpty()) }
            .flow
            .map { pagingData -> pagingData.map { MessageModelMapper(it).invoke() }.insertSeparators { before, after -> markGroup(before, after) } }
            .cachedIn(coroutineScope)
    }

    /**
     * Rows of one sender in a row form a group: its first row shows the sender (isTop), its last
     * the date (isBottom). Only the newest row can still be answered (isClickable). Adds no rows.
     */
    private fun markGroup(before: NewChatModel?, after: NewChatModel?): NewChatModel? {
        val sameSender = before != null && after != null &&
            before.message.chat.direction == after.message.chat.direction &&
            before.message.chat.actorId == after.message.chat.actorId
        before?.isBottom = !sameSender
        before?.isClickable = after == null
        after?.isTop = !sameSender
        return null
    }

    override fun onCleared() {
        coroutineScope.cancel()
    }
}
