package com.zoho.gc.chat

/** The callback BaseChatViewModel.uploadAttachment takes; the upload reports through the chat itself. */
object AttachmentNoOpAction : () -> Unit {
    override fun invoke() {
    }
}
