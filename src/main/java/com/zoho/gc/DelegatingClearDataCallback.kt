/*
 * Wraps another clear-data callback and forwards success and failure to it unchanged.
 */
package com.zoho.gc

import com.zoho.gc.gc_base.ZDChatCallback

class DelegatingClearDataCallback(private val callback: ZDChatCallback.ZDClearDataCallback) : ZDChatCallback.ZDClearDataCallback {
    override fun onFailed(exception: java.lang.Exception) {
        callback.onFailed(exception)
    }

    override fun onSuccess() {
        callback.onSuccess()
    }
}
