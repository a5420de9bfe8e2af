/*
 * Clear-data callback that ignores both success and failure, for callers that need no result.
 */
package com.zoho.gc.chat.util

import com.zoho.gc.gc_base.ZDChatCallback

internal class EmptyClearDataCallback(): ZDChatCallback.ZDClearDataCallback{
    override fun onSuccess() {
    }

    override fun onFailed(exception: Exception) {
    }
}
