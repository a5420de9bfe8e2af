package com.zoho.gc.util

import android.content.Context
import androidx.room.RoomSQLiteQuery
import com.zoho.gc.chat.database.SessionCleaner
import com.zoho.gc.chat.database.SessionDaoImpl
import com.zoho.gc.chat.database.SessionEntityQuery
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers

class SessionLoadSubscriber(
    private val database: SessionCleaner,
    private val appId: String,
    private val context: Context,
    private val orgId: String,
    private val baseUrl: String,
) {
    /**
     * Reads at most one stored session for appId on the IO scheduler. appId is passed on as the
     * botId.
     */
    fun load() {
        val sessionDao = database.sessionDao as SessionDaoImpl
        val roomSql = "SELECT * FROM sessions WHERE appId=? LIMIT 1"
        val statement = RoomSQLiteQuery.acquire(roomSql, 1)
        statement.bindString(1, appId)
        val tableUpdateQuery = SessionEntityQuery(sessionDao, statement)
        val maybe = Maybe.fromCallable(tableUpdateQuery).subscribeOn(Schedulers.io())
        val onSuccess = SessionEntityHandler(context = context, orgId = orgId, botId = appId, baseUrl = baseUrl)
        val onError = IgnoreErrorHandler
        // An empty result reaches only the completion lambda, so a missing session means no
        // variable update.
        maybe.subscribe({ onSuccess(it) }, { onError(it) }, {})
    }
}
