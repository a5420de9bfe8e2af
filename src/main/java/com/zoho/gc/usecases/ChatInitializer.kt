/*
 * Loads chat info and labels, builds a Retrofit network interface for the returned server URL,
 * starts or reuses a session, flags a pending language change, and then watches the session's last
 * stored message for the conversation-end marker. Each step needs the one before it: the
 * repository must hold the new interface before the session manager gets it. The session entity
 * must also exist before message processing starts.
 */
package com.zoho.gc.usecases

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.zoho.desk.conversation.util.ZDUtil as ConversationZDUtil
import com.zoho.gc.chat.network.ChatNetworkConfig
import com.zoho.gc.chat.network.ChatNetworkHelper
import com.zoho.gc.chat.network.HostOverrideInterceptor
import com.zoho.gc.chat.util.ChatStateHolder
import com.zoho.gc.chat.util.ChatHelper
import com.zoho.gc.gc_base.ZDUtil
import com.zoho.gc.gc_base.ZohoNetworkProvider
import com.zoho.gc.network.ZDGCNewNetworkInterface
import com.zoho.gc.network.GcNewNetworkClient
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class ChatInitializer(
    val viewModel: ChatSessionUseCase
) {
    /**
     * Stops silently if either fetch fails, so nothing is posted and no session starts; labels are
     * fetched only after info succeeds.
     */
    suspend operator fun invoke() {
        val infoResult = viewModel.chatInfoUseCase.fetchInfo()
        if (infoResult.isFailure) return
        if (viewModel.chatInfoUseCase.fetchLabels().isFailure) return
        val info = infoResult.getOrNull() ?: return

        // Posted first so ConversationEndedHandler can later read the end-of-conversation options
        // from this value.
        viewModel.loadingLiveData.postValue(info)
        ChatNetworkConfig.baseUrl = info.serverUrl
        ChatNetworkHelper()
        val baseUrl = ChatNetworkConfig.baseUrl
        val clientBuilder = ZohoNetworkProvider.getClientBuilder()
        clientBuilder.addInterceptor(HostOverrideInterceptor(baseUrl))
        val client = clientBuilder.build()
        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.baseUrl(baseUrl)
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create())
        retrofitBuilder.client(client)
        val networkInterface =
            retrofitBuilder.build().create(ZDGCNewNetworkInterface::class.java)
        // Update network repository with proper interface
        viewModel.networkRepository.networkInterface = networkInterface

        // Session initialization
        val sessionEntity = viewModel.sessionManager.sessionEntity
        val sessionUUID = sessionEntity?.sessionId
        // A missing or empty session id, or a new-session request, starts a fresh session; setting
        // isClosed also keeps the language block below from running on this pass.
        if (sessionUUID.isNullOrEmpty() || ChatStateHolder.isNewSessionRequested.value == true) {
            viewModel.isClosed = true
            viewModel.sessionManager.networkRepository = viewModel.networkRepository
            viewModel.sessionManager.initSession()
        }

        ZDUtil.isInitOperationCompletedForGC.postValue(true)
        ConversationZDUtil.setIsHideLanguagePickerAndMoreOptionValue(false)

        // Language state
        val selectedLanguage =
            viewModel.chatDataStore.getSelectedLanguage(viewModel.appId)
        if (selectedLanguage != null && !selectedLanguage.code.isNullOrEmpty()) {
            // Example: stored "FR" and holder "fr" match after lowercasing, so nothing happens;
            // stored "fr" against holder "en" sets the session flag, and isReady then blocks a
            // repeat.
            if (!viewModel.isClosed && !viewModel.isReady && selectedLanguage.code!!.lowercase() != ChatStateHolder.languageCode?.lowercase() && !ChatStateHolder.isLanguageChangeHandled) {
                if (!ChatStateHolder.languageCode.isNullOrEmpty()) {
                    ChatHelper.setSessionFlag(true)
                    viewModel.isReady = true
                }
            }
        }

        // Last message handling
        val session = viewModel.sessionManager.sessionEntity ?: return
        val messageSender = viewModel.messageSender
        // Runs on the sender's own scope and dispatcher, so it proceeds alongside the collection
        // below.
        messageSender.coroutineScope.launch(messageSender.dispatcher) {
            messageSender.processSession(session)
        }
        val lastMessage =
            viewModel.chatDataStore.getLastMessage(
                sessionId = viewModel.sessionManager.sessionEntity?.sessionId!!,
                appId = viewModel.appId
            )
        // collectLatest keeps this call suspended while the flow is active; a new emission cancels
        // any check still running for the previous message.
        lastMessage.collectLatest { ConversationEndedHandler(viewModel).invoke(listOf(it)) }
    }
}
