package com.zoho.gc

import com.zoho.desk.conversation.pojo.Message
import com.zoho.gc.usecases.AttachmentUploadLambda
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Sends [message] with the attached [file] in a job of its own,
 * registered under the message id.
 */
class SaveMessageFileLambda(
    val viewModel: GcChatViewModel,
    val message: Message,
    val file: File
) {
    suspend operator fun invoke() {
        val useCases = viewModel.useCases
        val filePath = file.absolutePath
        // A separate Job per message lets the send be cancelled through messageJobs by message id.
        // A later send with the same id replaces the entry.
        val job = Job()
        val scope = CoroutineScope(useCases.dispatcher + job)
        useCases.messageJobs[message.chat.messageId] = job
        // invoke returns right after launching and does not wait for the send.
        scope.launch {
            AttachmentUploadLambda(useCases, message, filePath, "").invoke(this)
        }
    }
}
