/*
 * Retrofit callback for the session-variable update request queued by SessionVariablesHelper. A
 * successful response only looks up a logger. For a failed one, handleResponse reads the response
 * message as JSON and builds a ResponseErrorException from its message and its 'code' field, or
 * else its 'errorCode' field.
 */
package com.zoho.gc.util

import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.chat.network.ResponseErrorException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.logging.Logger

internal class SessionUpdateCallback : Callback<Void> {

    fun handleResponse(call: Call<Void>, response: Response<Void>) {
        if (response.isSuccessful) {
            // Handle successful response
            Logger.getLogger("Session Variables Updated")
        } else {
            try {
                val readResponse = response.message()
                val readObj = ZDUtil.safeParseJson(readResponse)
                // When the message is not a JSON object, both message and code stay empty. When
                // both keys are present, 'code' wins.
                val errorMessage = readObj?.optString("message") ?: ""
                var deskErrorCode = ""
                if (readObj != null && readObj.has("code")) {
                    deskErrorCode = readObj.optString("code")
                } else if (readObj != null && readObj.has("errorCode")) {
                    deskErrorCode = readObj.optString("errorCode")
                }
                ResponseErrorException(deskErrorCode, errorMessage, response)
            } catch (ex: Exception) {
                // Any exception while reading falls back to fixed code and message strings.
                ResponseErrorException("ERROR_CODE", "ERROR_MESSAGE", response)
            }
        }
    }

    override fun onFailure(call: Call<Void>, t: Throwable) {
        val exception = t as? Exception
    }

    override fun onResponse(call: Call<Void>, response: Response<Void>) {
        handleResponse(call, response)
    }
}
