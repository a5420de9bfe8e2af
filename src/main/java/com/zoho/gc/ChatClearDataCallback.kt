/*
 * Reacts to a finished session-data clear: on success it forgets the selected and default language
 * and restarts the flow in the background, while a failure changes nothing.
 */
package com.zoho.gc

import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.ZDChatCallback
import kotlinx.coroutines.launch

internal class ChatClearDataCallback(private val fragment: GcChatFragment) : ZDChatCallback.ZDClearDataCallback {

    override fun onSuccess() {
        ZDUtil.selectedLanguage = null
        ZDUtil.defaultLanguage = null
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
