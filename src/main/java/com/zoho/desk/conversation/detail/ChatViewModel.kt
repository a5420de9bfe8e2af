package com.zoho.desk.conversation.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.pojo.Message

class ChatViewModel(
    val newChatDataStore: NewChatDataStoreInterface
) : ViewModel() {

    /**
     * Holds the unfiltered message. messageData holds the search-filtered copy.
     */
    val messageListData = MutableLiveData<Message?>()

    val messageData = MutableLiveData<Message?>()

    /**
     * Starts empty, so the first search shows the whole message.
     */
    val searchText = MutableLiveData<String>("")
}
