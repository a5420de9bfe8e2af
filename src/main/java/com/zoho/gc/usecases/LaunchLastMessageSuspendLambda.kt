package com.zoho.gc.usecases

import com.zoho.gc.chat.database.ZDGCSessionEntity
import k8.CoroutineScope
import k8.launch
import n8.collectLatest

// Keeps the session use case's current message in step with the session's latest message
internal suspend fun CoroutineScope.launchLastMessageSuspendLambda(
    sessionUseCase: ChatSessionUseCase,
    session: ZDGCSessionEntity
) {
    launch {
        sessionUseCase.dataStore.getLastMessage(session.sessionId, sessionUseCase.appId).collectLatest {
            // Only the first element is kept; an empty emission makes first() throw.
            sessionUseCase.currentMessage = it.first()
        }
    }
}
