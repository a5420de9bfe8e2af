/*
 * Suspend task that uploads one file for a message through the handler's attachmentUploader, using
 * the stored session. A failed result is passed to handler.handleError.
 */
package com.zoho.gc.usecases

import com.zoho.desk.conversation.pojo.Message
import kotlinx.coroutines.CoroutineScope

class AttachmentUploadLambda(
    private val handler: ChatSessionUseCase,
    private val message: Message,
    private val filePath: String,
    private val fileName: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing is uploaded without an active session
        val session = handler.sessionStore.getSession() ?: return
        handler.attachmentUploader.uploadAttachment(message, filePath, fileName, session)
            .onFailure { handler.handleError(it) }
    }
}
