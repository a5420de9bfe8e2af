/*
 * Builds the chat view models by hand, handing each one the data store passed to the constructor.
 * ChatViewModel also gets the DAO of an optional ZDChatDb.
 */
package com.zoho.desk.conversation.chat.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zoho.desk.conversation.carousel.CarouselChatViewModel
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.chat.database.ZDChatDb

internal class ChatViewModelFactory: ViewModelProvider.Factory {

    /**
     * Only the two-argument constructor sets this; with the one-argument constructor ChatViewModel
     * receives a null DAO.
     */
    private var chatDb: ZDChatDb? = null
    private val newChatDataStore: NewChatDataStoreInterface
    constructor(newChatDataStore: NewChatDataStoreInterface) {
        this.newChatDataStore = newChatDataStore
    }
    constructor(chatDb: ZDChatDb?, newChatDataStore: NewChatDataStoreInterface) {
        this.chatDb = chatDb
        this.newChatDataStore = newChatDataStore
    }

    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each branch checks isAssignableFrom before building, so the unchecked cast matches the
        // requested class; any other class throws IllegalArgumentException.
        return when  {
            modelClass.isAssignableFrom(ChatViewModel::class.java) -> ChatViewModel(
                chatDb?.chatDao(),
                newChatDataStore
            ) as T
            modelClass.isAssignableFrom(CarouselChatViewModel::class.java) -> CarouselChatViewModel(
                newChatDataStore
            ) as T
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
