/*
 * Suspend task that tells the callback whether any given layout is selected, together with the
 * chat's session and message ids. An empty layout list reports false, and the callback runs once
 * per invoke.
 */
package com.zoho.gc.usecases

import com.zoho.desk.conversation.chat.ZDChatData
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.pojo.ChatLayout
import kotlinx.coroutines.CoroutineScope

class ChatValidationLambda(
    private val callback: (ZDChatData.ZDChatValidData) -> Unit,
    private val chat: Chat,
    private val layouts: List<ChatLayout>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var selected = false
        (layouts?.forEach {
            if (it.isSelected) {
                selected = true
            }
        })

        callback(
            ZDChatData.ZDChatValidData(
                chat.sessionId,
                chat.messageId,
                selected
            )
        )

    }
}
