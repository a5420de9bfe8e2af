package com.zoho.gc.usecases

import com.zoho.desk.conversation.pojo.Message

// Message callback that does nothing.
internal object NoOpMessageLambda : (Message) -> Unit {
    /**
     * Every message is ignored, for places where a message callback must be supplied.
     */
    override fun invoke(message: Message) {
    }
}
