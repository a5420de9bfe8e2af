package com.zoho.desk.conversation.carousel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Message

/**
 * State of the carousel preview: the message whose media options are shown and the selection of
 * each option. The load and write methods block; call them off the main thread (the load goes on
 * until the view model is cleared).
 */
class CarouselChatViewModel(private val newChatDataStore: NewChatDataStoreInterface) : ViewModel() {

    val messageLiveData = MutableLiveData<Message?>()

    val chatLayoutsLiveData = MutableLiveData<List<ChatLayout>>()

    /** Id of the message last marked as viewed. */
    val screenReceipt = MutableLiveData<String?>()

    /** Loads the message, then follows its options' selection in the store, so a pick made outside this screen shows too. */
    suspend fun getMessageWithId(messageId: String) {
        messageLiveData.postValue(newChatDataStore.findMessage(messageId) ?: return)
        newChatDataStore.getMessage(messageId).collect { chatLayoutsLiveData.postValue(it.chatLayouts) }
    }

    /** Stores the options' new selection and publishes it. */
    fun updateChatLayouts(chatLayouts: List<ChatLayout>) {
        newChatDataStore.updateChatLayout(chatLayouts)
        chatLayoutsLiveData.postValue(chatLayouts)
    }

    fun markMessageAsViewedAndSendReceipt(messageId: String) {
        if (newChatDataStore.findMessage(messageId) != null) screenReceipt.postValue(messageId)
    }
}
