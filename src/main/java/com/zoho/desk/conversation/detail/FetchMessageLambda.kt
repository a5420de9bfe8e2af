/*
 * Collects the store's stream for one message and hands each emission, as a list of zero or one
 * items, to a LoadMessagesLambda.
 */
package com.zoho.desk.conversation.detail

import kotlinx.coroutines.flow.collectLatest

class FetchMessageLambda(
    private val viewModel: ChatViewModel,
    private val messageId: String,
    private val isSearching: Boolean = false
) {

    suspend operator fun invoke() {
        val loader = LoadMessagesLambda(viewModel, isSearching)
        viewModel.newChatDataStore.getMessage(messageId).collectLatest {
            // A null emission becomes an empty list.
            loader.invoke(listOfNotNull(it))
        }
    }
}
