/*
 * Restarts a chat when invoked as a no-argument function: it marks the chat as restarted, hides
 * the language picker and more options, clears stored session data, then swaps in a new chat
 * fragment.
 */
package com.zoho.gc.chat

import android.os.Bundle

import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.chat.util.ChatHelper
import com.zoho.gc.chat.util.ChatStateHolder
import com.zoho.gc.gc_base.ZFlowDetails

class ChatInitAction(private val activity: GCChatActivity) : () -> Unit {
    override fun invoke() {
        ChatStateHolder.isChatRestarted = true

        ZDUtil.setIsHideLanguagePickerAndMoreOptionValue(true)

        // With custom flows loaded, every flow id plus GC_CUSTOM_FLOW is cleared; flows a and b
        // give three clears. Results are ignored, and the fragment is replaced at once with an
        // empty bundle.
        if (ZFlowDetails.isCustomFlowLoaded()) {
            val customFlowIds = ZFlowDetails.flows.map { it.flowId } + "GC_CUSTOM_FLOW"
            customFlowIds.forEach {
                ChatHelper.clearSessionData(activity, it, EmptyClearDataCallback())
            }
            val bundle = Bundle()
            activity.replaceChatFragment(bundle)
            return
        }

        // Otherwise only the bot or flow id is cleared, and ChatRestartCallback replaces the
        // fragment later, on success.
        ChatHelper.clearSessionData(
            activity,
            activity.run { if (isBotChat) botId else flowId },
            ChatRestartCallback(activity)
        )
    }
}
