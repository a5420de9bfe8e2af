/*
 * Creates CarouselChatViewModel or MapChatViewModel for a ViewModelProvider, passing both the same
 * data store; any other requested class throws IllegalArgumentException.
 */
package com.zoho.desk.conversation.chat.view

import androidx.lifecycle.ViewModel as e0_2
import androidx.lifecycle.ViewModelProvider.Factory

import com.zoho.desk.conversation.carousel.CarouselChatViewModel
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.map.MapChatViewModel

@Suppress("UNCHECKED_CAST")
class ChatViewModelFactory2(
    private val newChatDataStore: NewChatDataStoreInterface
) : Factory {

    /**
     * Carousel is tested first, so a request for a supertype such as the base ViewModel class gets
     * a CarouselChatViewModel.
     */
    override fun <T : e0_2> create(modelClass: Class<T>): T = when {
        modelClass.isAssignableFrom(CarouselChatViewModel::class.java) -> {
            CarouselChatViewModel(newChatDataStore) as T
        }
        modelClass.isAssignableFrom(MapChatViewModel::class.java) -> {
            MapChatViewModel(newChatDataStore) as T
        }
        else -> throw IllegalArgumentException("Unknown ViewModel class")
    }
}
