/*
 * Applies custom-flow chat actions to messages held in newChatDataStore. handleChatAction looks up
 * the targeted message and dispatches on the action type. A selection action rewrites the
 * isSelected flags of flow layouts and persists them. A submit action reads the text of the first
 * selected layout and inserts a new end-user TEXT message built from it, so the reply carries text
 * only if a selection was stored earlier.
 */
package com.zoho.gc.usecases

import com.google.gson.Gson

import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.chat.util.ChatHelper

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Hashtable
import java.util.TimeZone

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.CoroutineContext

import org.json.JSONObject

class CustomFlowActionUseCase(
    private val mainDispatcher: CoroutineContext,
    private val newChatDataStore: NewChatDataStoreInterface
) {

    /**
     * The scope and the exposed context both run on the mainDispatcher passed in; the scope is
     * created once per instance.
     */
    val scope = CoroutineScope(mainDispatcher)
    val coroutineContext: CoroutineContext get() = mainDispatcher
    val dataStore: NewChatDataStoreInterface get() = newChatDataStore

    /**
     * Actions whose message is not in the store, and action types other than the two custom-flow
     * ones, are ignored.
     */
    fun handleChatAction(action: ZDChatAction) {
        val messageId = action.messageId

        var message = newChatDataStore.findMessage(messageId)

        if (message == null) {
            // Message not found, nothing to do.
            return
        }

        if (action is ZDChatAction.CustomFlowSelection) {
            handleFlowSelection(action)
        } else if (action is ZDChatAction.CustomFlowSubmit) {
            handleFlowSubmit(action,message)
        }
    }

    /**
     * Handles the logic for selecting or deselecting a flow item.
     */
    private fun handleFlowSelection(action: ZDChatAction.CustomFlowSelection) {
        val flowId = action.flowId
        val selectedState = action.selectedState
        val toggledSelection = !selectedState

        // The layouts of the message the action targets are the ones updated.
        val message = newChatDataStore.findMessage(action.messageId) ?: return
        val arrMsg = message.chatLayouts
        message.combineLayout().forEach {
            // Only these layout types are considered; layouts of any other type keep their
            // selection.
            when(it.first.type){
                "URL_BUTTON", "CARD", "AUDIO", "EMOJI",
                "IMAGE", "VIDEO", "BUTTON" ->{
                    val contentObj = ZDUtil.safeParseJson(it.first.content)
                    val emojiObj = ZDUtil.safeParseJson(it.first.content)
                    val flowUniqueId = emojiObj?.optString("flowId")
                    // REPLY layouts act as a single choice. Given flowId f1 and selectedState
                    // false, a layout with flowId f1 becomes selected and one with f2 becomes
                    // deselected; with selectedState true every REPLY layout becomes deselected.
                    // Matching is case-sensitive, and content that parses to null matches neither
                    // branch.
                    if(contentObj?.optString("action").equals("REPLY",false)){
                        it.second.isSelected =  (flowUniqueId == flowId && !selectedState)
                    }else if(contentObj?.optString("action").equals("SELECT", false)){
                        // SELECT layouts act as multiple choice: only the layout with the matching
                        // flowId flips, and the rest keep their state.
                        if (flowUniqueId == flowId) {
                            // Correctly update the isSelected status on the layout object.
                            it.second.isSelected =  toggledSelection
                        }
                    }
                }
            }
            }


        // Persist the updated list to the data store.
        newChatDataStore.updateChatLayout(arrMsg)
    }

    /**
     * Handles the logic for submitting a selected flow.
     */
    private fun handleFlowSubmit(action: ZDChatAction.CustomFlowSubmit,origMessage: Message) {
        // The chat of the message holds the session ID.
        val session = origMessage.chat
        // Find the currently selected layout.
        val selectedCard = origMessage.combineLayout().find { (_, chatLayout) ->
            chatLayout.isSelected
        }

        // Construct the new text for the reply message.
        val contentObj = ZDUtil.safeParseJson(selectedCard?.first?.content ?: "")
        // optString gives an empty string when the key is absent; text is null only when
        // contentObj is null.
        val text = contentObj?.optString("text")
        // The fallback keeps the JSON well formed, e.g. {"message":""} when there is no text,
        // since the Hashtable below rejects null values.
        val contentJson = JSONObject().put("message", text ?: "").toString()

        //Create the new user response message
        val messageObj = Hashtable<String, Any>()
        messageObj["status"] = "SAVED"
        messageObj["displayMessage"] = ""
        messageObj["type"] = "TEXT"
        val actor = HashMap<String, String>()
        actor["photoUrl"] = ""
        actor["service"] = "IM_TALK"
        actor["name"] = ""
        actor["id"] = ""
        actor["type"] = "END_USER"
        messageObj["actor"] = actor
        // The literal Z in the pattern is accurate only because the formatter's zone is set to UTC
        // on the next line.
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        // The calendar is read in UTC and formatted by the UTC formatter above.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        messageObj["createdTime"] = dateFormat.format(calendar.time)
        // The key becomes "text", and the JSON above is parsed back into a Map holding the message
        // entry.
        messageObj["TEXT".lowercase()] = Gson().fromJson(contentJson, Map::class.java)
        messageObj["direction"] = "in"
        // The local id is the current epoch time in milliseconds, as a string.
        messageObj["id"] = Date().time.toString()
        // The reply is parsed with the chat's session id and the action's flowId, then inserted as
        // a single-element list.
        val parsedMessage = ChatHelper.parseMessage(messageObj, session.sessionId, action.flowId)
        newChatDataStore.insertMessages(arrayListOf(parsedMessage))
    }
}
