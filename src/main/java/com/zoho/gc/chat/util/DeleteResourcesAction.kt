/*
 * Deletes all stored chat resources through the local chat data store.
 */
package com.zoho.gc.chat.util

import android.app.Activity
import com.zoho.desk.conversation.chat.database.ZDChatDb
import com.zoho.desk.conversation.chat.database.ZDChatLocalDataStore

class DeleteResourcesAction(private val activity: Activity) {
    fun run() {
        // Runs on the caller's thread; the !! throws if the database instance is null.
        val zdcdb = ZDChatDb.getInstance(activity)!!.chatDao()
        val chatLocalDataStore = ZDChatLocalDataStore(zdcdb)
        chatLocalDataStore.deleteAllResources()
    }
}
