/*
 * Chains the local cleanup after an upstream clear succeeds, then reports to the caller's
 * callback. On success it deletes the org's app data, local chat data and sessions on an IO
 * coroutine. Failures are passed straight through to the caller.
 */
package com.zoho.gc.chat.util

import android.content.Context
import com.zoho.desk.conversation.chat.database.NewChatDataStoreFactory
import com.zoho.desk.conversation.chat.database.ZDChatDb
import com.zoho.desk.conversation.chat.database.ZDChatLocalDataStore
import com.zoho.gc.chat.database.SessionCleaner
import com.zoho.gc.chat.database.ZDGCDatabase
import com.zoho.gc.gc_base.Logger
import com.zoho.gc.gc_base.ZDChatCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class DataBaseClearCallback(
    val context: Context,
    val orgId: String,
    val callback: ZDChatCallback.ZDClearDataCallback
) :
    ZDChatCallback.ZDClearDataCallback {
    /**
     * Runs when the upstream clear reports success, and wipes every local store that is keyed by
     * orgId.
     */
    override fun onSuccess() {
        val ncdsi = NewChatDataStoreFactory.create(context)
        val zdcdb = ZDChatDb.getInstance(context)!!.chatDao()
        val chatLocalDataStore = ZDChatLocalDataStore(zdcdb)
        val dao = ZDGCDatabase.getInstance(context).sessionDao()
        val sessionCleaner = SessionCleaner(dao)
        // The steps run in this order on a background thread, and the caller's onSuccess fires on
        // that IO thread, not the main thread. The selected language is deleted only after the
        // caller has been told.
        CoroutineScope(Dispatchers.IO)
            .launch {
                // Code you want to run in the background
                ncdsi.deleteApp(orgId)
                chatLocalDataStore.delete(orgId)
                sessionCleaner.clearSessionsByAppId(orgId)
                sessionCleaner.deleteSessionsByAppId(orgId)
                callback.onSuccess()
                ncdsi.deleteSelectedLanguage(orgId)
            }
        // This log runs right after the launch, so it can appear before the background deletions
        // finish.
        Logger.checkAndLogMessage("DataBase Cleared")
    }

    override fun onFailed(exception: Exception) {
        callback.onFailed(exception)
    }
}
