/*
 * Clears the current session's data, keyed by bot id for bot flows and by flow id otherwise.
 * EndChatFinishCallback then restarts the session and finishes the activity.
 */
package com.zoho.gc

import com.zoho.gc.chat.util.ChatHelper

class ShowEndChatFinishDialogAction(private val fragment: GcChatFragment) : () -> Unit {
    override fun invoke() {
        val flowId = if (fragment.isBotFlow) fragment.botId else fragment.flowId
        ChatHelper.clearSessionData(
            fragment.requireContext(),
            flowId,
            EndChatFinishCallback(fragment)
        )
    }
}
