/*
 * Looks up a stored message by the query's id and, for a valid-input query, returns its chat and
 * chat layouts to the caller on the main thread when one of its layouts is media or a button.
 */
package com.zoho.gc

import com.zoho.desk.conversation.chat.ZDChatData
import com.zoho.desk.conversation.chat.ZDChatQuery
import com.zoho.desk.conversation.util.ZDUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun CustomFlowViewModel.findMessageCoroutine(chatQuery: ZDChatQuery, callback: (ZDChatData) -> Unit) {
    // If no message matches the id, the function returns without calling back.
    val result = this.chatUseCase.dataStore.findMessage(chatQuery.messageId)
    (result ?: return).let { msg ->
        if (chatQuery is ZDChatQuery.ZDValidInputQuery) {
            val chat = msg.chat
            val chatLayout =  msg.chatLayouts
            run loop@{
                msg.layouts?.forEach {
                    val contents = it.content
                    val content = ZDUtil.safeParseJson(contents)
                    // AUDIO, VIDEO, IMAGE, EMOJI and URL_BUTTON layouts qualify; a BUTTON
                    // qualifies unless its parsed content has action SKIP, and content that fails
                    // to parse counts as not SKIP.
                    if (it.type == "AUDIO" || it.type == "VIDEO" || it.type == "IMAGE" || it.type == "EMOJI" || it.type == "URL_BUTTON" || (it.type == "BUTTON" && content?.optString("action") != "SKIP")) {
                        chatUseCase.scope.launch(chatUseCase.coroutineContext) {
                            withContext(Dispatchers.Main) {
                                callback(
                                    GcChatQuery(
                                        GcChatData(
                                            message = chat,
                                            chatLayout = chatLayout,
                                        )
                                    )
                                )
                            }
                        }
                        // Stops at the first matching layout, so the callback fires at most once.
                        return@loop
                    }
                }
            }
        }
    }
}
