package com.zoho.gc.usecases

import androidx.lifecycle.MutableLiveData
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.chat.util.ZDAttachmentUtil
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.ZInternalUtil
import com.zoho.gc.chat.exceptions.ChatApiException
import com.zoho.gc.chat.util.ChatHelper
import com.zoho.gc.chat.util.ErrorParser
import com.zoho.gc.chat.util.ActionEngine
import com.zoho.gc.chat.util.TokenHookCallback
import com.zoho.gc.network.GcNewNetworkClient
import com.zoho.gc.chat.database.ZDGCSessionEntity
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Hashtable
import java.util.TimeZone
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONArray
import org.json.JSONObject

/**
 * Builds, stores and sends the messages of a chat session.
 *
 * Update [currentMessage] whenever a new message subscriber arrives.
 */
class ChatMessageSender(
    val appId: String,
    sessionId: String,
    val networkService: GcNewNetworkClient?,
    val newChatDataStore: NewChatDataStoreInterface,
    val queryParamMap: HashMap<String, Any>,
    val directoryPathForFileStorage: String,
    val ioDispatcher: CoroutineContext
) {
    val coroutineScope = CoroutineScope(ioDispatcher)
    val dispatcher get() = ioDispatcher
    val dataStore get() = newChatDataStore
    val messageLiveData get() = messageEvents

    val messageEvents = MutableLiveData<Message>()

    var currentMessage: Message? = null

    fun handleConversationEnded(message: Message) {
        if (message.chat.typeObject.isNotEmpty()) {
            val json = ZDUtil.safeParseJson(message.chat.typeObject)
            // The event is emitted only for EXTERNAL_INFO messages whose action is
            // GC_CONVERSATION_ENDED.
            if (message.chat.type == "EXTERNAL_INFO" && json?.optString("action") == "GC_CONVERSATION_ENDED") {
                messageEvents.postValue(message)
            }
        }
    }

    @Throws(ParseException::class)
    fun createAttachmentMessage(filePath: String, attachmentId: String, sessionId: String): Message {
        val file = File(filePath)
        val mimeType = ActionEngine.getMimeType(filePath)
        val fileName = file.name
        val hashMap = buildMessageMap(
            "ATTACHMENT",
            "{\"type\":\"${escapeJson(mimeType)}\",\"url\":\"${escapeJson(filePath)}\",\"name\":\"${escapeJson(fileName)}\",\"attachmentId\":\"${escapeJson(attachmentId)}\"}"
        )
        hashMap["displayMessage"] = ""
        return ChatHelper.parseMessage(hashMap, sessionId, appId)
    }

    @Throws(ParseException::class)
    fun createTextMessage(text: String, sessionId: String): Message {
        // Backslashes are escaped before quotes so the added escapes are not doubled. For example,
        // a"b\ becomes a\"b\\.
        val sanitizedText = text.replace("\\", "\\\\").replace("\"", "\\\"")
        val hashMap = buildMessageMap(
            "TEXT",
            "{\"message\":\"$sanitizedText\"}"
        )
        return ChatHelper.parseMessage(hashMap, sessionId, appId)
    }

    suspend fun sendLayoutMessage(message: Message): Result<List<Message>> = sendLayouts(message)

    /** A failed message is sent again as it was built. */
    suspend fun resendMessage(message: Message): Result<List<Message>> = buildAndSendMessage(message)

    /** Keeps [currentMessage] in step with the latest message of [session]. */
    suspend fun processSession(session: ZDGCSessionEntity) {
        coroutineScope.launchLastMessageSuspendLambda(this, session)
    }

    suspend fun buildAndSendMessage(message: Message): Result<List<Message>> {
        val content = HashMap<String, Any>()
        when (message.chat.type) {
            "LAYOUT" -> {
                val allChatLayouts = message.chatLayouts
                val allLayouts = message.layouts

                // Determine whether option IDs should include all their family members
                // (e.g. id_1, id_2) or just the single base ID (e.g. id) based on whether
                // the layout type is one of these "full-option" types:
                val showAllLayoutIds = allLayouts.any {
                    val json = ZDUtil.safeParseJson(it.content)
                    it.type == "AUDIO" || it.type == "VIDEO" || it.type == "IMAGE" || it.type == "EMOJI"
                            || it.type == "URL_BUTTON" || (it.type == "BUTTON" && json?.optString("action") != "SKIP")
                }

                // IDs is used for optionSelection.
                val IDs = mutableListOf<String>()

                // Collecting only the selected layouts
                val selectedChatLayouts = allChatLayouts.filter { it.isSelected }

                selectedChatLayouts.forEach { chatLayout ->
                    IDs.add(if (showAllLayoutIds) chatLayout.id else chatLayout.id.split("_").first())
                }

                if (IDs.isNotEmpty()) {
                    content["selectedElementIds"] = IDs
                }
            }
            "LOCATION" -> {
                val json = ZDUtil.safeParseJson(message.chat.typeObject)
                val lat = json?.optString("latitude") ?: ""
                val long = json?.optString("longitude") ?: ""
                // Missing coordinates give ",".
                content["message"] = "$lat,$long"
            }
            "ATTACHMENT" -> {
                val tempIds = mutableListOf<String>()
                val json = ZDUtil.safeParseJson(message.chat.typeObject)
                val attachmentID = json?.optString("attachmentId")
                attachmentID?.takeIf { it.isNotEmpty() }?.let { tempIds.add(it)}
                // Without a non-empty attachmentId, the request is sent with no "message" key.
                if (tempIds.isNotEmpty()) {
                    content["message"] = tempIds.first()
                }
            }
            else -> {
                val json = ZDUtil.safeParseJson(message.chat.typeObject)
                content["message"] = json?.optString("message") ?: ""
            }
        }
        // The message is treated as already stored, so it is not inserted again before sending.
        return sendMessage(message, content, true)
    }

    suspend fun sendMessage(
        message: Message,
        content: HashMap<String, Any>,
        isEdited: Boolean,
    ): Result<List<Message>> {
        // The id is read before sending because the server reply carries its own ids, and
        // updateChat replaces the local row stored under this one.
        val oldId = message.chat.messageId

        // New messages are stored before the request so they show at once. Edited messages are
        // already stored.
        if (!isEdited) {
            newChatDataStore.insertMessages(listOf(message))
        }

        try {
            val response = sendChatRequest(message.chat.sessionId, content)
            val responseDat = ErrorParser.parseError(response)
            return when {
                responseDat.isSuccess -> {
                    val hashtable = responseDat.getOrNull() as Hashtable<*, *>?
                    if (hashtable != null) {
                        val data = hashtable["data"]
                        // A reply whose "data" is not a list throws ClassCastException here, which
                        // is also handled by the catch below.
                        val chatHashtables = data as ArrayList<Map<String, Any>>
                        val newMessages = ArrayList<Message>()
                        for (d in chatHashtables) {
                            val msg = ChatHelper.parseMessage(Hashtable(d), message.chat.sessionId, appId)
                            handleConversationEnded(msg)
                            newMessages.add(msg)
                            if (msg.chat.type == "ATTACHMENT") {
                                val oldAtt = ZDAttachmentUtil.getAttachment(message)
                                val updatedAtt = ZDAttachmentUtil.getAttachment(msg)
                                // The local file is copied to "<appId>/<serverMessageId>_<name>".
                                // The name comes from the server reply, so the copy happens only
                                // if the path resolves inside the app directory.
                                val oldPath = directoryPathForFileStorage + "/${message.chat.appId}/${msg.chat.messageId}_${updatedAtt.name}"
                                val oldFile = File(oldAtt.url)
                                val newFile = File(oldPath)
                                val appDirectory = File(directoryPathForFileStorage + "/${message.chat.appId}")
                                if (oldFile.exists() && isInsideDirectory(appDirectory, newFile)) {
                                    newFile.parentFile?.mkdirs()
                                    // copyTo does not overwrite, so an existing target throws and
                                    // lands in the catch below. That catch marks the message
                                    // ERROR.
                                    oldFile.copyTo(newFile)
                                }
                            }
                            newChatDataStore.updateChat(msg, oldId)
                        }
                        Result.success(newMessages)
                    } else {
                        Result.failure(ChatApiException("SOMETHING_WENT_WRONG", "ERROR", 0))
                    }
                }
                // On failure the same message is stored again with status ERROR and a generic
                // label.
                responseDat.isFailure -> {
                    newChatDataStore.let { dataStore ->
                        message.chat.let {
                            it.status = "ERROR"
                            it.message =
                                ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SOMETHING_WENT_WRONG)
                        }
                        dataStore.insertMessage(message)
                    }
                    Result.failure(
                        responseDat.exceptionOrNull()
                            ?: ChatApiException("SOMETHING_WENT_WRONG", "ERROR", 0)
                    )
                }
                else -> Result.failure(ChatApiException("SOMETHING_WENT_WRONG", "ERROR", 0))
            }
        } catch (e: Exception) {
            newChatDataStore.let { dataStore ->
                message.chat.let {
                    it.status = "ERROR"
                    it.message =
                        ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SOMETHING_WENT_WRONG)
                }
                dataStore.insertMessage(message)
            }
            return Result.failure(e)
        }
    }

    suspend fun sendLayouts(message: Message): Result<List<Message>> {
        val chat = message.chat
        val allChatLayouts = message.chatLayouts
        val allLayouts = message.layouts
        val combinedPairs = message.combineLayout()

        // Determine whether option IDs should include all their family members
        // (e.g. id_1, id_2) or just the single base ID (e.g. id) based on whether
        // the layout type is one of these "full-option" types:
        val showAllLayoutIds = allLayouts.any {
            val json = ZDUtil.safeParseJson(it.content)
            it.type == "AUDIO" || it.type == "VIDEO" || it.type == "IMAGE" || it.type == "EMOJI" ||
                    it.type == "URL_BUTTON" || (it.type == "BUTTON" && json?.optString("action") != "SKIP")
        }

        // IsCard filter'd according to the showAllLayoutIds
        val isCard = !showAllLayoutIds && allLayouts.any { it.type == "CARD" }

        // IsInput filter'd according to the showAllLayoutIds and isCard
        val isInput = !isCard && !showAllLayoutIds && allLayouts.any { it.type == "INPUT" }

        // Content is used for content in request body.
        val content = HashMap<String, Any>()

        // Checking if the message is for Button, VP or Card. (Layout selection)
        if (showAllLayoutIds || isCard) {
            // IDs is used for optionSelection.
            val IDs = mutableListOf<String>()
            // Collecting only the selected layouts
            val selectedChatLayouts = allChatLayouts.filter { it.isSelected }
            // For a card, only the part before the first "_" is sent, so "id_2" becomes "id".
            selectedChatLayouts.forEach { chatLayout ->
                IDs.add(
                    if (showAllLayoutIds) {
                        chatLayout.id
                    } else { // will be true for Card type.
                        // splitting by "_" to get the Parent ID.
                        chatLayout.id.split("_").first()
                    }
                )
            }
            // When nothing is selected, no request is made and an empty list is returned.
            if (IDs.isNotEmpty()) {
                content["selectedElementIds"] = IDs

                val typeObject = chat.typeObject
                val jsonObject = ZDUtil.safeParseJson(typeObject)

                val rows = jsonObject?.optJSONArray("rows")
                val rowsLength = rows?.length() ?: 0

                val newTypeObject = JSONObject()
                val newRows = JSONArray()
                val newColumns = JSONArray()
                val newRow = JSONObject()

                // newRow is added by reference, so the columns and arrangement put into it later
                // appear in newTypeObject.
                newRows.put(0, newRow)
                newRow.put("columns", newColumns)
                newTypeObject.put("rows", newRows)

                // All rows collapse into one row holding only the selected columns. Its
                // arrangement is taken from the last row that had a match.
                for (i in 0 until rowsLength) {
                    val row = rows?.optJSONObject(i)
                    val columns = row?.optJSONArray("columns")
                    val arrangement = rows?.optJSONObject(i)?.optString("arrangement")
                    val columnsLength = columns?.length() ?: 0
                    for (j in 0 until columnsLength) {
                        val col = columns?.optJSONObject(j)
                        if (IDs.contains(col?.optString("id"))) {
                            newRow.put("arrangement", arrangement)
                            newColumns.put(newColumns.length(), col)
                        }
                    }
                }

                val type = chat.type
                val typeObjectupdated = newTypeObject.toString()
                val hashMap = buildMessageMap(type, typeObjectupdated)
                val updatedMessage = ChatHelper.parseMessage(hashMap, chat.sessionId, appId)

                // The rebuilt message holds only the chosen columns, so all of its layouts are
                // marked selected.
                val selectedChatLayouts = updatedMessage.chatLayouts
                selectedChatLayouts.forEach { chatLayout ->
                    chatLayout.isSelected = true
                }
                return sendMessage(updatedMessage, content, false)
            }
            return Result.success(ArrayList())
        } else if (isInput) {
            // This throws if no combined pair has an INPUT layout, even though an INPUT layout was
            // found above.
            val inputPair = combinedPairs.firstOrNull { it.first.type == "INPUT" }!!
            val layout = inputPair.first
            val chatLayout = inputPair.second
            val json = ZDUtil.safeParseJson(layout.content)
            val viewType = json?.optString("type") ?: ""
            if (viewType == "FILE") {
                val attachmentData = com.google.gson.Gson()
                    .fromJson(chatLayout.value, HashMap::class.java)
                        as HashMap<String, Any>
                // A FILE value without "attachmentId" sends nothing and returns an empty list.
                if (attachmentData.containsKey("attachmentId")) {
                    val attachmentId = attachmentData["attachmentId"].toString()
                    val fileAttachmentIDs = mutableListOf<String>()
                    fileAttachmentIDs.add(attachmentId)
                    content["message"] = fileAttachmentIDs.first()
                    val att = createAttachmentMessage(
                        attachmentData["path"].toString(),
                        attachmentId,
                        chat.sessionId
                    )
                    return sendMessage(att, content, false)
                }
                return Result.success(ArrayList())
            } else if (viewType != "LOCATION") {
                val value = com.zoho.desk.conversation.chat.util.ZDUtil.inputValidation(chatLayout.value ?: "", viewType)
                if (value) {
                    content["message"] = chatLayout.value
                    val textMessage = createTextMessage(chatLayout.value, chat.sessionId)
                    return sendMessage(textMessage, content, false)
                } else {
                    val errorMsg = com.zoho.desk.conversation.chat.util.ZDUtil.validationErrorMessage(chatLayout.value, viewType)
                    val dataStore = newChatDataStore
                    dataStore.let {
                        message.chat.let {
                            it.status = "ERROR"
                            it.message = errorMsg
                        }
                        dataStore.insertMessage(message)
                    }
                    return Result.failure(Exception("validation failed", Throwable("INPUT_VALIDATION_FAILED")))
                }
            } else {
                content["message"] = chatLayout.value
                // A value such as "12.5,77.3" splits into latitude and longitude. A value with no
                // comma gives the same string for both.
                val latitudeAndLongitude = chatLayout.value.split(",")
                val locationMessage = createLocationMessage(
                    latitudeAndLongitude.first(),
                    latitudeAndLongitude.last(),
                    chat.sessionId
                )
                // The send result is passed on to the caller.
                return sendMessage(locationMessage, content, false)
            }
        }
        return Result.success(ArrayList())
    }

    @Throws(ParseException::class)
    fun buildMessageMap(type: String, visitorContent: String): Hashtable<String, Any> {
        val gson = com.google.gson.Gson()
        val hashMap = Hashtable<String, Any>()
        hashMap["status"] = "SUBMITTED"
        hashMap["displayMessage"] = ""
        hashMap["type"] = type

        val actorData = HashMap<String, Any>()
        // Actor details are copied only when the current message is incoming. Otherwise the actor
        // is a blank END_USER.
        actorData["photoUrl"] =
            if (currentMessage?.chat?.direction == "in") currentMessage?.actor?.photoUrl
                ?: "" else ""
        actorData["service"] = "IM_TALK"
        actorData["name"] = if (currentMessage?.chat?.direction == "in") {
            currentMessage?.actor?.name ?: ""
        } else ""
        actorData["id"] = if (currentMessage?.chat?.direction == "in") {
            currentMessage?.actor?.id ?: ""
        } else ""
        actorData["type"] = if (currentMessage?.chat?.direction == "in") currentMessage?.actor?.type ?: "" else "END_USER"
        hashMap["actor"] = actorData

        var createdDate = currentMessage?.chat?.createdTime
        if (createdDate == null) {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            createdDate = sdf.format(cal.time)
        }

        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        val nowDate = sdf.format(cal.time)

        val sdf2 = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", java.util.Locale.getDefault())

        // Parsing and formatting both go through sdf2 in the default time zone, so the text
        // round-trips unchanged and the times compare consistently. A createdDate that does not
        // match the pattern throws ParseException.
        var createdTime = sdf2.parse(createdDate) ?: java.util.Date()
        val now = sdf2.parse(nowDate) ?: java.util.Date()
        val cal2 = Calendar.getInstance()
        // The new time is the later of the current message's time and now, plus 1 ms when they are
        // equal, then 2 s below. Example: current 10:00:05.000 and now 10:00:03.000 give
        // 10:00:07.000. Current 10:00:01.000 and now 10:00:03.000 give 10:00:05.000.
        if (!createdTime.after(now)) {
            if (now.after(createdTime)) {
                createdTime = now
            } else {
                cal2.time = createdTime
                cal2.add(Calendar.MILLISECOND, 1)
                createdTime = cal2.time
            }
        }
        cal2.time = createdTime
        cal2.add(Calendar.SECOND, 2)
        val adjustedDateString = sdf2.format(cal2.time)

        hashMap["createdTime"] = adjustedDateString
        // The content is stored under the lowercased type, so "TEXT" becomes "text".
        hashMap[type.lowercase()] = gson.fromJson(visitorContent, Map::class.java)
        hashMap["direction"] = "in"
        // The id is the current epoch millis, so two maps built in the same millisecond share an
        // id.
        hashMap["id"] = java.util.Date().time.toString()

        return hashMap
    }

    suspend fun sendChatRequest(
        chatSessionId: String,
        content: HashMap<String, Any>
    ) = run {
        // This suspends until the token hook registered for appId calls back. With no hook, the
        // request goes out with an empty map.
        val tokenHook = suspendCoroutine<HashMap<String, Any>> { continuation ->
            if (ZInternalUtil.tokenHookMap.containsKey(appId)) {
                ZInternalUtil.tokenHookMap[appId]!!.invoke(TokenHookCallback(continuation))
            } else {
                continuation.resume(hashMapOf())
            }
        }

        // A null client throws here. Callers going through sendMessage get that as a failed
        // Result.
        val client = networkService!!
        // This is the same map instance, not a copy, so "sessionId" stays set on queryParamMap for
        // later calls.
        val newQueryParams = queryParamMap
        newQueryParams["sessionId"] = chatSessionId

        client.networkInterface.sendChat(newQueryParams, content, tokenHook)
    }

    private fun isInsideDirectory(base: File, file: File): Boolean {
        val basePath = base.canonicalFile.path
        val filePath = file.canonicalFile.path
        // The separator is appended so a sibling such as "app12" does not match base "app1". The
        // base directory itself does not count as inside. Canonical paths resolve ".." and
        // symlinks first.
        return filePath.startsWith(basePath + File.separator)
    }

    private fun escapeJson(value: Any?): String =
        value.toString().replace("\\", "\\\\").replace("\"", "\\\"")

    @Throws(ParseException::class)
    fun createLocationMessage(latitude: String, longitude: String, sessionId: String): Message {
        val hashMap = buildMessageMap(
            "LOCATION",
            "{\"latitude\":\"$latitude\",\"longitude\":\"$longitude\"}"
        )
        return ChatHelper.parseMessage(hashMap, sessionId, appId)
    }
}
