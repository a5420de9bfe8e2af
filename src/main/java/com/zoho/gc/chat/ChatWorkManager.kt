/*
 * Holds the WorkManager instance for the given context, fetched once at construction.
 */
package com.zoho.gc.chat

import android.content.Context

import androidx.work.WorkManager

class ChatWorkManager(context: Context) {
    val workManager: WorkManager = WorkManager.getInstance(context)

}
