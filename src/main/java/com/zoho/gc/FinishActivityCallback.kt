/*
 * Closes the hosting activity once session data is cleared; a failed clear leaves the activity
 * open.
 */
package com.zoho.gc

import com.zoho.gc.gc_base.ZDChatCallback

class FinishActivityCallback(private val fragment: GcChatFragment) : ZDChatCallback.ZDClearDataCallback {
    override fun onSuccess() {
        fragment.requireActivity().finish()
    }

    override fun onFailed(exception: Exception) {
        // Failures are ignored.
    }
}
