/*
 * Builds a new chat data store from the fragment's context on each call, so the fragment must be
 * attached.
 */
package com.zoho.desk.conversation.carousel

import com.zoho.desk.conversation.chat.database.NewChatDataStoreFactory

class VideoDataStoreProvider(
    private val target: CarouselFragment
) : () -> Any {
    override fun invoke(): Any {
        return NewChatDataStoreFactory.create(target.requireContext())
    }
}
