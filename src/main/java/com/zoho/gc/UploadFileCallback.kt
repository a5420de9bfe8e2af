package com.zoho.gc

import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.pojo.Message

// Sends the picked file message together with the file types the upload action accepts.
class UploadFileCallback(private val handler: GcChatFragment, private val action: ZDChatAction) : Function1<Message, Unit> {
    override fun invoke(message: Message) {
        // The cast throws ClassCastException if this callback was built with an action other than
        // UploadFile.
        handler.openUploadSource(message, (action as ZDChatAction.UploadFile).acceptedType)
    }
}
