/*
 * Abstract base for chat view models: subclasses supply the two message-sending operations, and
 * the base holds the chat data stores and offers a shared attachment step. That step runs only
 * inside a GcChatViewModel, whose dispatcher and saveMessageFile it uses to store the file with
 * its message off the caller's thread.
 */
package com.zoho.gc.chat

import androidx.lifecycle.ViewModel

import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.chat.database.ZDChatInterface
import com.zoho.desk.conversation.pojo.Message
import com.zoho.gc.GcChatViewModel
import com.zoho.gc.chat.database.SessionCleaner

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class BaseChatViewModel(
    val newChatDataStore: NewChatDataStoreInterface,
    val chatLocalDataSource: ZDChatInterface,
    localDataSource: SessionCleaner
) : ViewModel() {
    val chatId: String = ""
    abstract fun sendMessage(message: Message)
    abstract fun sendMessageToChat(message: Message, chatId: String)

    /**
     * Returns as soon as the save is launched, before it finishes; a missing file makes the call a
     * no-op.
     */
    fun uploadAttachment(
        file: File,
        message: Message,
        onSuccess: AttachmentNoOpAction
    ) {
        if (file.exists()) {
            // Precondition: this instance must be a GcChatViewModel, otherwise the cast throws
            // ClassCastException.
            val viewModel = this as GcChatViewModel
            // A fresh scope is built on each call, so the launched save is not tied to the view
            // model's lifecycle and is not cancelled when the view model is cleared.
            CoroutineScope(viewModel.dispatcher).launch {
                viewModel.saveMessageFile(message, file)
            }
        }
    }
}
