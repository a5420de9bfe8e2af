package com.zoho.gc.usecases

import com.zoho.gc.chat.util.ChatStateHolder
import kotlinx.coroutines.launch

/**
 * observeForever keeps the end-chat handler attached without a lifecycle owner. Each run (the
 * chat jobs start again on every reload) replaces the observers of the run before, so each stays
 * registered once.
 */
internal suspend fun chatObserverSuspendLambda(useCase: ChatSessionUseCase) {
    useCase.removeObservers()
    val endChatObserver = LiveDataObserverAdapter(EndChatMessageHandler(useCase))
    useCase.messageSender.messageEvents.observeForever(endChatObserver)
    useCase.foreverObservers.add(useCase.messageSender.messageEvents to endChatObserver)

    // A refresh request marks the chat as refreshed, restarts the chat jobs and clears the request
    val refreshObserver = LiveDataObserverAdapter { it: Boolean ->
        if (it) {
            ChatStateHolder.chatRefreshState.value = true
            if (ChatStateHolder.chatRefreshState.value == true) {
                // Chat jobs run on the IO dispatcher within the view model scope.
                useCase.viewModelScope.launch(useCase.ioDispatcher) {
                    useCase.launchChatJobs()
                }
            }
            // Clearing the request notifies this observer again with false, which is ignored.
            ChatStateHolder.chatRefreshRequest.value = false
        }
    }
    ChatStateHolder.chatRefreshRequest.observeForever(refreshObserver)
    useCase.foreverObservers.add(ChatStateHolder.chatRefreshRequest to refreshObserver)
}
