/*
 * Invoking it attaches a permanent observer, an adapter around the do-nothing NoOpMessageLambda,
 * to the owner's messageLiveData.
 */
package com.zoho.gc.usecases

import kotlinx.coroutines.CoroutineScope

internal class ObserveMessagesLambda(private val owner: ChatSessionUseCase) {
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.messageSender.messageLiveData.observeForever(LiveDataObserverAdapter(NoOpMessageLambda))
    }
}
