/*
 * Reacts to a loaded chat session by pushing its session variables to the chat server. The server
 * URL is shared through ChatNetworkConfig.baseUrl. When that URL is already known, the update is
 * sent at once. Otherwise the bot info is first fetched from the given baseUrl, and its serverUrl
 * is stored before the update is sent. SessionLoadSubscriber invokes this handler with the session
 * read from the local database.
 */
package com.zoho.gc.util

import android.content.Context
import retrofit2.converter.gson.GsonConverterFactory
import com.zoho.gc.chat.database.ZDGCSessionEntity
import com.zoho.gc.chat.network.ChatNetworkHelper
import com.zoho.gc.chat.network.HostOverrideInterceptor
import com.zoho.gc.chat.network.ChatNetworkConfig
import com.zoho.gc.chat.util.ErrorParser
import com.zoho.gc.gc_base.ZohoNetworkProvider
import com.zoho.gc.network.GcInfoRepository
import com.zoho.gc.network.ZDGCInfoNetworkInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Retrofit

internal class SessionEntityHandler(
    private val context: Context,
    private val orgId: String,
    private val botId: String,
    private val baseUrl: String,
) : Function1<ZDGCSessionEntity, Unit> {
    override fun invoke(p1: ZDGCSessionEntity) {
        val sessionId = p1.sessionId
        // A non-empty shared URL means an earlier fetch succeeded, so no bot info request is
        // needed.
        if (ChatNetworkConfig.baseUrl.isNotEmpty()) {
            SessionVariablesHelper.updateSessionVariables(sessionId, orgId, botId)
        } else {

            ChatNetworkHelper()
            val okHttpBuilder = ZohoNetworkProvider.getClientBuilder()
            okHttpBuilder.addInterceptor(HostOverrideInterceptor(baseUrl))
            val okHttp = okHttpBuilder.build()
            val baseRetrofit = Retrofit.Builder()
            val registry = baseRetrofit
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttp)

            val retrofit = registry.build()
            // Initialize the repository
            val interfaceApi: ZDGCInfoNetworkInterface = retrofit.create(ZDGCInfoNetworkInterface::class.java)
            val repository = GcInfoRepository(interfaceApi)
            // Runs in a new IO coroutine not tied to any lifecycle, so invoke returns before the
            // fetch finishes.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val chatUtil = ErrorParser

                    val apiResponse = repository.fetchBotInfo(
                        orgId = orgId,
                        botId = botId,
                        additionalHeaders = HashMap()
                    )
                    val result = chatUtil.parseError(apiResponse)

                    // On an error result or an exception nothing is stored, so the shared URL
                    // stays empty and the next invocation fetches the bot info again.
                    if (result.isSuccess) {
                        val info = result.getOrNull()
                        // SessionVariablesHelper uses this stored value as its Retrofit base URL.
                        ChatNetworkConfig.baseUrl = info?.serverUrl ?: ""
                        SessionVariablesHelper.updateSessionVariables(sessionId, orgId, botId)
                    }
                } catch (e: Exception) {
                    // Failures while fetching the bot info are ignored
                }
            }
        }

    }
}
