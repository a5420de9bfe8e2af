/*
 * Builds a ChatViewModelFactory from the chat database for the fragment's context and the
 * fragment's data store.
 */
package com.zoho.desk.conversation.chat.view

import com.zoho.desk.conversation.chat.database.ZDChatDb

class ChatDbProvider(
    private val fragment: ChatFragment
) {
    fun invoke(): ChatViewModelFactory {
        val db = ZDChatDb.getInstance(fragment.requireContext())!!
        val store = fragment.newChatDataStore
        return ChatViewModelFactory(db, store)
    }
}
