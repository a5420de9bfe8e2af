package com.zoho.gc.usecases

import kotlinx.coroutines.CoroutineScope

internal class StartFlowLambda(private val owner: ChatSessionUseCase) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Clears the owner's session; nothing else happens in this step.
        owner.clearSession()
    }
}
