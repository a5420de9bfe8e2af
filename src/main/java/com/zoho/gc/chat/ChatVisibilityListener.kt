package com.zoho.gc.chat

import android.view.View
import androidx.fragment.app.a_2
import com.google.android.gms.internal.mlkit_vision_barcode.A5_2
import com.zoho.desk.conversation.chat.view.ChatFragment

// Attaches the chat fragment once a session is available; otherwise hides it and shows the progress view.
internal class ChatVisibilityListener(private val fragment: AbstractChatFragment) : (ChatEvent) -> Unit {
    override fun invoke(event: ChatEvent) {
        when (event) {
            is ChatScreen -> {
                // progressBar is nullable, so a missing view is skipped.
                fragment.progressBar?.visibility = View.GONE
                val transaction = a_2(fragment.childFragmentManager)
                // Bot flows key the chat by botId, all others by flowId.
                val appId = if (fragment.isBotFlow) fragment.botId else fragment.flowId
                // The "chatTag" lookup keeps a single ChatFragment in the child manager; later
                // ChatScreen events reuse the tagged instance instead of building another.
                if (fragment.childFragmentManager.findFragmentByTag("chatTag") == null) {
                    val session = event.session
                    fragment.childFragmentManager.O(
                        A5_2.a("sessionId" to session.sessionId, "appId" to appId)
                    )
                    fragment.chatFragment =
                        ChatFragment.newInstance(session.sessionId, appId)
                    transaction.i(
                        R.id.chat_area,
                        fragment.chatFragment!!,
                        "chatTag"
                    )
                } else {
                    // The reuse branch builds the same sessionId/appId pair as the creation
                    // branch, taken from the current event's session.
                    fragment.childFragmentManager.O(
                        A5_2.a("sessionId" to event.session.sessionId, "appId" to appId)
                    )
                    fragment.chatFragment =
                        fragment.childFragmentManager.findFragmentByTag("chatTag") as ChatFragment
                    transaction.j(fragment.chatFragment!!)
                }
                transaction.d(false)
            }
            else -> {
                fragment.progressBar?.visibility = View.VISIBLE
                val transaction = a_2(fragment.childFragmentManager)
                // With no tagged chat fragment yet, nothing is looked up before the transaction
                // call.
                if (fragment.childFragmentManager.findFragmentByTag("chatTag") != null) {
                    fragment.chatFragment =
                        fragment.childFragmentManager.findFragmentByTag("chatTag") as ChatFragment
                    transaction.h(fragment.chatFragment!!)
                }
                transaction.d(false)
            }
        }
    }
}
