/*
 * Reads the saved session for appId on an IO thread and hands it to SessionEntityHandler. Read
 * errors go to IgnoreErrorHandler.
 */
package com.zoho.gc.util

import android.content.Context
import com.zoho.gc.chat.database.SessionCleaner
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers

class SessionLoadSubscriber(
    private val database: SessionCleaner,
    private val appId: String,
    private val context: Context,
    private val orgId: String,
    private val baseUrl: String,
) {
    fun load() {
        val sessionDao = database.sessionDao
        val maybe = Maybe.fromCallable { sessionDao.getSession(appId) }.subscribeOn(Schedulers.io())
        val onSuccess = SessionEntityHandler(context = context, orgId = orgId, botId = appId, baseUrl = baseUrl)
        val onError = IgnoreErrorHandler
        // A null session makes the Maybe complete empty, so only the no-op completion runs and the
        // handler is skipped.
        maybe.subscribe({ it?.let(onSuccess) }, { onError(it) }, {})
    }
}
