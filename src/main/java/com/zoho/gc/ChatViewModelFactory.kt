/*
 * Builds CustomFlowViewModel instances for a ViewModelProvider, giving each one the same database
 * dispatcher, main dispatcher and chat data store, and rejects every other requested class.
 */
package com.zoho.gc

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher

class ChatViewModelFactory(
    private val dbDispatcher: CoroutineDispatcher, private val mainDispatcher: MainCoroutineDispatcher,
    private val chatDataStore: NewChatDataStoreInterface
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        when {
            // isAssignableFrom also matches a request for any supertype of CustomFlowViewModel.
            modelClass.isAssignableFrom(CustomFlowViewModel::class.java) -> {
                // The unchecked cast holds because T is CustomFlowViewModel or one of its
                // supertypes.
                return CustomFlowViewModel(
                    dbDispatcher, mainDispatcher,
                    chatDataStore
                ) as T
            }

        }
        // Reached for any class CustomFlowViewModel cannot be assigned to.
        throw  IllegalArgumentException("Unknown ViewModel class")
    }

}
