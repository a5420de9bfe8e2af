package com.zoho.gc

import com.zoho.desk.conversation.chat.ZDChatAction
import kotlinx.coroutines.CoroutineScope

// Coroutine body that hands a chat action to the view model's use cases.
class SendChatActionLambda(private val owner: GcChatViewModel, private val action: ZDChatAction) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used. The action is handed on unchanged to the current use cases of the
     * view model.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val usecases = owner.useCases
        usecases.handleAction(action)
    }
}
