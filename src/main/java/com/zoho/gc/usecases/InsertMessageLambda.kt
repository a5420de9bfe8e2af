/*
 * Two-argument function that ignores both its arguments and inserts the captured message into the
 * chat data store.
 */
package com.zoho.gc.usecases

import com.zoho.desk.conversation.pojo.Message
import kotlin.coroutines.Continuation

internal class InsertMessageLambda(
    val viewModel: ChatSessionUseCase,
    val message: Message
) :
    Function2<Any, Continuation<Unit>, Unit> {
    override fun invoke(p1: Any, p2: Continuation<Unit>) {
        viewModel.chatDataStore.insertMessage(message)
    }
}
