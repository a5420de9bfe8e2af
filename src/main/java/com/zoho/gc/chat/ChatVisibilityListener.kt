/*
 * Switches the host fragment between a progress view and a single tagged chat fragment as chat
 * events arrive. A ChatScreen event publishes its session id and app id as the "chat" fragment
 * result, then adds the chat fragment or shows the existing one; any other event, null included,
 * hides it. Each event commits one child transaction.
 */
package com.zoho.gc.chat

import android.view.View
import androidx.core.os.bundleOf
import com.zoho.desk.conversation.chat.view.ChatFragment

// Attaches the chat fragment once a session is available; otherwise hides it and shows the progress view.
internal class ChatVisibilityListener(private val fragment: AbstractChatFragment) : (ChatEvent?) -> Unit {
    override fun invoke(event: ChatEvent?) {
        when (event) {
            is ChatScreen -> {
                fragment.progressBar?.visibility = View.GONE
                val transaction = fragment.childFragmentManager.beginTransaction()
                // Bot flows identify the chat by botId; all other flows use flowId.
                val appId = if (fragment.isBotFlow) fragment.botId else fragment.flowId
                // The tag lookup keeps one chat fragment in the container, so repeated ChatScreen
                // events reuse it instead of stacking duplicates.
                if (fragment.childFragmentManager.findFragmentByTag("chatTag") == null) {
                    val session = event.session
                    fragment.childFragmentManager.setFragmentResult("chat", 
                        bundleOf("sessionId" to session.sessionId, "appId" to appId)
                    )
                    fragment.chatFragment =
                        ChatFragment.newInstance(session.sessionId, appId)
                    transaction.add(
                        R.id.chat_area,
                        fragment.chatFragment!!,
                        "chatTag"
                    )
                } else {
                    fragment.childFragmentManager.setFragmentResult("chat", 
                        bundleOf("sessionId" to event.session.sessionId, "appId" to appId)
                    )
                    fragment.chatFragment =
                        fragment.childFragmentManager.findFragmentByTag("chatTag") as ChatFragment
                    transaction.show(fragment.chatFragment!!)
                }
                transaction.commit()
            }
            else -> {
                fragment.progressBar?.visibility = View.VISIBLE
                val transaction = fragment.childFragmentManager.beginTransaction()
                // No chat fragment exists yet if no session has arrived, so there may be nothing
                // to hide.
                if (fragment.childFragmentManager.findFragmentByTag("chatTag") != null) {
                    fragment.chatFragment =
                        fragment.childFragmentManager.findFragmentByTag("chatTag") as ChatFragment
                    transaction.hide(fragment.chatFragment!!)
                }
                transaction.commit()
            }
        }
    }
}
