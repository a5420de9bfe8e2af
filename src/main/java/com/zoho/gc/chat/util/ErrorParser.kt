/*
 * Turns a Retrofit response into a Result, with a ChatApiException carrying message, error code
 * and HTTP status when there is no body.
 */
package com.zoho.gc.chat.util

import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.chat.exceptions.ChatApiException
import retrofit2.Response

internal object ErrorParser {
    fun <T> parseError(t: Response<T>?): Result<T> {
        // Any non-null body counts as success, whatever the HTTP status.
        t?.body()?.let {
            return Result.success(it)
        }
        return try {
            val body = t?.errorBody()?.string()
            val jsonObject = ZDUtil.safeParseJson(body ?: "")
            val message = jsonObject?.optString("message") ?: ""
            var errorCode = ""
            // "code" wins over "errorCode" when both are present; with neither, or with an
            // unparsable body, the code is "".
            if (jsonObject != null && jsonObject.has("code")) {
                errorCode = jsonObject.optString("code")
            } else if (jsonObject != null && jsonObject.has("errorCode")) {
                errorCode = jsonObject.optString("errorCode")
            }
            // A null response gives status 0.
            val responseCode = t?.code() ?: 0
            Result.failure(ChatApiException(message, errorCode, responseCode))
        } catch (e: Exception) {
            try {
                val message = t?.message()
                val responseCode = t?.code() ?: 0
                Result.failure(ChatApiException(message, "", responseCode))
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }
}
