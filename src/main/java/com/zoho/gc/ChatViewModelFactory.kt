package com.zoho.gc

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.chat.database.ZDChatLocalDataStore
import com.zoho.gc.chat.ChatWorkManager
import com.zoho.gc.chat.database.SessionCleaner
import k8.A_2
import k8.G0_2

/**
 * Builds ChatViewModel only. Any other requested class throws IllegalArgumentException.
 */
internal class ChatViewModelFactory(
    private val newChatDataStore: NewChatDataStoreInterface,
    private val chatZDChatLocalDataSource: ZDChatLocalDataStore,
    private val workerImpl: ChatWorkManager,
    private val localDataSource: SessionCleaner,
    private val directoryPathForFileStorage: String,
    private val id: String,
    private val integOrgId: String,
    private val domain: String,
    private val locale: String,
    ioDispatcher: A_2,
    mainDispatcher: G0_2,
    private val isDebug: Boolean
) : ViewModelProvider.Factory {
    /**
     * Public so callers can reuse the same IO dispatcher. mainDispatcher stays private.
     */
    val ioDispatcher = ioDispatcher
    private val mainDispatcher = mainDispatcher

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype such as ViewModel, for which the unchecked
        // cast still holds.
        return if (modelClass.isAssignableFrom(
                ChatViewModel::class.java
            )
        ) {
            ChatViewModel(
                newChatDataStore,
                chatZDChatLocalDataSource,
                workerImpl,
                localDataSource,
                directoryPathForFileStorage,
                id,
                integOrgId,
                domain,
                locale,
                ioDispatcher,
                mainDispatcher,
                isDebug
            ) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

}
