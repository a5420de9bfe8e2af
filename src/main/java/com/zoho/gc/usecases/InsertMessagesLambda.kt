/*
 * Invoking it hands the pair's second element, a mutable message list, to insertMessages on the
 * owner repository's newChatDataStore.
 */
package com.zoho.gc.usecases

import com.zoho.desk.conversation.pojo.Message
import kotlinx.coroutines.CoroutineScope

internal class InsertMessagesLambda(
    private val owner: ChatSessionRepository,
    private val messagePair: Pair<Message, MutableList<Message>>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.newChatDataStore.insertMessages(messagePair.second)
    }
}
