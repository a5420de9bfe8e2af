/*
 * Watches the chat-view-loaded signal, and on the first load after a chat was triggered but before
 * it counted as loaded, stops watching, clears the session flag and may show the language mismatch
 * dialog.
 */
package com.zoho.gc

import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.chat.util.ChatHelper
import com.zoho.gc.chat.util.ChatStateHolder

internal class ChatViewLoadedObserver(private val fragment: GcChatFragment) : (Boolean) -> Unit {

    override fun invoke(isLoaded: Boolean) {
        if (isLoaded) {
            // The !! throws if chatTriggered holds no value yet.
            val isChatTriggered = ChatStateHolder.chatTriggered.value!!
            if (isChatTriggered && !ChatStateHolder.isChatLoaded) {
                ZDUtil.isChatViewLoaded.removeObservers(fragment.viewLifecycleOwner)
                ChatHelper.setSessionFlag(false)
                if (ChatStateHolder.isSwitchLanguageMessageShown) {
                    ChatHelper.showLanguageMismatchDialog(
                        fragment.requireContext(),
                        ChatTitleLoader(fragment)
                    )
                }
            }
        }
    }
}
