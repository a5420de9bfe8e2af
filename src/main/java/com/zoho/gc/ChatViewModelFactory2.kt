/*
 * Creates ChatViewModel2 instances for the ViewModelProvider and hands each one the IO dispatcher,
 * main dispatcher and chat data store held by this factory; any other requested class throws
 * IllegalArgumentException.
 */
package com.zoho.gc

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher

class ChatViewModelFactory2(
    private val ioDispatcher: CoroutineDispatcher, private val mainDispatcher: MainCoroutineDispatcher,
    private val newChatDataStore: NewChatDataStoreInterface
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        when {
            // isAssignableFrom matches when the requested class is ChatViewModel2 or one of its
            // supertypes, so the unchecked cast to T holds in those cases.
            modelClass.isAssignableFrom(ChatViewModel2::class.java) -> {
                return ChatViewModel2(
                    ioDispatcher, mainDispatcher,
                    newChatDataStore
                ) as T
            }

        }
        throw  IllegalArgumentException("Unknown ViewModel class")
    }

}
