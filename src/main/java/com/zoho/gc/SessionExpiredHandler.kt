/*
 * On a SESSION_EXPIRED notice, marks the shared state as expired, clears the session's data with
 * no follow-up and shows a short session-expired toast. Null or any other session info is ignored.
 */
package com.zoho.gc

import android.widget.Toast
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.gc.chat.util.ChatHelper
import com.zoho.gc.chat.util.ChatStateHolder
import com.zoho.gc.chat.util.ZDGCSessionInfo

class SessionExpiredHandler(private val fragment: GcChatFragment) : (ZDGCSessionInfo?) -> Unit {
    override fun invoke(sessionInfo: ZDGCSessionInfo?) {
        if (sessionInfo == ZDGCSessionInfo.SESSION_EXPIRED) {
            ChatStateHolder.sessionExpired = true
            // Bot flows are cleared by bot id, and other flows by flow id.
            val flowId = if (fragment.isBotFlow) fragment.botId else fragment.flowId
            ChatHelper.clearSessionData(
                fragment.requireContext(),
                flowId,
                NoOpClearDataCallback()
            )

            Toast.makeText(
                fragment.getContext(),
                ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SESSION_EXPIRED),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
