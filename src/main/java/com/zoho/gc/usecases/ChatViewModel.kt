package com.zoho.gc.usecases

import androidx.lifecycle.F_2
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.chat.database.ZDChatInterface
import com.zoho.desk.conversation.chat.util.ZDSkipUtil
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.chat.database.SessionCleaner
import com.zoho.gc.chat.exceptions.ChatApiException
import com.zoho.gc.chat.exceptions.MessageCancellationException
import com.zoho.gc.chat.SessionReset
import com.zoho.gc.chat.network.HostOverrideInterceptor
import com.zoho.gc.chat.network.ChatNetworkHelper
import com.zoho.gc.chat.usecase.NewChatDataStoreHolder
import com.zoho.gc.chat.util.ChatHelper
import com.zoho.gc.chat.util.ChatStateHolder
import com.zoho.gc.chat.ChatWorkManager
import com.zoho.gc.gc_base.Logger
import com.zoho.gc.gc_base.ZohoNetworkProvider
import com.zoho.gc.network.ZDGCNewNetworkInterface
import com.zoho.gc.network.GcInfoRepository
import com.zoho.gc.network.GcNewNetworkClient
import com.zoho.gc.usecases.AttachmentUploader
import com.zoho.gc.usecases.ChatMessageSender
import com.zoho.gc.usecases.ChatSessionRepository
import com.zoho.gc.usecases.MessageDownloadScheduler
import com.zoho.gc.usecases.SkipChatUseCase
import java.io.File
import java.util.HashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Builds one network client for the given domain and hands the same app, session, org and
 * dispatcher settings to every use case; pendingUploads holds the running upload job for each chat
 * messageId.
 */
class ChatViewModel(
    val appId: String,
    locale: String,
    domain: String,
    private val isBotMode: Boolean,
    private val integOrgId: String,
    infoRemoteDataHandler: GcInfoRepository,
    private val chatLocalDataSource: ZDChatInterface,
    private val newChatDataStore: NewChatDataStoreInterface,
    private val localDataSource: SessionCleaner,
    sessionId: String,
    private val directoryPathForFileStorage: String,
    private val ioDispatcher: CoroutineContext,
    private val mainDispatcher: CoroutineContext,
    workerImpl: ChatWorkManager,
    private val viewModelScope: CoroutineScope
) {

    var isReady = false
    var isClosed = false
    val chatInfoUseCase: ChatInfoUseCase
    private val networkInterface: ZDGCNewNetworkInterface
    val networkRepository: GcNewNetworkClient
    val loadingLiveData: F_2<Any?> = F_2()
    val errorLiveData: F_2<Any?> = F_2()
    val dbFailureLiveData: F_2<Boolean> = F_2(false)
    val sessionManager: ChatSessionRepository
    val messageSender: ChatMessageSender
    val botMessageHandler: SkipChatUseCase
    val fileUploader: AttachmentUploader
    val messageInserter: MessageDownloadScheduler
    val layoutUseCase: NewChatDataStoreHolder
    val eventLiveData: F_2<Any?> = F_2()
    val pendingUploads = hashMapOf<String, Job>()

    init {
        ChatNetworkHelper()
        val clientBuilder = ZohoNetworkProvider.clientBuilder
        // The interceptor is added to the shared builder before the client is created from it
        // below.
        clientBuilder.a(HostOverrideInterceptor(domain = domain))
        val client = C8.H_2(clientBuilder)
        val retrofitBuilder = B8.d_2(9)
        retrofitBuilder.F(domain)
        retrofitBuilder.B(b9.a_2.c())
        retrofitBuilder.c = client
        // Kept as its own field because endChatSession calls it directly rather than through a use
        // case.
        networkInterface = retrofitBuilder.H().N<ZDGCNewNetworkInterface>(ZDGCNewNetworkInterface::class.java)
        networkRepository = GcNewNetworkClient(networkInterface)
        CoroutineScope(mainDispatcher)
        chatInfoUseCase = ChatInfoUseCase(
            appId = appId,
            locale = locale,
            domain = domain,
            isBotMode = isBotMode,
            orgId = integOrgId,
            infoRemoteDataHandler = infoRemoteDataHandler,
            chatLocalDataSource = chatLocalDataSource,
            ioDispatcher = ioDispatcher
        )
        // Each use case gets its own map from buildRequestParams, so keys added later in
        // endChatSession never reach these maps.
        sessionManager = ChatSessionRepository(
            appId = appId,
            sessionBuilder = localDataSource,
            sessionId = sessionId,
            chatDataStore = newChatDataStore,
            orgId = integOrgId,
            qParams = buildRequestParams(),
            ioDispatcher = ioDispatcher
        )
        messageSender = ChatMessageSender(
            appId = appId,
            ticketId = sessionId,
            networkRepository = networkRepository,
            chatDataStore = newChatDataStore,
            qParams = buildRequestParams(),
            directoryPath = directoryPathForFileStorage,
            ioDispatcher = ioDispatcher
        )
        botMessageHandler = SkipChatUseCase(
            appId = appId,
            ticketId = sessionId,
            ioDispatcher = ioDispatcher,
            networkRepository = networkRepository,
            chatDataStore = newChatDataStore,
            qParams = buildRequestParams()
        )
        fileUploader = AttachmentUploader(
            appId = appId,
            ticketId = sessionId,
            orgId = integOrgId,
            networkRepository = networkRepository,
            chatDataStore = newChatDataStore
        )
        messageInserter = MessageDownloadScheduler(
            domain = domain,
            cache_path = directoryPathForFileStorage,
            ioDispatcher = ioDispatcher,
            workerImp = workerImpl
        )
        layoutUseCase = NewChatDataStoreHolder(newChatDataStore)
    }

    /**
     * Order matters: stored chat data, local files and sessions are removed before the in-memory
     * session and message are cleared, and jobs are relaunched last so the chat restarts from
     * empty state. The observer removal is launched, not awaited, so it may finish after the
     * deletes.
     */
    suspend fun clearSession() {
        viewModelScope.launch(mainDispatcher) {
            sessionManager.removeObservers()
        }
        newChatDataStore.deleteApp(appId)
        chatLocalDataSource.delete(appId)
        // Remove the files stored locally for this app; failures are ignored
        try {
            val files = File(directoryPathForFileStorage, appId)
            // listFiles returns null when the directory is missing or unreadable.
            if (files.listFiles() != null) {
                files.listFiles().forEach { it.delete() }
            }
            // A directory can only be deleted once it is empty, so its entries are removed first.
            files.delete()
            ChatHelper.deleteFiles(directoryPathForFileStorage)
            ChatHelper.deleteCache(directoryPathForFileStorage)
            Logger.checkAndLogMessage("Local Files Cleared")
        } catch (e: Exception) {
        }
        localDataSource.deleteSessionsByAppId(appId)
        localDataSource.clearSessionsByAppId(appId)
        sessionManager.currentSession = null
        sessionManager.sessionLiveData.k(SessionReset())
        messageSender.currentMessage = null
        newChatDataStore.deleteSelectedLanguage(appId)
        launchChatJobs()
    }

    /**
     * Returns a new map on each call, so callers may add keys. Example: bot mode, appId "a1",
     * orgId "o9" gives botId=a1, orgId=o9; otherwise the appId goes under flowId.
     */
    fun buildRequestParams(): HashMap<String, String> {
        val qParams = HashMap<String, String>()
        if (isBotMode) {
            qParams["botId"] = appId
        } else {
            qParams["flowId"] = appId
        }
        qParams["orgId"] = integOrgId
        return qParams
    }

    suspend fun launchChatJobs() {
        // Compared with false, so any other value, including null, skips the update.
        if (ChatStateHolder.isInitialized.d() == false) {
            sessionManager.updateSessionState()
        }
        // destroy and init run in one coroutine, so init always follows destroy.
        viewModelScope.launch(ioDispatcher) {
            messageInserter.destroy()
            messageInserter.init()
        }
        viewModelScope.launch(mainDispatcher) {
            sessionManager.getObserver()
        }
    }

    /**
     * Each item returned on success is queued for download; a failure goes to handleError.
     */
    suspend fun processBotReply(message: Message) {
        val result = botMessageHandler.skipChat(message)
        if (result.isSuccess) {
            result.getOrNull()?.forEach { messageInserter.enqueueDownload(it) }
        } else {
            result.exceptionOrNull()?.let { handleError(it) }
        }
    }

    suspend fun sendMessage(message: Message) {
        val result = messageSender.buildAndSendMessage(message)
        if (result.isSuccess) {
            result.getOrNull()?.forEach { messageInserter.enqueueDownload(it) }
        } else {
            result.exceptionOrNull()?.let { handleError(it) }
        }
    }

    /**
     * Sends no request when there is no session or its sessionId is null.
     */
    suspend fun endChatSession() {
        val sessionData = sessionManager.getSession()
        val ticketId = sessionData?.sessionId
        if (ticketId != null) {
            val map = buildRequestParams()
            map["sessionId"] = ticketId
            networkInterface.endChat(map)
        }
    }

    /**
     * A 401 or 403 wipes the whole session and returns, skipping the checks below.
     * db_operation_failure sets dbFailureLiveData; other errors are ignored.
     */
    fun handleError(e: Throwable) {
        if (e is ChatApiException) {
            if (e.statusCode == 403 || e.statusCode == 401) {
                viewModelScope.launch(ioDispatcher) {
                    clearSession()
                }
                return
            }
        }
        if (e is ChatApiException && e.errorCode == "db_operation_failure") {
            dbFailureLiveData.k(true)
        } else if (e is MessageCancellationException) {
        }
    }

    suspend fun handleAction(action: ZDChatAction) {
        val message = newChatDataStore.findMessage(action.messageId)
        // An action whose messageId matches no stored message is ignored.
        if (message == null) return
        when (action) {
            is ZDChatAction.ButtonSelection -> {
                val combineLayouts = message.combineLayout()
                // The tapped button's new state is the opposite of its current state.
                val isSelected = !action.selectedState
                val updatedItemList = message.chatLayouts
                for ((layout, chatLayout) in combineLayouts) {
                    // Layouts of any other type are left untouched
                    when (layout.type) {
                        "URL_BUTTON" -> {}
                        "CARD" -> {}
                        "AUDIO" -> {}
                        "EMOJI" -> {}
                        "IMAGE" -> {}
                        "VIDEO" -> {}
                        "BUTTON" -> {}
                        else -> continue
                    }
                    // Unparseable content yields null, and a null action matches neither
                    // case-sensitive comparison, so that layout is skipped.
                    val actionData = ZDUtil.safeParseJson(layout.content)
                    if (actionData?.optString("action").equals(
                            "REPLY",
                            ignoreCase = false
                        )
                    ) {
                        // REPLY buttons act as a single choice: only the tapped one is selected,
                        // and tapping an already selected one clears them all.
                        chatLayout.setSelected(
                            chatLayout.id == action.buttonId && !action.selectedState
                        )
                    } else if (actionData?.optString("action").equals(
                            "SELECT",
                            ignoreCase = false
                        )
                    ) {
                        // SELECT buttons toggle on their own; the others keep their state.
                        if (chatLayout.id == action.buttonId) {
                            chatLayout.setSelected(isSelected)
                        }
                    }
                }
                layoutUseCase.dataStore.updateChatLayout(updatedItemList)
            }

            is ZDChatAction.SubmitAction -> {
                sendMessage(message)
            }

            is ZDChatAction.SkipMessage -> {
                processBotReply(message)
            }

            is ZDChatAction.UserInput -> {
                // !! throws if the message has no INPUT layout.
                message.combineLayout().find { it.first.type == "INPUT" }!!
                    .apply {
                        second.setValue(action.value)
                        layoutUseCase.dataStore.updateChatLayout(listOf(second))
                    }
                // Editing the input clears an earlier ERROR status and its text.
                if (message.chat.status == "ERROR") {
                    message.chat.apply {
                        status = ""
                        this.message = ""
                        layoutUseCase.dataStore.updateChat(this)
                    }
                }
            }

            is ZDChatAction.StopUpload -> {
                val messageId = message.chat.messageId
                // Nothing happens when no upload is pending for this message.
                if (pendingUploads.containsKey(messageId)) {
                    pendingUploads[messageId]?.cancel()
                    pendingUploads.remove(messageId)
                    fileUploader.updateInputLayout(message, "")
                }
            }

            is ZDChatAction.ReSubmitAction -> {
                // Skipped messages are retried through the skip path; for a resend, only a failure
                // is acted on.
                if (ZDSkipUtil.isSkipped(message)) {
                    processBotReply(message)
                } else {
                    val result = messageSender.resendMessage(message)
                    if (result.isFailure) {
                        result.exceptionOrNull()?.let { handleError(it) }
                    }
                }
            }

            is ZDChatAction.DeleteFailedMessage -> {
                val chat = message.chat
                viewModelScope.launch(ioDispatcher) {
                    // The status and text are cleared on the in-memory chat before its row is
                    // deleted by local id.
                    message.chat.message = ""
                    message.chat.status = ""
                    newChatDataStore.deleteChatbyLocalId(chat.messageId)
                }
            }
        }
    }
}
