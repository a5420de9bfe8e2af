package com.zoho.gc.usecases

import com.zoho.gc.chat.database.ZDGCSessionEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

// Keeps the session use case's current message in step with the session's latest message
internal suspend fun CoroutineScope.launchLastMessageSuspendLambda(
    sessionUseCase: ChatMessageSender,
    session: ZDGCSessionEntity
) {
    launch {
        sessionUseCase.dataStore.getLastMessage(sessionId = session.sessionId, appId = sessionUseCase.appId).collectLatest {
            sessionUseCase.currentMessage = it
        }
    }
}
