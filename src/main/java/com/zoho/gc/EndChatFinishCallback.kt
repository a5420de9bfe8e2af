/*
 * Once session data is cleared, starts a new session on a fresh IO coroutine, resets the end-chat
 * flag and finishes the activity. The activity finishes even without a view model, and it does not
 * wait for the coroutine.
 */
package com.zoho.gc

import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.ZDChatCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EndChatFinishCallback(private val fragment: GcChatFragment) : ZDChatCallback.ZDClearDataCallback {
    override fun onSuccess() {
        fragment.chatViewModel?.let { viewModel ->
            CoroutineScope(Dispatchers.IO).launch { SessionStartLambda(viewModel).invoke() }
            ZDUtil.setEndChatValue(false)
        }
        fragment.requireActivity().finish()
    }

    override fun onFailed(exception: Exception) {
        // Failures are ignored.
    }
}
