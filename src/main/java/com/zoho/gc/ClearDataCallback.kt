/*
 * Restarts the chat flow on the view model's use-case scope once session data is cleared, keeping
 * the language settings unlike ChatClearDataCallback, and ignores failures.
 */
package com.zoho.gc

import com.zoho.gc.gc_base.ZDChatCallback
import kotlinx.coroutines.launch

internal class ClearDataCallback(private val fragment: GcChatFragment) : ZDChatCallback.ZDClearDataCallback {


    override fun onSuccess() {
        fragment.chatViewModel?.useCases?.let { useCases ->
            useCases.scope.launch(useCases.dispatcher) {
                useCases.startFlow()
            }
        }
    }

    override fun onFailed(exception: Exception) {
        //no-op
    }
}
