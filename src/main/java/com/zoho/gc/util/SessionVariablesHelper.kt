/*
 * Sends the stored session variables for a bot to the chat server for one session. Values are kept
 * per bot id in the shared sessionVariables map. updateSessionVariables reads them and builds a
 * fresh Retrofit client against ChatNetworkConfig.baseUrl, which must already be set. It then
 * enqueues the request asynchronously with SessionUpdateCallback.
 */
package com.zoho.gc.util

import retrofit2.converter.gson.GsonConverterFactory
import com.zoho.gc.chat.network.ChatNetworkHelper
import com.zoho.gc.chat.network.HostOverrideInterceptor
import com.zoho.gc.chat.network.ChatNetworkConfig
import com.zoho.gc.gc_base.ZohoNetworkProvider
import com.zoho.gc.network.GcNewNetworkClient
import com.zoho.gc.network.ZDGCNewNetworkInterface
import retrofit2.Retrofit

object SessionVariablesHelper {
    /**
     * Keyed by bot id. Each value must be an ArrayList, because the read below casts it.
     */
    internal val sessionVariables = HashMap<String, Any>()

    internal fun updateSessionVariables(sessionId: String, orgId: String, botId: String) {
        val requestBody = HashMap<String, Any>().apply {
            put(
                "sessionVariableValues",
                if (sessionVariables.containsKey(botId)) (sessionVariables[botId] as ArrayList<*>?) ?: ArrayList<Any>() else ArrayList<Any>()
            )
        }

        val serverUrl = ChatNetworkConfig.baseUrl
        ChatNetworkHelper()
        val okHttpBuilder = ZohoNetworkProvider.getClientBuilder()
        okHttpBuilder.addInterceptor(HostOverrideInterceptor(serverUrl))
        val okHttp = okHttpBuilder.build()
        val baseRetrofit = Retrofit.Builder()
        val registry = baseRetrofit
            .baseUrl(serverUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttp)

        val retrofit = registry.build()
        // Initialize the repository
        val interfaceApi: ZDGCNewNetworkInterface = retrofit.create(ZDGCNewNetworkInterface::class.java)
        val networkClient = GcNewNetworkClient(interfaceApi)

        val updateSessionVariables = SessionUpdateCallback()
        // The bot, org and session ids travel as query parameters and the variables travel in the
        // body. The call returns without waiting for the response.
        networkClient.networkInterface.updateSessionVariables(
            queryParams = hashMapOf<String, Any>(
                "botId" to botId,
                "orgId" to orgId,
                "sessionId" to sessionId,
            ),
            body = requestBody,
            headers = HashMap()
        ).enqueue(updateSessionVariables)
    }
}
