/*
 * Reacts to a message by appending a synthetic bot end message when the loaded chat info has a
 * non-empty end action. It builds the message as a raw map, parses it through ChatHelper, marks it
 * with a conversation-ended meta flag and inserts it on the IO dispatcher. It then clears pending
 * message events, sets the global ended flag and tells the view model whether to end or delete the
 * conversation. A null message, missing info or empty action does nothing.
 */
package com.zoho.gc.usecases

import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.chat.pojo.ZDGCInfo
import com.zoho.gc.chat.util.ChatHelper
import com.zoho.gc.chat.util.ChatStateHolder
import com.zoho.gc.chat.util.ZDGCEndChat
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Hashtable
import java.util.TimeZone

class EndChatMessageHandler(val viewModel: ChatSessionUseCase) : (Message?) -> Unit {
    override fun invoke(msg: Message?) {
        if (msg == null) return
        val info = viewModel.loadingLiveData.value as ZDGCInfo?
        // EndConversation message
        info?.properties?.endOptions?.action?.takeIf { action -> action.isNotEmpty() }?.let {
            val messageSender = viewModel.messageSender
            // The end text is the entry whose language code equals the selected language; if
            // nothing matches or no language is selected, it is an empty string.
            val displayMessage = (viewModel.loadingLiveData.value as ZDGCInfo?)?.properties?.endOptions?.message?.firstOrNull {
                it.language.code == ZDUtil.selectedLanguage?.code
            }?.value?.toString() ?: ""
            val sessionId = msg.chat.sessionId
            val id = msg.chat.messageId
            var newMsgCreatedTime = msg.chat.createdTime
            // The pattern is read and written in UTC, so for example a time ending T10:00:00.000Z
            // becomes T10:00:01.000Z.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            // Only a null result falls back to the current time; an unparseable time string throws
            // ParseException out of invoke.
            val date = simpleDateFormat.parse(newMsgCreatedTime) ?: Date()
            // The end message is placed one second after the triggering message
            newMsgCreatedTime = simpleDateFormat.format(Date(date.time + 1000))
            val blockId: String = System.currentTimeMillis().toString()
            val hashtable = Hashtable<String, Any>().apply {
                put("status", "SAVED")
                put("displayMessage", displayMessage)
                put("type", "LAYOUT")
                put("kind", "block")
                put("direction", "out")
                // The id is the trigger's numeric id plus 1000, so "5000" becomes "6000"; a
                // non-numeric id throws NumberFormatException.
                put("id", (id.toLong() + 1000).toString())
                put("createdTime", newMsgCreatedTime)
                put("actor", mapOf("name" to "Bot", "type" to "END_USER"))
                val elementList = listOf(
                    mapOf(
                        "id" to blockId,
                        "type" to "HTML",
                        "html" to mapOf("source" to displayMessage)
                    )
                )
                val columnList = listOf(
                    mapOf(
                        "arrangement" to "list",
                        "columns" to elementList
                    )
                )
                put("layout", mapOf("rows" to columnList, "meta" to emptyList<Any>()))
                val block = mapOf("name" to "EndMessage", "id" to blockId, "type" to "message")
                put("previewMeta", mapOf("block" to block))
            }

            val newMsg = ChatHelper.parseMessage(hashtable, sessionId, messageSender.appId)
            newMsg.chat.meta = "[{\"name\":\"GC_CONVERSATION_ENDED\",\"value\":true}]"
            // The insert is launched and not awaited, so the state changes below can happen before
            // it completes.
            viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
                viewModel.msgRepo.insertMessage(newMsg)
            }
            messageSender.messageEvents.value = null
            ChatStateHolder.endConversation = true

            val endOpts = viewModel.loadingLiveData.value as ZDGCInfo?
            if (endOpts != null) {
                // Any other action still inserts the end message but sends no signal to
                // errorLiveData.
                when (endOpts.properties.endOptions.action) {
                    "endConversation" -> viewModel.errorLiveData.value = ZDGCEndChat.END
                    "deleteConversation" -> viewModel.errorLiveData.value = ZDGCEndChat.DELETE
                    else -> {}
                }
            }
        }
    }
}
