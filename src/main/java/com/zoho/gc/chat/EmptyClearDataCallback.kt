/*
 * Clear-data callback that ignores both success and failure, for callers that need no result.
 */
package com.zoho.gc.chat

import com.zoho.gc.gc_base.ZDChatCallback

class EmptyClearDataCallback : ZDChatCallback.ZDClearDataCallback {
    override fun onSuccess() {}
    override fun onFailed(exception: Exception) {}
}
