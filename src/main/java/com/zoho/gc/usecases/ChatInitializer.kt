package com.zoho.gc.usecases

import B8.d_2
import C8.H_2
import b9.a_2
import com.zoho.desk.conversation.util.ZDUtil as ConversationZDUtil
import com.zoho.gc.chat.network.ChatNetworkConfig
import com.zoho.gc.chat.network.ChatNetworkHelper
import com.zoho.gc.chat.network.HostOverrideInterceptor
import com.zoho.gc.chat.util.ChatStateHolder
import com.zoho.gc.chat.util.SessionFlagHelper
import com.zoho.gc.gc_base.ZDUtil
import com.zoho.gc.gc_base.ZohoNetworkProvider
import com.zoho.gc.network.ZDGCNewNetworkInterface
import com.zoho.gc.network.ZDGCNewRemoteDataHandler
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class ChatInitializer(
    val viewModel: ChatSessionUseCase
) {
    suspend operator fun invoke() {
        val infoResult = viewModel.chatInfoUseCase.fetchInfo()
        // Labels are fetched only after info succeeds; either failure stops init before any live
        // data or network state changes.
        if (infoResult.isFailure) return
        if (viewModel.chatInfoUseCase.fetchLabels().isFailure) return
        val info = infoResult.getOrNull() ?: return

        viewModel.loadingLiveData.value = info
        ChatNetworkConfig.baseUrl = info.serverUrl
        ChatNetworkHelper()
        // Read back after ChatNetworkHelper() runs, so the interceptor and builder use the value
        // the config holds then.
        val baseUrl = ChatNetworkConfig.baseUrl
        val clientBuilder = ZohoNetworkProvider.getClientBuilder()
        clientBuilder.a(HostOverrideInterceptor(baseUrl))
        val client = H_2(clientBuilder)
        val retrofitBuilder = d_2(9)
        retrofitBuilder.F(baseUrl)
        retrofitBuilder.B(a_2.c())
        retrofitBuilder.c = client
        val networkInterface =
            retrofitBuilder.H().N(ZDGCNewNetworkInterface::class.java) as ZDGCNewNetworkInterface
        // Update network repository with proper interface
        viewModel.networkRepository?.networkInterface = networkInterface

        // Session initialization
        val sessionEntity = viewModel.sessionManager.sessionEntity
        val sessionUUID = sessionEntity?.id
        // A missing or empty session id, or a pending new-session request, forces a fresh session.
        if (sessionUUID.isNullOrEmpty() || ChatStateHolder.isNewSessionRequested.value == true) {
            viewModel.isClosed = true
            // networkRepository must be a ZDGCNewRemoteDataHandler here; null or another type
            // throws.
            viewModel.sessionManager.networkRepository =
                viewModel.networkRepository as ZDGCNewRemoteDataHandler
            viewModel.sessionManager.initSession()
        }

        ZDUtil.isInitOperationCompletedForGC.value = true
        ConversationZDUtil.setIsHideLanguagePickerAndMoreOptionValue(false)

        // Language state
        val selectedLanguage =
            viewModel.chatDataStore.getSelectedLanguage(viewModel.appId)
        if (selectedLanguage != null && !selectedLanguage.code.isNullOrEmpty()) {
            // Skipped after a new session because isClosed is then true; the case-insensitive code
            // comparison avoids a flag for a mere case difference.
            if (!viewModel.isClosed && !viewModel.isReady && selectedLanguage.code!!.lowercase() != ChatStateHolder.languageCode?.lowercase() && !ChatStateHolder.isLanguageChangeHandled) {
                if (!ChatStateHolder.languageCode.isNullOrEmpty()) {
                    SessionFlagHelper.setSessionFlag(true)
                    viewModel.isReady = true
                }
            }
        }

        // Last message handling
        val session = viewModel.sessionManager.sessionEntity ?: return
        val messageSender = viewModel.messageSender
        // Runs in messageSender's own scope, so the collection below does not wait for it.
        messageSender.coroutineScope.launch(messageSender.dispatcher) {
            messageSender.processSession(session)
        }
        val lastMessage =
            viewModel.chatDataStore.getLastMessage(
                viewModel.sessionManager.sessionEntity?.id!!,
                viewModel.appId
            )
        // collectLatest suspends for as long as the flow stays open; each new emission cancels the
        // previous handler run.
        lastMessage.collectLatest { ConversationEndedHandler(viewModel).invoke(it) }
    }
}
