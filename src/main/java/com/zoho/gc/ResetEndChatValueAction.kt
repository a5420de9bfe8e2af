/*
 * Stateless singleton function that sets the global end-chat value back to false.
 */
package com.zoho.gc

import com.zoho.desk.conversation.util.ZDUtil

object ResetEndChatValueAction : () -> Unit {
    override fun invoke() {
        ZDUtil.setEndChatValue(false)
    }
}
