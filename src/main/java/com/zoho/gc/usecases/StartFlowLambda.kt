package com.zoho.gc.usecases

import kotlinx.coroutines.CoroutineScope

internal class StartFlowLambda(private val owner: ChatSessionUseCase) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Clears the owner's session, then starts the flow afresh.
        owner.clearSession()
        owner.startFlow()
    }
}
