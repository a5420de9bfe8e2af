/*
 * Replaces the chat fragment once session data is cleared, passing orgId, domain, and either botId
 * or flowId as chosen by isBotChat.
 */
package com.zoho.gc.chat

import android.os.Bundle

import com.zoho.gc.gc_base.ZDChatCallback

class ChatRestartCallback(private val activity: GCChatActivity) : ZDChatCallback.ZDClearDataCallback {
    override fun onSuccess() {
        val bundle = Bundle().apply {
            putString("orgId", activity.orgId)
            putString(if (activity.isBotChat) "botId" else "flowId", if (activity.isBotChat) activity.botId else activity.flowId)
            putString("domain", activity.domain)
        }
        activity.replaceChatFragment(bundle)
    }
    /**
     * On failure the current fragment stays in place.
     */
    override fun onFailed(exception: Exception) {}
}
