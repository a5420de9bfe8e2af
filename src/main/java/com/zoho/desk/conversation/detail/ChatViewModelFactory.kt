/*
 * Lets ViewModelProvider build a ChatViewModel with the given store, and throws for any other
 * class.
 */
package com.zoho.desk.conversation.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface

internal class ChatViewModelFactory(private val newChatDataStore: NewChatDataStoreInterface) :
    ViewModelProvider.Factory {
    /**
     * The cast is unchecked because T is erased, and the isAssignableFrom test below guards it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True for ChatViewModel and for any supertype such as ViewModel.
        if (modelClass.isAssignableFrom(ChatViewModel::class.java)) {
            return ChatViewModel(newChatDataStore) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
