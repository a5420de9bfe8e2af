/*
 * Uploads a local file as a chat attachment and records the result in the message's input layout.
 * uploadAttachment calls uploadFile, which first waits for an app-specific token map from a
 * registered hook and then sends a multipart request whose body reports progress. ErrorParser
 * turns the response into a Result. On success the attachment's id, path and type are serialized
 * to JSON and stored by updateInputLayout as the value of the INPUT layout, which is then
 * persisted through newChatDataStore. Exceptions raised during the upload come back as
 * Result.failure rather than being thrown.
 */
package com.zoho.gc.usecases

import com.google.gson.Gson

import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.pojo.Message
import com.zoho.gc.chat.database.ZDGCSessionEntity
import com.zoho.gc.chat.exceptions.ChatApiException
import com.zoho.gc.chat.exceptions.MessageCancellationException
import com.zoho.gc.chat.network.ProgressFileRequestBody
import com.zoho.gc.chat.pojo.ZDGCAttachment
import com.zoho.gc.chat.pojo.ZDNewGCAttachment
import com.zoho.gc.chat.util.ErrorParser
import com.zoho.gc.chat.util.TokenHookCallback
import com.zoho.gc.gc_base.ZDChatCallback
import com.zoho.gc.gc_base.ZInternalUtil
import com.zoho.gc.network.GcNewNetworkClient

import okhttp3.MultipartBody

import retrofit2.Response

import java.io.File
import java.net.URLEncoder
import java.net.UnknownHostException
import java.util.HashMap

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AttachmentUploader(private val appId:String,
                         sessionId:String,
                         private val integOrgId:String,
                         private val networkClient: GcNewNetworkClient?,
                         private val newChatDataStore: NewChatDataStoreInterface
)
{

    /**
     * Writes value into the first combined layout of type INPUT and marks it selected only when
     * value is non-empty, so an empty value leaves it unselected. The whole chatLayouts list is
     * persisted afterwards, even when no INPUT layout exists.
     */
    fun updateInputLayout(messageObj: Message, value: String) {
        val mChatLayout = messageObj.chatLayouts
        // With no layouts there is nothing to update, so the store is not touched.
        if (mChatLayout.isEmpty()) return
        val inputLayout = messageObj.combineLayout().find { it.first.type == "INPUT" }
        inputLayout?.let {
            it.second.value = value
            it.second.isSelected = ((value.length > 0))
        }
        newChatDataStore.updateChatLayout(mChatLayout)
    }

    suspend fun uploadAttachment(
        messageObj: Message,
        uri: String,
        message: String,
        session: ZDGCSessionEntity
    ): Result<Pair<Message, ZDGCAttachment>> {
        return try {
            // The File is built straight from the uri string, so uri has to be a file system path.
            val response = uploadFile(messageObj, File(uri), session)
            val result = ErrorParser.parseError(response)
            if (result.isSuccess) {
                val attachment = result.getOrNull()
                if (attachment != null) {
                    val body = HashMap<String, String>()
                    body["attachments"] = "[" + attachment.attachment.id + "]"
                    body["message"] = message
                    // Progress is fixed at 100 because this runs only after the upload has
                    // returned a successful attachment; the JSON of this map becomes the INPUT
                    // value, which also marks that layout selected.
                    val imageBody = hashMapOf(
                        "progress" to 100,
                        "attachmentId" to attachment.attachment.id,
                        "path" to uri,
                        "type" to attachment.attachment.type
                    )
                    val metaData = Gson().toJson(imageBody)
                    updateInputLayout(messageObj, metaData)
                    Result.success(Pair(messageObj, attachment.attachment))
                } else {
                    // A success that carries no attachment is reported as a generic failure.
                    Result.failure(ChatApiException("SOMETHING_WENT_WRONG", "ERROR", 0))
                }
            } else if (result.isFailure) {
                Result.failure(
                    result.exceptionOrNull() ?: ChatApiException("SOMETHING_WENT_WRONG", "ERROR", 0)
                )
            } else {
                Result.failure(ChatApiException("SOMETHING_WENT_WRONG", "ERROR", 0))
            }
        } catch (e: Exception) {
            // Unknown host errors pass through unchanged. Every other exception, including a
            // missing network client, becomes a MessageCancellationException tagged with the
            // chat's message id.
            val exception = when (e) {
                is UnknownHostException -> e
                else -> MessageCancellationException(e.message, messageObj.chat.messageId)
            }
            Result.failure(exception)
        }
    }

    suspend fun uploadFile(
        messageObj: Message,
        file: File,
        session: ZDGCSessionEntity
    ): Response<ZDNewGCAttachment> {

        // If a hook is registered for appId, it receives a TokenHookCallback wrapping the
        // continuation, and the coroutine stays suspended until that callback resumes it.
        // Otherwise an empty map is used at once.
        val tokenMap: HashMap<String, Any> = suspendCoroutine { continuation ->
            if (ZInternalUtil.tokenHookMap.containsKey(appId)) {
                val hookHandler = ZInternalUtil.tokenHookMap[appId]!!
                hookHandler.invoke(TokenHookCallback(continuation))
            } else {
                continuation.resume(HashMap())
            }
        }

        // The session id sent with the upload comes from the session entity passed in.
        val id = session.sessionId
        val trackingParams = HashMap<String, String>()

        val params = HashMap<String, Any>().apply {
            put("sessionId", id)
            put("orgId", integOrgId)
            put("attachmentType", "inference")
            putAll(trackingParams)
        }

        // The request body reports upload progress for the message.
        val requestFile = ProgressFileRequestBody(file, UploadProgressReporter(file, this, messageObj))
        // Example: "my photo.jpg" is sent as "my+photo.jpg", since URLEncoder encodes spaces as
        // plus signs.
        val encodedName = URLEncoder.encode(file.name, "utf-8")
        val fileUploadPartName = "file"
        // The form part is named "file" and carries the progress-reporting body.
        val ret = MultipartBody.Part.createFormData(fileUploadPartName, encodedName, requestFile)
        // networkClient must be non-null here; otherwise the !! throws a NullPointerException,
        // which uploadAttachment turns into a MessageCancellationException.
        return networkClient!!.networkInterface.uploadFile(ret, params, tokenMap)
    }

}
