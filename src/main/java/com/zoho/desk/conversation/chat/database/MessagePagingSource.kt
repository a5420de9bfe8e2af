package com.zoho.desk.conversation.chat.database

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import com.zoho.desk.conversation.pojo.Message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Pages messages by offset (key = offset of the page's first row). Any change to the message
 * tables invalidates it, so the list reloads with the new rows.
 */
class MessagePagingSource(
    private val db: ZDChatDb,
    private val loadPage: (limit: Int, offset: Int) -> List<Message>,
    private val count: () -> Int
) : PagingSource<Int, Message>() {

    private val observer = object : InvalidationTracker.Observer(arrayOf("newchats", "chatLayout", "newlayout", "actor")) {
        override fun onInvalidated(tables: Set<String>) {
            invalidate()
        }
    }

    init {
        db.invalidationTracker.addObserver(observer)
        registerInvalidatedCallback { db.invalidationTracker.removeObserver(observer) }
    }

    override val jumpingSupported: Boolean
        get() = true

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Message> = withContext(Dispatchers.IO) {
        try {
            val total = count()
            // The first load without a key starts at the newest rows, as the chat opens at its end.
            val key = params.key ?: maxOf(0, total - params.loadSize)
            val (offset, limit) = when (params) {
                is LoadParams.Prepend -> maxOf(0, key - params.loadSize) to minOf(params.loadSize, key)
                else -> key to params.loadSize
            }
            val items = if (limit > 0) loadPage(limit, offset) else emptyList()
            LoadResult.Page(
                data = items,
                prevKey = if (offset > 0) offset else null,
                nextKey = if (offset + items.size < total) offset + items.size else null,
                itemsBefore = offset,
                itemsAfter = maxOf(0, total - offset - items.size)
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Message>): Int? {
        val anchor = state.anchorPosition ?: return null
        return maxOf(0, anchor - state.config.initialLoadSize / 2)
    }
}
