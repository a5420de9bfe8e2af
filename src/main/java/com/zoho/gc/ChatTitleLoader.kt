/*
 * Clears the fragment's stored chat session through ChatClearDataCallback, which restarts the flow
 * once clearing succeeds.
 */
package com.zoho.gc

import com.zoho.gc.chat.util.ChatHelper

class ChatTitleLoader(private val fragment: GcChatFragment) : () -> Unit {

    override fun invoke() {
        val sessionId =
            if (fragment.isBotFlow == true) fragment.botId else fragment.flowId
        ChatHelper.clearSessionData(fragment.requireContext(), sessionId, ChatClearDataCallback(fragment))
    }
}
