/*
 * Looks up the query's stored message and picks one validation path from its layouts. Media or
 * card layouts go to chat validation, a FILE input goes to attachment validation, and any other
 * input is length-checked by its type. Each outcome reaches the callback from a coroutine launched
 * on the main dispatcher, and a length error is also inserted from a separate coroutine on the IO
 * dispatcher. Nothing is launched, and the callback is never called, if the message is missing,
 * the query is not a valid-input query, or no INPUT layout exists.
 */
package com.zoho.gc

import com.zoho.desk.conversation.chat.ZDChatData
import com.zoho.desk.conversation.chat.ZDChatQuery
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.usecases.attachmentValidationSuspendLambda
import com.zoho.gc.usecases.chatLayoutValidationSuspendLambda
import com.zoho.gc.usecases.chatValidationSuspendLambda
import com.zoho.gc.usecases.insertMessageSuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Validates the input of a chat query's message and reports the result through the callback;
// a length violation is also stored as an error message.
class ValidateChatQueryLambda(private val owner: GcChatViewModel, private val query: ZDChatQuery, private val callback: (ZDChatData) -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val usecases = owner.useCases
        val entryQuery = query
        val onForward = callback
        val message = usecases.chatDataStore.findMessage(entryQuery.messageId)
        if (message != null && entryQuery is ZDChatQuery.ZDValidInputQuery) {
            val chat = message.chat
            val chatLayouts = message.chatLayouts
            val layouts = message.layouts
            val combinedLayouts = message.combineLayout()
            // A BUTTON counts as media unless its content's action is SKIP; unparsable content
            // gives a null action, which is not SKIP, so such a button counts.
            val containsMediaLayout = layouts.any {
                val content = ZDUtil.safeParseJson(it.content)
                (it.type == "AUDIO") || (it.type == "VIDEO") || (it.type == "IMAGE") || (it.type == "EMOJI") || (it.type == "URL_BUTTON") || ((it.type == "BUTTON") && (content?.optString("action") != "SKIP"))
            }
            // Cards are only checked when no media layout exists, so at most one of the two flags
            // is true; both lead to the same chat validation.
            val containsCardLayout = !containsMediaLayout && layouts.any { it.type == "CARD" }
            if (containsMediaLayout || containsCardLayout) {
                usecases.viewModelScope.launch(usecases.mainDispatcher) { chatValidationSuspendLambda(onForward, chat, chatLayouts) }
            } else {
                val containsInputLayout = layouts.any { it.type == "INPUT" }
                // A message with neither media, card nor INPUT layouts returns here without
                // calling the callback.
                if (!containsInputLayout) return
                // Assumes combineLayout pairs an INPUT chat layout with the INPUT layout found
                // above; if no pair has an INPUT first element, the !! throws
                // NullPointerException.
                combinedLayouts.find { it.first.type == "INPUT" }!!.let { combined ->
                    val chatLayout = combined.first
                    val layout = combined.second
                    // A null value becomes empty, so its length of 0 never exceeds any limit
                    // below.
                    val value = layout.value.orEmpty()
                    val content = ZDUtil.safeParseJson(chatLayout.content)
                    // Missing or unparsable content yields an empty type, which falls into the
                    // else branch with its 200-character limit.
                    val inputType = content?.optString("type") ?: ""
                    if (inputType == "FILE") {
                        usecases.viewModelScope.launch(usecases.mainDispatcher) { attachmentValidationSuspendLambda(layout, onForward, chat) }
                        return
                    }
                    // Limits are EMAIL 254, TEXT 1000, URL 3000 and 200 for any other type; takeIf
                    // keeps the label only when exceeded, else the result is empty. For example, a
                    // 201-character NUMBER value gets the text-length label, while the same value
                    // typed TEXT passes.
                    val errorMessage = when (inputType) {
                        "EMAIL" -> ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.EMAIL_LENGTH_VALIDATION).takeIf { value.length > 254 }
                        "TEXT" -> ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.TEXT_LENGTH_VALIDATION).takeIf { value.length > 1000 }
                        "URL" -> ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.URL_LENGTH_VALIDATION).takeIf { value.length > 3000 }
                        else -> ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.TEXT_LENGTH_VALIDATION).takeIf { value.length > 200 }
                    } ?: ""
                    // The callback is reached even when errorMessage is empty, meaning the value
                    // is within its limit.
                    usecases.viewModelScope.launch(usecases.mainDispatcher) { chatLayoutValidationSuspendLambda(onForward, chat, layout, errorMessage) }
                    if (errorMessage.isNotEmpty()) {
                        // This IO coroutine and the main one above run independently, so the
                        // stored ERROR message and the callback have no fixed order.
                        usecases.viewModelScope.launch(usecases.ioDispatcher) { insertMessageSuspendLambda(usecases, message, "ERROR", errorMessage) }
                    }
                }
            }
        }
    }
}
