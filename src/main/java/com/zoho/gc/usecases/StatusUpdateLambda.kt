package com.zoho.gc.usecases

import com.zoho.desk.conversation.pojo.Message
import kotlinx.coroutines.CoroutineScope

class StatusUpdateLambda(
    private val handler: ChatSessionUseCase,
    private val message: Message
) : suspend (CoroutineScope) -> Unit {
    /**
     * Hands the message to the handler's chatDbOperator.updateStatus each time it is invoked.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        handler.chatDbOperator.updateStatus(message)
    }
}
