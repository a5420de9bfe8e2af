/*
 * Pages chat messages from a Room query for the Paging library. Each page runs the query inside a
 * LIMIT/OFFSET window and turns its rows into Message objects with their layouts and actor
 * attached. load adds the invalidation observer once and counts the query's rows while loadCount
 * holds -1, then hands that count to loadPage. loadPage picks the window, runs it and sets the
 * page keys. convertRows reads the cursor twice: once to collect messageId keys for the ChatDao
 * relation loaders, then to build each Message. Keys are row offsets into the query's result, and
 * getRefreshKey reuses the anchor position as such an offset.
 */
package com.zoho.desk.conversation.chat.database

import android.database.Cursor
import androidx.collection.ArrayMap
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.RoomSQLiteQuery
import androidx.room.d_2
import androidx.room.util.CursorUtil
import com.zoho.desk.conversation.pojo.Actor
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.pojo.Message
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max

/**
 * A PagingSource keyed by row offset. relations supplies the batched relation loaders, and query
 * supplies the SQL text and bound arguments that every page and count query wraps. database runs
 * those queries and owns the invalidation tracker. tables is only passed to d_2, and variant
 * selects the convertRows branch.
 */
class ChatLimitOffsetPagingSource(
    val relations: ChatDao,
    val query: RoomSQLiteQuery,
    val database: ZDChatDb_Impl,
    tables: Array<String>,
    val variant: Int
) : PagingSource<Int, Message>() {
    /**
     * Total row count of query, shared by all loads of this instance. -1 means not counted yet, so
     * load runs COUNT(*) only while it holds -1 and stores the result. Later loads reuse the
     * stored count, which keeps page keys and itemsAfter consistent across one instance's pages.
     */
    val loadCount: AtomicInteger = AtomicInteger(-1)

    /**
     * Built from the table names and this source; load adds it to the database's invalidation
     * tracker as a weak observer.
     */
    val observer = d_2(tables, this, 1)

    /**
     * compareAndSet flips this to true on the first load, so the observer is added to the tracker
     * once even when loads overlap.
     */
    val registered: AtomicBoolean = AtomicBoolean(false)

    // Loads one page by wrapping the source query with LIMIT/OFFSET derived from the load direction.
    fun loadPage(params: PagingSource.LoadParams<Int>, itemCount: Int): PagingSource.LoadResult.Page<Int, Message> {
        // A null key, as on a refresh with no anchor, starts the window at row 0.
        val key = params.key ?: 0
        // Prepending reads the loadSize rows just before key and shrinks the window when fewer
        // rows lie above it: with loadSize 30, key 10 gives limit 10 and key 50 gives limit 30.
        val limit: Int = if (params is PagingSource.LoadParams.Prepend) {
            if (key < params.loadSize) key else params.loadSize
        } else {
            // Append and Refresh ask for a full loadSize; a window near the end simply returns
            // fewer rows.
            params.loadSize
        }
        // A prepend window ends at key and an append window starts at key. A refresh at or past
        // the end is pulled back so it ends at the last row. With loadSize 30, prepending from key
        // 50 starts at 20. A refresh with key 100 and itemCount 90 starts at 60, and with
        // itemCount 20 it starts at max(0, -10) = 0.
        val offset: Int = when (params) {
            is PagingSource.LoadParams.Prepend -> if (key < params.loadSize) 0 else key - params.loadSize
            is PagingSource.LoadParams.Append -> key
            is PagingSource.LoadParams.Refresh -> if (key >= itemCount) max(0, itemCount - params.loadSize) else key
        }

        val dataList: ArrayList<Message>
        // Nesting the source SQL as a subquery makes LIMIT and OFFSET count rows of its full
        // result, whatever clauses the source already ends with.
        val sql = "SELECT * FROM ( " + this.query.sql + " ) LIMIT " + limit + " OFFSET " + offset
        // The wrapped SQL still contains the original placeholders, so the page query takes the
        // same argument count and copies query's bound values.
        val pageQuery = RoomSQLiteQuery.acquire(sql, this.query.argCount)
        pageQuery.copyArgumentsFrom(this.query)
        val cursor: Cursor = this.database.query(pageQuery)
        // The finally block closes the cursor and releases the page query whether convertRows
        // returns or throws; an exception still propagates out of load.
        try {
            dataList = this.convertRows(cursor)
        } finally {
            cursor.close()
            pageQuery.release()
        }
        // nextPosition is the row just after this page: offset 20 with 30 rows gives 50.
        val nextPosition = dataList.size + offset
        // An append key is offered only when the page came back full and rows remain past it. With
        // itemCount 90, offset 20 and 30 rows, the next key is 50. Offset 60 with 30 rows reaches
        // 90, which ends appending.
        val nextKey: Int? = if (!dataList.isEmpty() && dataList.size >= limit && nextPosition < itemCount) {
            nextPosition
        } else {
            null
        }
        // A prepend key exists only when the window did not start at row 0 and returned rows. It
        // is the window's start, which the Prepend branch above reads back as the end of the
        // earlier window.
        val prevKey: Int? = if (offset > 0 && !dataList.isEmpty()) {
            offset
        } else {
            null
        }
        // itemsBefore is the offset. itemsAfter is the count left past nextPosition, clamped at 0
        // when more rows came back than the stored count allows. Offset 20 with 30 rows and
        // itemCount 90 gives 20 before and 40 after.
        return PagingSource.LoadResult.Page(dataList, prevKey, nextKey, offset, max(0, itemCount - nextPosition))
    }

    /**
     * The count must exist before loadPage runs, because loadPage uses it to clamp refresh offsets
     * and to decide nextKey and itemsAfter.
     */
    override suspend fun load(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, Message> {
        if (this.registered.compareAndSet(false, true)) {
            this.database.invalidationTracker.addWeakObserver(this.observer)
        }
        var count = this.loadCount.get()
        if (count == -1) {
            // The count runs over the same wrapped SQL and arguments, so it matches the rows the
            // page queries can see. A cursor with no row yields 0.
            val countQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM ( " + this.query.sql + " )", this.query.argCount)
            countQuery.copyArgumentsFrom(this.query)
            val cur = this.database.query(countQuery)
            try {
                count = if (cur.moveToFirst()) cur.getInt(0) else 0
            } finally {
                cur.close()
                countQuery.release()
            }
            // Storing the count lets later loads skip the COUNT query.
            this.loadCount.set(count)
        }
        return loadPage(params, count)
    }

    /**
     * A refresh restarts at the anchor position itself rather than at a window centred on it.
     * loadPage's Refresh branch pulls the key back when it is at or past the row count, and a null
     * anchor starts at row 0.
     */
    override fun getRefreshKey(state: PagingState<Int, Message>): Int? {
        return state.anchorPosition
    }

    /**
     * Converts the cursor in two passes. The first pass collects the messageId keys,
     * one batched lookup per relation follows, and the second pass builds each Message.
     * getColumnIndexOrThrow throws if the query lacks any listed column, including localIndex,
     * actorId and meta.
     */
    fun convertRows(cursor: Cursor): ArrayList<Message> {
        // Variant 0 and every other value run branches that read the same thirteen columns and
        // assemble Message the same way.
        when (variant) {
            0 -> {
                // Column indexes are resolved by name once, before either pass, so both loops read
                // by position.
                val _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(cursor, "index")
                val _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(cursor, "sessionId")
                val _cursorIndexOfLocalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localIndex")
                val _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(cursor, "messageId")
                val _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(cursor, "createdTime")
                val _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(cursor, "message")
                val _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type")
                val _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(cursor, "direction")
                val _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status")
                val _cursorIndexOfTypeObject = CursorUtil.getColumnIndexOrThrow(cursor, "typeObject")
                val _cursorIndexOfActorId = CursorUtil.getColumnIndexOrThrow(cursor, "actorId")
                val _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(cursor, "appId")
                val _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(cursor, "meta")
                // Layout maps and the actor map are keyed by messageId. A key repeated
                // across rows keeps a single entry.
                val _collectionChatLayouts: ArrayMap<String, ArrayList<ChatLayout>> = ArrayMap<String, ArrayList<ChatLayout>>()
                val _collectionLayouts: ArrayMap<String, ArrayList<Layout>> = ArrayMap<String, ArrayList<Layout>>()
                val _collectionActor: ArrayMap<String, Actor?> = ArrayMap<String, Actor?>()
                // First pass: for each row it registers an empty list in both layout maps and a
                // null Actor placeholder under the row's messageId, reading no other column.
                while (cursor.moveToNext()) {
                    val _key = cursor.getString(_cursorIndexOfMessageId)
                    if (_collectionChatLayouts[_key] == null) {
                        _collectionChatLayouts[_key] = ArrayList<ChatLayout>()
                    }
                    val _key_1 = cursor.getString(_cursorIndexOfMessageId)
                    if (_collectionLayouts[_key_1] == null) {
                        _collectionLayouts[_key_1] = ArrayList<Layout>()
                    }
                    val _key_2 = cursor.getString(_cursorIndexOfMessageId)
                    _collectionActor[_key_2] = null
                }
                // Rewinds to before the first row. Without this, the second loop's first
                // moveToNext would fail and the result would be empty.
                cursor.moveToPosition(-1)
                // The maps go to the ChatDao loaders only after every key from the page is in
                // them. The second pass reads back whatever each map then holds for the row's
                // messageId.
                this.relations.loadChatLayouts(_collectionChatLayouts)
                this.relations.loadLayouts(_collectionLayouts)
                this.relations.loadActors(_collectionActor)
                // Capacity matches the cursor's row count because the second pass adds exactly one
                // Message per row.
                val _result: ArrayList<Message> = ArrayList<Message>(cursor.getCount())
                while (cursor.moveToNext()) {
                    // A Chat is built only when at least one of the thirteen columns is non-null.
                    // A row with all of them null gets a null Chat but still yields a Message.
                    val _tmpChat: Chat?
                    if (cursor.isNull(_cursorIndexOfIndex) && cursor.isNull(_cursorIndexOfSessionId)
                        && cursor.isNull(_cursorIndexOfLocalIndex) && cursor.isNull(_cursorIndexOfMessageId)
                        && cursor.isNull(_cursorIndexOfCreatedTime) && cursor.isNull(_cursorIndexOfMessage)
                        && cursor.isNull(_cursorIndexOfType) && cursor.isNull(_cursorIndexOfDirection)
                        && cursor.isNull(_cursorIndexOfStatus) && cursor.isNull(_cursorIndexOfTypeObject)
                        && cursor.isNull(_cursorIndexOfActorId) && cursor.isNull(_cursorIndexOfAppId)
                        && cursor.isNull(_cursorIndexOfMeta)) {
                        _tmpChat = null
                    } else {
                        val _tmpChat_1 = Chat()
                        // Each column is checked with isNull first so SQL NULL reaches the setter
                        // as null rather than a default value; index is the only column read as a
                        // Long.
                        val _tmpIndex: Long?
                        if (cursor.isNull(_cursorIndexOfIndex)) {
                            _tmpIndex = null
                        } else {
                            _tmpIndex = cursor.getLong(_cursorIndexOfIndex)
                        }
                        _tmpChat_1.setIndex(_tmpIndex)
                        val _tmpSessionId: String?
                        if (cursor.isNull(_cursorIndexOfSessionId)) {
                            _tmpSessionId = null
                        } else {
                            _tmpSessionId = cursor.getString(_cursorIndexOfSessionId)
                        }
                        _tmpChat_1.setSessionId(_tmpSessionId)
                        val _tmpLocalIndex: String?
                        if (cursor.isNull(_cursorIndexOfLocalIndex)) {
                            _tmpLocalIndex = null
                        } else {
                            _tmpLocalIndex = cursor.getString(_cursorIndexOfLocalIndex)
                        }
                        _tmpChat_1.setLocalIndex(_tmpLocalIndex)
                        val _tmpMessageId: String?
                        if (cursor.isNull(_cursorIndexOfMessageId)) {
                            _tmpMessageId = null
                        } else {
                            _tmpMessageId = cursor.getString(_cursorIndexOfMessageId)
                        }
                        _tmpChat_1.setMessageId(_tmpMessageId)
                        val _tmpCreatedTime: String?
                        if (cursor.isNull(_cursorIndexOfCreatedTime)) {
                            _tmpCreatedTime = null
                        } else {
                            _tmpCreatedTime = cursor.getString(_cursorIndexOfCreatedTime)
                        }
                        _tmpChat_1.setCreatedTime(_tmpCreatedTime)
                        val _tmpMessage: String?
                        if (cursor.isNull(_cursorIndexOfMessage)) {
                            _tmpMessage = null
                        } else {
                            _tmpMessage = cursor.getString(_cursorIndexOfMessage)
                        }
                        _tmpChat_1.setMessage(_tmpMessage)
                        val _tmpType: String?
                        if (cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null
                        } else {
                            _tmpType = cursor.getString(_cursorIndexOfType)
                        }
                        _tmpChat_1.setType(_tmpType)
                        val _tmpDirection: String?
                        if (cursor.isNull(_cursorIndexOfDirection)) {
                            _tmpDirection = null
                        } else {
                            _tmpDirection = cursor.getString(_cursorIndexOfDirection)
                        }
                        _tmpChat_1.setDirection(_tmpDirection)
                        val _tmpStatus: String?
                        if (cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null
                        } else {
                            _tmpStatus = cursor.getString(_cursorIndexOfStatus)
                        }
                        _tmpChat_1.setStatus(_tmpStatus)
                        val _tmpTypeObject: String?
                        if (cursor.isNull(_cursorIndexOfTypeObject)) {
                            _tmpTypeObject = null
                        } else {
                            _tmpTypeObject = cursor.getString(_cursorIndexOfTypeObject)
                        }
                        _tmpChat_1.setTypeObject(_tmpTypeObject)
                        val _tmpActorId: String?
                        if (cursor.isNull(_cursorIndexOfActorId)) {
                            _tmpActorId = null
                        } else {
                            _tmpActorId = cursor.getString(_cursorIndexOfActorId)
                        }
                        _tmpChat_1.setActorId(_tmpActorId)
                        val _tmpAppId: String?
                        if (cursor.isNull(_cursorIndexOfAppId)) {
                            _tmpAppId = null
                        } else {
                            _tmpAppId = cursor.getString(_cursorIndexOfAppId)
                        }
                        _tmpChat_1.setAppId(_tmpAppId)
                        val _tmpMeta: String?
                        if (cursor.isNull(_cursorIndexOfMeta)) {
                            _tmpMeta = null
                        } else {
                            _tmpMeta = cursor.getString(_cursorIndexOfMeta)
                        }
                        _tmpChat_1.setMeta(_tmpMeta)
                        _tmpChat = _tmpChat_1
                    }
                    // When the map holds no list under this key, a new empty list is used, so the
                    // !! on setChatLayouts cannot throw.
                    var _tmpChatLayoutsCollection: ArrayList<ChatLayout>? = null
                    _tmpChatLayoutsCollection = _collectionChatLayouts[cursor.getString(_cursorIndexOfMessageId)]
                    if (_tmpChatLayoutsCollection == null) {
                        _tmpChatLayoutsCollection = ArrayList<ChatLayout>()
                    }
                    // Same empty-list fallback for Layout, which keeps the !! on setLayouts from
                    // throwing.
                    var _tmpLayoutsCollection: ArrayList<Layout>? = null
                    _tmpLayoutsCollection = _collectionLayouts[cursor.getString(_cursorIndexOfMessageId)]
                    if (_tmpLayoutsCollection == null) {
                        _tmpLayoutsCollection = ArrayList<Layout>()
                    }
                    // The Actor stays null when loadActors left the placeholder unset for this
                    // messageId.
                    var _tmpActor: Actor? = null
                    val _tmpKey = cursor.getString(_cursorIndexOfMessageId)
                    _tmpActor = _collectionActor[_tmpKey]
                    // Message gets the row's Chat, both layout lists and the Actor, and is added
                    // in cursor order.
                    val _item: com.zoho.desk.conversation.pojo.Message = com.zoho.desk.conversation.pojo.Message()
                    _item.setChat(_tmpChat)
                    _item.setChatLayouts(_tmpChatLayoutsCollection!!)
                    _item.setLayouts(_tmpLayoutsCollection!!)
                    _item.setActor(_tmpActor)
                    _result.add(_item)
                }
                return _result
            }

            else -> {
                // Same by-name column lookup as variant 0; a missing column throws here too.
                val _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(cursor, "index")
                val _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(cursor, "sessionId")
                val _cursorIndexOfLocalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localIndex")
                val _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(cursor, "messageId")
                val _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(cursor, "createdTime")
                val _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(cursor, "message")
                val _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type")
                val _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(cursor, "direction")
                val _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status")
                val _cursorIndexOfTypeObject = CursorUtil.getColumnIndexOrThrow(cursor, "typeObject")
                val _cursorIndexOfActorId = CursorUtil.getColumnIndexOrThrow(cursor, "actorId")
                val _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(cursor, "appId")
                val _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(cursor, "meta")
                val _collectionChatLayouts: ArrayMap<String, ArrayList<ChatLayout>> = ArrayMap<String, ArrayList<ChatLayout>>()
                val _collectionLayouts: ArrayMap<String, ArrayList<Layout>> = ArrayMap<String, ArrayList<Layout>>()
                val _collectionActor: ArrayMap<String, Actor?> = ArrayMap<String, Actor?>()
                // First pass as in variant 0: one layout-list entry per messageId in each map and
                // a null Actor placeholder.
                while (cursor.moveToNext()) {
                    val _key = cursor.getString(_cursorIndexOfMessageId)
                    if (_collectionChatLayouts[_key] == null) {
                        _collectionChatLayouts[_key] = ArrayList()
                    }
                    val _key_1 = cursor.getString(_cursorIndexOfMessageId)
                    if (_collectionLayouts[_key_1] == null) {
                        _collectionLayouts[_key_1] = ArrayList<Layout>()
                    }
                    val _key_2 = cursor.getString(_cursorIndexOfMessageId)
                    _collectionActor[_key_2] = null
                }
                // Rewind before the second pass, as in variant 0; otherwise no Message would be
                // built.
                cursor.moveToPosition(-1)
                // The loaders again receive maps that already hold every messageId of the page.
                this.relations.loadChatLayouts(_collectionChatLayouts)
                this.relations.loadLayouts(_collectionLayouts)
                this.relations.loadActors(_collectionActor)
                val _result: ArrayList<Message> = ArrayList<Message>(cursor.getCount())
                // Second pass builds one Message per row, with a null Chat when all thirteen
                // columns are null.
                while (cursor.moveToNext()) {
                    val _tmpChat: Chat?
                    if (cursor.isNull(_cursorIndexOfIndex) && cursor.isNull(_cursorIndexOfSessionId)
                        && cursor.isNull(_cursorIndexOfLocalIndex) && cursor.isNull(_cursorIndexOfMessageId)
                        && cursor.isNull(_cursorIndexOfCreatedTime) && cursor.isNull(_cursorIndexOfMessage)
                        && cursor.isNull(_cursorIndexOfType) && cursor.isNull(_cursorIndexOfDirection)
                        && cursor.isNull(_cursorIndexOfStatus) && cursor.isNull(_cursorIndexOfTypeObject)
                        && cursor.isNull(_cursorIndexOfActorId) && cursor.isNull(_cursorIndexOfAppId)
                        && cursor.isNull(_cursorIndexOfMeta)) {
                        _tmpChat = null
                    } else {
                        val _tmpChat_1 = Chat()
                        val _tmpIndex: Long?
                        if (cursor.isNull(_cursorIndexOfIndex)) {
                            _tmpIndex = null
                        } else {
                            _tmpIndex = cursor.getLong(_cursorIndexOfIndex)
                        }
                        _tmpChat_1.setIndex(_tmpIndex)
                        val _tmpSessionId: String?
                        if (cursor.isNull(_cursorIndexOfSessionId)) {
                            _tmpSessionId = null
                        } else {
                            _tmpSessionId = cursor.getString(_cursorIndexOfSessionId)
                        }
                        _tmpChat_1.setSessionId(_tmpSessionId)
                        val _tmpLocalIndex: String?
                        if (cursor.isNull(_cursorIndexOfLocalIndex)) {
                            _tmpLocalIndex = null
                        } else {
                            _tmpLocalIndex = cursor.getString(_cursorIndexOfLocalIndex)
                        }
                        _tmpChat_1.setLocalIndex(_tmpLocalIndex)
                        val _tmpMessageId: String?
                        if (cursor.isNull(_cursorIndexOfMessageId)) {
                            _tmpMessageId = null
                        } else {
                            _tmpMessageId = cursor.getString(_cursorIndexOfMessageId)
                        }
                        _tmpChat_1.setMessageId(_tmpMessageId)
                        val _tmpCreatedTime: String?
                        if (cursor.isNull(_cursorIndexOfCreatedTime)) {
                            _tmpCreatedTime = null
                        } else {
                            _tmpCreatedTime = cursor.getString(_cursorIndexOfCreatedTime)
                        }
                        _tmpChat_1.setCreatedTime(_tmpCreatedTime)
                        val _tmpMessage: String?
                        if (cursor.isNull(_cursorIndexOfMessage)) {
                            _tmpMessage = null
                        } else {
                            _tmpMessage = cursor.getString(_cursorIndexOfMessage)
                        }
                        _tmpChat_1.setMessage(_tmpMessage)
                        val _tmpType: String?
                        if (cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null
                        } else {
                            _tmpType = cursor.getString(_cursorIndexOfType)
                        }
                        _tmpChat_1.setType(_tmpType)
                        val _tmpDirection: String?
                        if (cursor.isNull(_cursorIndexOfDirection)) {
                            _tmpDirection = null
                        } else {
                            _tmpDirection = cursor.getString(_cursorIndexOfDirection)
                        }
                        _tmpChat_1.setDirection(_tmpDirection)
                        val _tmpStatus: String?
                        if (cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null
                        } else {
                            _tmpStatus = cursor.getString(_cursorIndexOfStatus)
                        }
                        _tmpChat_1.setStatus(_tmpStatus)
                        val _tmpTypeObject: String?
                        if (cursor.isNull(_cursorIndexOfTypeObject)) {
                            _tmpTypeObject = null
                        } else {
                            _tmpTypeObject = cursor.getString(_cursorIndexOfTypeObject)
                        }
                        _tmpChat_1.setTypeObject(_tmpTypeObject)
                        val _tmpActorId: String?
                        if (cursor.isNull(_cursorIndexOfActorId)) {
                            _tmpActorId = null
                        } else {
                            _tmpActorId = cursor.getString(_cursorIndexOfActorId)
                        }
                        _tmpChat_1.setActorId(_tmpActorId)
                        val _tmpAppId: String?
                        if (cursor.isNull(_cursorIndexOfAppId)) {
                            _tmpAppId = null
                        } else {
                            _tmpAppId = cursor.getString(_cursorIndexOfAppId)
                        }
                        _tmpChat_1.setAppId(_tmpAppId)
                        val _tmpMeta: String?
                        if (cursor.isNull(_cursorIndexOfMeta)) {
                            _tmpMeta = null
                        } else {
                            _tmpMeta = cursor.getString(_cursorIndexOfMeta)
                        }
                        _tmpChat_1.setMeta(_tmpMeta)
                        _tmpChat = _tmpChat_1
                    }
                    // A missing map entry again falls back to an empty list, so neither !! below
                    // can throw.
                    var _tmpChat_1LayoutsCollection: ArrayList<ChatLayout>? = null
                    _tmpChat_1LayoutsCollection = _collectionChatLayouts[cursor.getString(_cursorIndexOfMessageId)]
                    if (_tmpChat_1LayoutsCollection == null) {
                        _tmpChat_1LayoutsCollection = ArrayList()
                    }
                    var _tmpLayoutsCollection: ArrayList<Layout>? = null
                    _tmpLayoutsCollection = _collectionLayouts[cursor.getString(_cursorIndexOfMessageId)]
                    if (_tmpLayoutsCollection == null) {
                        _tmpLayoutsCollection = ArrayList<Layout>()
                    }
                    // Actor is whatever the actor map holds for the messageId, possibly still the
                    // null placeholder.
                    var _tmpActor: Actor? = null
                    val _tmpKey = cursor.getString(_cursorIndexOfMessageId)
                    _tmpActor = _collectionActor[_tmpKey]
                    val _item: com.zoho.desk.conversation.pojo.Message = com.zoho.desk.conversation.pojo.Message()
                    _item.setChat(_tmpChat)
                    _item.setChatLayouts(_tmpChat_1LayoutsCollection!!)
                    _item.setLayouts(_tmpLayoutsCollection!!)
                    _item.setActor(_tmpActor)
                    _result.add(_item)
                }
                return _result
            }
        }
    }
}
