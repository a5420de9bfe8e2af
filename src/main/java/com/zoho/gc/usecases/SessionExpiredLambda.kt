package com.zoho.gc.usecases

import com.zoho.gc.chat.util.ZDGCSessionInfo
import kotlinx.coroutines.CoroutineScope

internal class SessionExpiredLambda(private val useCase: ChatSessionUseCase) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        useCase.sessionInterface.postValue(ZDGCSessionInfo.SESSION_EXPIRED)
        useCase.clearSession()
    }
}
