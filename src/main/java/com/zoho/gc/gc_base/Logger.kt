package com.zoho.gc.gc_base

import android.util.Log

/** Debug log of the SDK; writes only while the host has turned logs on. */
object Logger {
    private const val TAG = "ZDChat"

    @JvmStatic
    var logsEnabled: Boolean = false

    @JvmStatic
    fun isLogsEnabled(): Boolean = logsEnabled

    @JvmStatic
    fun checkAndLogMessage(message: String?) {
        if (logsEnabled) Log.d(TAG, message.orEmpty())
    }
}
