/*
 * Runs one of four background tasks, chosen by the integer state fixed at construction, on a
 * payload cast to the type that branch needs. A payload of the wrong type throws
 * ClassCastException from run. Work happens synchronously on the calling thread.
 */
package com.zoho.desk.conversation

import coil.memory.MemoryCache
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.platform.base.manager.DownloadStatus
import com.zoho.platform.base.notification.NotificationUtils
import androidx.room.RoomDatabase
import app.sdk.AppManager

/** Runs the background task selected by [state] on the given [payload]. */
class ChatSdkWorker(
    private val state: Int,
    private val payload: Any?
) {

    fun run() {
        // Any state other than 1, 2 or 3 treats payload as a Room database (the platform's local one).
        when (state) {
            1 -> ZDResourceUtil.setLablesList(payload as List<*>)
            2 -> {
                val m = payload as AppManager
                val holder = m.stateFlowInternal
                // STARTED is published before the provider is checked, so observers always see
                // STARTED followed by SUCCESS or FAILURE, unless loading throws.
                holder.update(DownloadStatus.STARTED)
                val provider = m.platformProvider
                // A null provider and a null stream both lead to FAILURE.
                val stream = provider?.provideApp()
                if (stream != null) {
                    // use closes the stream even if loading throws. The exception then propagates
                    // and the status stays STARTED.
                    stream.use { input ->
                        m.loadFromStream(m.context, input)
                        NotificationUtils.initializeNotificationSystem(m.context, m.app?.notification)
                        holder.update(DownloadStatus.SUCCESS)
                    }
                } else {
                    holder.update(DownloadStatus.FAILURE)
                }
            }
            3 -> (payload as MemoryCache).clear()
            else -> {
                val db = (payload as RoomDatabase).openHelper.writableDatabase
                // setTransactionSuccessful is only reached if every statement succeeds. Otherwise
                // endTransaction in finally rolls the transaction back.
                db.beginTransaction()
                try {
                    db.execSQL("PRAGMA temp_store = MEMORY;")
                    db.execSQL("PRAGMA recursive_triggers='ON';")
                    // IF NOT EXISTS keeps repeated runs harmless. A TEMP table exists only for
                    // this database connection.
                    db.execSQL("CREATE TEMP TABLE IF NOT EXISTS platform_table_modification_log (table_name TEXT PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)")
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            }
        }
    }

}
