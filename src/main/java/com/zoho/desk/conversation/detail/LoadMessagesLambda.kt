/*
 * Moves each emitted list onto the main thread and sends it either through the search filter or
 * straight into messageListData.
 */
package com.zoho.desk.conversation.detail

import androidx.lifecycle.viewModelScope
import com.zoho.desk.conversation.pojo.Message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoadMessagesLambda(
    private val viewModel: ChatViewModel,
    private val isSearching: Boolean = false
) {

    suspend operator fun invoke(it: List<Message>) {
        // LiveData values must be set on the main thread, and the launch returns without waiting
        // for it.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            if (isSearching) {
                SearchMessagesLambda(viewModel, it).invoke()
            } else {
                // An empty list sets null.
                viewModel.messageListData.value = it.firstOrNull()
            }
        }
    }
}
