package com.zoho.gc.usecases

import com.google.gson.internal.LinkedTreeMap
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.gc.chat.exceptions.ChatApiException
import com.zoho.gc.chat.util.ChatHelper
import com.zoho.gc.chat.util.ErrorParser
import com.zoho.gc.chat.util.TokenHookCallback
import com.zoho.gc.gc_base.ZDChatCallback
import com.zoho.gc.gc_base.ZInternalUtil
import com.zoho.gc.network.GcNewNetworkClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.HashMap
import java.util.Hashtable
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SkipChatUseCase(
    private val appId: String,
    sessionId: String,
    private val ioDispatcher: CoroutineContext,
    private val networkService: GcNewNetworkClient?,
    private val newChatDataStore: NewChatDataStoreInterface,
    private val queryParamMap: HashMap<String, Any>
) {
    suspend fun skipChat(message: Message): Result<ArrayList<Message>> {
        // Headers come from the app's registered token hook, if any
        val headers = suspendCoroutine { cont: Continuation<HashMap<String, Any>> ->
            if (ZInternalUtil.tokenHookMap.containsKey(appId)) {
                val cb = TokenHookCallback(cont)
                (ZInternalUtil.tokenHookMap[appId]!! as ZDChatCallback.ZDHook).invoke(cb)
            } else {
                cont.resume(hashMapOf())
            }
        }
        val chat = message.getChat()
        chat.setMeta("[{\"name\":\"GC_SKIPPED\",\"value\":\"true\"}]")
        chat.setStatus("")
        newChatDataStore.updateChat(chat)
        
        return try {
            val apiResponse = networkService?.let {
                queryParamMap["sessionId"] = chat.sessionId
                it.networkInterface.skipChat(queryParamMap, headers)
            }
            val result = ErrorParser.parseError(apiResponse)
            if (result.isSuccess) {
                val jsonObject = result.getOrNull() as Hashtable<String, Any>?
                if (jsonObject != null) {
                    val data = jsonObject["data"] as ArrayList<LinkedTreeMap<String, Any>>
                    val messages = ArrayList<Message>()
                    data.forEach {
                        val message =
                            ChatHelper.parseMessage(Hashtable(it), chat.sessionId, appId)
                        messages.add(message)
                        newChatDataStore.updateChat(message, message.chat.messageId)
                    }
                    Result.success(messages)
                } else {
                    Result.failure(
                        ChatApiException("SOMETHING_WENT_WRONG", "ERROR", 0)
                    )
                }
            } else {
                CoroutineScope(ioDispatcher).launch {
                    message.chat.status = "ERROR"
                    message.chat.message =
                        ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SOMETHING_WENT_WRONG)
                    newChatDataStore.insertMessage(message)
                }
                Result.failure(result.exceptionOrNull() ?: ChatApiException("SOMETHING_WENT_WRONG", "ERROR", 0))
            }
        } catch (ex: Exception) {
            CoroutineScope(ioDispatcher).launch {
                message.chat.status = "ERROR"
                message.chat.message =
                    ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SOMETHING_WENT_WRONG)
                newChatDataStore.insertMessage(message)
            }
            Result.failure(ex)
        }
    }
}
