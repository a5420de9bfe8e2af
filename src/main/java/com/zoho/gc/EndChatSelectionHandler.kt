/*
 * Handles an end-chat choice by showing the end-session dialog and binding its two actions. The
 * dialog never appears when the popup is configured hidden, or for a null or any other value.
 */
package com.zoho.gc

import com.zoho.gc.chat.util.ChatHelper
import com.zoho.gc.chat.util.ChatStateHolder
import com.zoho.gc.chat.util.ZDGCEndChat
import com.zoho.gc.gc_base.ZConfigUtil

class EndChatSelectionHandler(private val fragment: GcChatFragment) : (ZDGCEndChat?) -> Unit {
    override fun invoke(endChat: ZDGCEndChat?) {
        if (ZConfigUtil.hideEndChatPopupWindow) return

        when (endChat) {
            // For DELETE, both actions clear the session. The first passes ClearDataCallback, and
            // the second passes FinishActivityCallback, which closes the activity on success.
            ZDGCEndChat.DELETE -> {
                ChatHelper.showEndSessionDialog(
                    fragment.requireContext(),
                    {
                        // Bot flows are cleared by bot id, and other flows by flow id.
                        val flowId = if (fragment.isBotFlow) fragment.botId else fragment.flowId
                        ChatHelper.clearSessionData(
                            fragment.requireContext(),
                            flowId,
                            ClearDataCallback(fragment)
                        )
                    },
                    {
                        val flowId = if (fragment.isBotFlow) fragment.botId else fragment.flowId
                        ChatHelper.clearSessionData(
                            fragment.requireContext(),
                            flowId,
                            FinishActivityCallback(fragment)
                        )
                    }
                )
            }
            // For END, the first action clears the data and restarts the flow through
            // ClearChatDataCallback. The second clears nothing and only sets the shared end-chat
            // state to true.
            ZDGCEndChat.END -> {
                ChatHelper.showEndSessionDialog(
                    fragment.requireContext(),
                    {
                        val flowId = if (fragment.isBotFlow) fragment.botId else fragment.flowId
                        ChatHelper.clearSessionData(
                            fragment.requireContext(),
                            flowId,
                            ClearChatDataCallback(fragment)
                        )
                    },
                    {
                        ChatStateHolder.endChatState.value = true
                    }
                )
            }
            else -> {}
        }
    }
}
