/*
 * Clear-data callback that ignores both outcomes, for callers that need no follow-up.
 */
package com.zoho.gc

import com.zoho.gc.gc_base.ZDChatCallback

class NoOpClearDataCallback : ZDChatCallback.ZDClearDataCallback {
    override fun onFailed(exception: java.lang.Exception) {
        // Failures are ignored.
    }

    override fun onSuccess() {
        // No-op
    }
}
