package com.zoho.desk.conversation.map

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Message

/**
 * State of the location picker: the message whose LOCATION input is being answered and the point
 * picked on the map.
 */
class MapChatViewModel(val chatRepository: NewChatDataStoreInterface) : ViewModel() {

    val messageData = MutableLiveData<Message?>()

    var selectedLatLng: LatLng? = null

    /** The picked point (same as [selectedLatLng]). */
    val selectedLocation: LatLng?
        get() = selectedLatLng

    /** Reads the message from the store and publishes it; call off the main thread. */
    fun loadMessage(messageId: String) {
        chatRepository.findMessage(messageId)?.let { messageData.postValue(it) }
    }

    /** Stores the message's chat layouts (the LOCATION answer); call off the main thread. */
    fun updateChatLayouts(chatLayouts: List<ChatLayout>) {
        chatRepository.updateChatLayout(chatLayouts)
    }
}

/** The map screen's name for [MapChatViewModel]. */
typealias ZDMapViewModel = MapChatViewModel
