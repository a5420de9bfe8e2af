/*
 * Serves as the initializer function for a CarouselFragment's lazy values. Kind 0 gets a
 * CarouselChatViewModel from the fragment's ViewModelStore. Every other kind builds a
 * ChatViewModelFactory from the fragment's data store.
 */
package com.zoho.desk.conversation.carousel

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.chat.view.ChatViewModelFactory

class CarouselViewModelInitializer(private val owner: CarouselFragment, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            // Reading viewModelFactory.value here resolves the factory first, so the factory
            // always exists before the view model is requested.
            0 -> ViewModelProvider(owner.viewModelStore, owner.viewModelFactory.value as ChatViewModelFactory, CreationExtras.Empty).get(CarouselChatViewModel::class)
            else -> ChatViewModelFactory(owner.dataStore.value as NewChatDataStoreInterface)
        }
    }
}
