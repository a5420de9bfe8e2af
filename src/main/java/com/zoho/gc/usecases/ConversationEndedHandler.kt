/*
 * Checks the newest message for the conversation-ended marker and, the first time it appears,
 * posts an end or delete event chosen by the end options in the chat info held in loadingLiveData.
 */
package com.zoho.gc.usecases

import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.chat.pojo.ZDGCInfo
import com.zoho.gc.chat.util.ChatStateHolder
import com.zoho.gc.chat.util.ZDGCEndChat

internal class ConversationEndedHandler(
    val viewModel: ChatSessionUseCase
) {
    suspend operator fun invoke(messages: List<Message>) {
        if (!ChatStateHolder.isConversationEnded) {
            val lastMessage = messages.firstOrNull() ?: return
            val jsonArray = ZDUtil.safeParseJsonArray(lastMessage.chat.meta)
            val jsonObject = jsonArray?.optJSONObject(0)
            val name = jsonObject?.get("name")?.toString() ?: ""

            // Only a Boolean true matches; a JSON string "true" is a different object and does
            // not.
            if (name == "GC_CONVERSATION_ENDED" && jsonObject != null && jsonObject.get("value") == true) {
                // Set before the info lookup, so the marker counts as handled even when no info
                // exists or the action is neither of the two below.
                ChatStateHolder.isConversationEnded = true
                val info = viewModel.loadingLiveData.value as ZDGCInfo? ?: return
                when (info.properties.endOptions.action) {
                    "endConversation" -> viewModel.errorLiveData.postValue(ZDGCEndChat.END)
                    "deleteConversation" -> viewModel.errorLiveData.postValue(ZDGCEndChat.DELETE)
                }
            }
        }
    }
}
