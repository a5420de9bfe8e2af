/*
 * Holds the chat store and the LiveData the detail screen observes. Loading streams the message
 * into messageListData, search replays the same stream through a filter into messageData, and
 * button taps write selections back to the store, which then re-emits the message.
 */
package com.zoho.desk.conversation.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.pojo.Message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Locale

class ChatViewModel(
    val newChatDataStore: NewChatDataStoreInterface
) : ViewModel() {

    /**
     * Holds the full, unfiltered message.
     */
    val messageListData = MutableLiveData<Message?>()

    /**
     * Holds the message as filtered by the current search text.
     */
    val messageData = MutableLiveData<Message?>()

    /**
     * Read on the main thread by SearchMessagesLambda when it filters.
     */
    val searchText = MutableLiveData<String>("")

    private var searchJob: Job? = null

    /** Loads the message and keeps both LiveData values current while it changes. */
    fun loadMessage(messageId: String) {
        viewModelScope.launch(Dispatchers.IO) { FetchMessageLambda(this@ChatViewModel, messageId).invoke() }
    }

    /** Shows only the options of the loaded message that contain [query]. */
    fun search(query: String) {
        // Search is ignored until a message has reached messageListData.
        val messageId = messageListData.value?.chat?.messageId ?: return
        // Setting LiveData.value requires the main thread, so search must be called from it.
        searchText.value = query.lowercase(Locale.ROOT)
        // Only the newest search collector stays alive to write messageData.
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.IO) { FetchMessageLambda(this@ChatViewModel, messageId, true).invoke() }
    }

    fun onButtonSelection(buttonSelection: ZDChatAction.ButtonSelection) {
        viewModelScope.launch(Dispatchers.IO) { ButtonSelectionLambda(this@ChatViewModel, buttonSelection).invoke() }
    }
}
