/*
 * A ViewModelProvider.Factory that holds the dependencies of the guided-conversation chat and
 * passes them, in constructor order, to a new GcChatViewModel on every create call. The IO
 * dispatcher given here reaches that view model and also stays readable through ioDispatcher.
 */
package com.zoho.gc

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.chat.database.ZDChatLocalDataStore
import com.zoho.gc.chat.ChatWorkManager
import com.zoho.gc.chat.database.SessionCleaner
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Builds ChatViewModel only. Any other requested class throws IllegalArgumentException.
 */
class ChatViewModelFactoryOld(
    private val chatDataSource: NewChatDataStoreInterface,
    private val chatResourceDataStore: ZDChatLocalDataStore,
    private val chatWorkManager: ChatWorkManager,
    private val dataStoreCleaner: SessionCleaner,
    private val cacheDir: String,
    private val id: String,
    private val orgID: String,
    private val domain: String,
    private val getLocaleCode: String,
    internalDispatcher: CoroutineDispatcher,
    mainDispatcher: MainCoroutineDispatcher,
    private val isBotFlow: Boolean
) : ViewModelProvider.Factory {
    /**
     * Public so callers can reuse the same IO dispatcher. mainDispatcher stays private.
     */
    val ioDispatcher = internalDispatcher
    /**
     * The constructor parameter is copied into a property because create runs after construction,
     * and a plain constructor parameter cannot be reached from a member function.
     */
    private val mainDispatcher = mainDispatcher

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype such as ViewModel, for which the unchecked
        // cast still holds.
        return if (modelClass.isAssignableFrom(
                GcChatViewModel::class.java
            )
        ) {
            // The arguments are positional, so their order must follow GcChatViewModel's
            // constructor. Each call builds a new instance, and the ViewModelProvider that uses
            // this factory decides whether that instance is reused.
            GcChatViewModel(
                chatDataSource,
                chatResourceDataStore,
                chatWorkManager,
                dataStoreCleaner,
                cacheDir,
                id,
                orgID,
                domain,
                getLocaleCode,
                ioDispatcher,
                mainDispatcher,
                isBotFlow
            ) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

}
