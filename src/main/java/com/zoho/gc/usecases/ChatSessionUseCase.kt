/*
 * ChatSessionUseCase wires one chat session together and routes the user's chat actions to helpers
 * that talk to the server and the local stores. The init block builds a Retrofit client for the
 * given domain and, from it, the session, sending, skipping, uploading and download-scheduling
 * helpers, all sharing the same data store, dispatchers and request parameters. startFlow runs
 * ChatInitializer against this instance, and launchChatJobs restarts the download scheduler and
 * attaches the chat observers. handleAction looks up the acted-on message and dispatches on the
 * action type; messages that come back from a send or skip are queued for download, and failures
 * go to handleError, which either starts the session-expired path or raises dbFailureLiveData.
 * pendingUploads, foreverObservers and the LiveData fields are shared between these paths.
 */
package com.zoho.gc.usecases

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zoho.gc.chat.pojo.ZDGCInfo
import com.zoho.gc.chat.util.ZDGCEndChat
import com.zoho.gc.chat.util.ZDGCSessionInfo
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
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.HashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Constructor parameters declared as properties are set before the init block runs, so
 * buildRequestParams can read isBotMode, appId and integOrgId while the helpers are built.
 */
class ChatSessionUseCase(
    val appId: String,
    locale: String,
    domain: String,
    private val isBotMode: Boolean,
    private val integOrgId: String,
    infoRemoteDataHandler: GcInfoRepository,
    val chatLocalDataSource: ZDChatInterface,
    val newChatDataStore: NewChatDataStoreInterface,
    private val localDataSource: SessionCleaner,
    sessionId: String,
    private val directoryPathForFileStorage: String,
    val ioDispatcher: CoroutineContext,
    val mainDispatcher: CoroutineContext,
    workerImpl: ChatWorkManager,
    val viewModelScope: CoroutineScope
) {

    var isReady = false
    var isClosed = false
    val chatInfoUseCase: ChatRepository
    private val networkInterface: ZDGCNewNetworkInterface
    val networkRepository: GcNewNetworkClient
    val loadingLiveData = MutableLiveData<ZDGCInfo?>()
    val errorLiveData = MutableLiveData<ZDGCEndChat?>()
    val dbFailureLiveData = MutableLiveData(false)
    val sessionManager: ChatSessionRepository
    val messageSender: ChatMessageSender
    val botMessageHandler: SkipChatUseCase
    val fileUploader: AttachmentUploader
    val messageInserter: MessageDownloadScheduler
    val layoutUseCase: NewChatDataStoreHolder
    val eventLiveData = MutableLiveData<ZDGCSessionInfo?>()
    /**
     * Upload jobs keyed by chat message id; StopUpload cancels the job for its message and removes
     * the entry.
     */
    val pendingUploads = hashMapOf<String, Job>()

    // The names the fragment, the view model and the lambdas use for the members above
    val scope: CoroutineScope get() = viewModelScope
    val coroutineScope: CoroutineScope get() = viewModelScope
    val dispatcher: CoroutineContext get() = ioDispatcher
    val chatDataStore: NewChatDataStoreInterface get() = newChatDataStore
    val dataStore: NewChatDataStoreInterface get() = newChatDataStore
    val msgRepo: NewChatDataStoreInterface get() = newChatDataStore
    val sessionStore: ChatSessionRepository get() = sessionManager
    val attachmentUploader: AttachmentUploader get() = fileUploader
    val messageJobs: HashMap<String, Job> get() = pendingUploads
    val sessionInterface: MutableLiveData<ZDGCSessionInfo?> get() = eventLiveData

    /**
     * Starts the chat: fetches the info and labels, then starts or resumes the session
     * (ChatInitializer).
     */
    suspend fun startFlow() {
        // The session is read from the store afresh, so one cleared there is not resumed from memory.
        sessionManager.currentSession = null
        ChatInitializer(this).invoke()
    }

    suspend fun insertMessageSuspend(message: Message, status: String?, text: String?) =
        insertMessageSuspendLambda(this, message, status, text)

    val chatDbOperator: NewChatDataStoreInterface get() = newChatDataStore

    /** The observers chatObserverSuspendLambda keeps without a lifecycle owner. */
    val foreverObservers = ArrayList<Pair<LiveData<*>, Observer<*>>>()

    /**
     * The pairs are stored with wildcard types, so each one is cast back to Any? types to call
     * removeObserver; generics are erased at runtime, so the casts are unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    fun removeObservers() {
        foreverObservers.forEach { (data, observer) -> (data as LiveData<Any?>).removeObserver(observer as Observer<Any?>) }
        // Emptying the list stops a later call from removing the same observers again and lets go
        // of the LiveData references.
        foreverObservers.clear()
    }

    suspend fun statusUpdate(message: Message) = StatusUpdateLambda(this, message).invoke(viewModelScope)

    /**
     * The order of these steps matters: networkInterface must exist before networkRepository, and
     * networkRepository before the helpers that take it.
     */
    init {
        ChatNetworkHelper()
        val clientBuilder = ZohoNetworkProvider.getClientBuilder()
        // The interceptor is added before build(), so every request made through this client
        // passes through it.
        clientBuilder.addInterceptor(HostOverrideInterceptor(domain))
        val client = clientBuilder.build()
        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.baseUrl(domain)
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create())
        retrofitBuilder.client(client)
        networkInterface = retrofitBuilder.build().create(ZDGCNewNetworkInterface::class.java)
        networkRepository = GcNewNetworkClient(networkInterface)
        CoroutineScope(mainDispatcher)
        chatInfoUseCase = ChatRepository(
            appId = appId,
            locale = locale,
            domain = domain,
            useAltEndpoint = isBotMode,
            integOrgId = integOrgId,
            infoRemoteDataHandler = infoRemoteDataHandler,
            chatLocalDataSource = chatLocalDataSource,
            ioDispatcher = ioDispatcher
        )
        // Each helper gets its own map from buildRequestParams, so a key added to one map does not
        // show up in another.
        sessionManager = ChatSessionRepository(
            appId,
            localDataSource,
            sessionId,
            newChatDataStore,
            integOrgId,
            buildRequestParams(),
            ioDispatcher
        )
        messageSender = ChatMessageSender(
            appId,
            sessionId,
            networkRepository,
            newChatDataStore,
            buildRequestParams(),
            directoryPathForFileStorage,
            ioDispatcher
        )
        botMessageHandler = SkipChatUseCase(
            appId,
            sessionId,
            ioDispatcher,
            networkRepository,
            newChatDataStore,
            buildRequestParams()
        )
        fileUploader = AttachmentUploader(
            appId,
            sessionId,
            integOrgId,
            networkRepository,
            newChatDataStore
        )
        messageInserter = MessageDownloadScheduler(
            domain,
            directoryPathForFileStorage,
            ioDispatcher,
            workerImpl
        )
        // The scheduler is handed to the session repository only after both exist, which is why it
        // is set here and not passed to the constructor.
        sessionManager.downloadScheduler = messageInserter
        layoutUseCase = NewChatDataStoreHolder(newChatDataStore)
    }

    /**
     * Clears everything stored for this app (both databases, local files, sessions, selected
     * language and in-memory state) and then restarts the chat jobs.
     */
    suspend fun clearSession() {
        // LiveData.removeObserver must run on the main thread; this is launched and not awaited,
        // so the deletions below can start before the observers are gone.
        viewModelScope.launch(mainDispatcher) {
            removeObservers()
        }
        newChatDataStore.deleteApp(appId)
        chatLocalDataSource.delete(appId)
        // Remove the files stored locally for this app; failures are ignored
        try {
            val files = File(directoryPathForFileStorage, appId)
            // listFiles returns null when the folder is missing or is not a directory; only its
            // direct children are deleted.
            if (files.listFiles() != null) {
                files.listFiles().forEach { it.delete() }
            }
            files.delete()
            ChatHelper.deleteFiles(directoryPathForFileStorage)
            ChatHelper.deleteCache(directoryPathForFileStorage)
            Logger.checkAndLogMessage("Local Files Cleared")
        } catch (e: Exception) {
        }
        localDataSource.deleteSessionsByAppId(appId)
        localDataSource.clearSessionsByAppId(appId)
        sessionManager.currentSession = null
        // Observers of sessionLiveData receive a SessionReset rather than null, so they can tell a
        // reset apart from an unset value.
        sessionManager.sessionLiveData.postValue(SessionReset())
        messageSender.currentMessage = null
        newChatDataStore.deleteSelectedLanguage(appId)
        // After the reset, the scheduler and the observers are set up again for the now-empty
        // session.
        launchChatJobs()
    }

    /**
     * Builds a new map on each call. For example, in bot mode with appId "a1" and integOrgId "o9"
     * it gives {botId=a1, orgId=o9}; otherwise the key is flowId instead of botId.
     */
    fun buildRequestParams(): HashMap<String, Any> {
        val qParams = HashMap<String, Any>()
        if (isBotMode) {
            qParams["botId"] = appId
        } else {
            qParams["flowId"] = appId
        }
        qParams["orgId"] = integOrgId
        return qParams
    }

    suspend fun launchChatJobs() {
        // Only an explicit false triggers the update; a null value (not yet set) skips it.
        if (ChatStateHolder.isInitialized.value == false) {
            sessionManager.updateSessionState()
        }
        viewModelScope.launch(ioDispatcher) {
            // destroy and init run in one coroutine, so the scheduler is always torn down before
            // it is set up again.
            messageInserter.destroy()
            messageInserter.init()
        }
        viewModelScope.launch(mainDispatcher) {
            chatObserverSuspendLambda(this@ChatSessionUseCase)
        }
    }

    /**
     * Sends the skip for a bot message. On success, every returned message is first checked for a
     * conversation end, and only then are all of them queued for download.
     */
    suspend fun processBotReply(message: Message) {
        val result = botMessageHandler.skipChat(message)
        if (result.isSuccess) {
            // A skip can end the flow like an answer: its end marker is handed on the same way.
            result.getOrNull()?.forEach { messageSender.handleConversationEnded(it) }
            result.getOrNull()?.forEach { messageInserter.enqueueDownload(it) }
        } else {
            result.exceptionOrNull()?.let { handleError(it) }
        }
    }

    /** Submit: the chosen options or the typed input of the bot's message go out (a failed one is resent by ReSubmit). */
    suspend fun sendMessage(message: Message) {
        // Unlike processBotReply, the returned messages here are queued for download without being
        // passed to handleConversationEnded.
        val result = messageSender.sendLayoutMessage(message)
        if (result.isSuccess) {
            result.getOrNull()?.forEach { messageInserter.enqueueDownload(it) }
        } else {
            result.exceptionOrNull()?.let { handleError(it) }
        }
    }

    /**
     * Without a stored session nothing is sent. Otherwise the request carries the botId or flowId
     * key, orgId and sessionId, and the response is not inspected.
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

    fun handleError(e: Throwable) {
        if (e is ChatApiException) {
            // A 401 or 403 starts the session-expired handling on the IO dispatcher and returns,
            // so the db_operation_failure check below is not reached for these codes.
            if (e.statusCode == 403 || e.statusCode == 401) {
                viewModelScope.launch(ioDispatcher) {
                    SessionExpiredLambda(this@ChatSessionUseCase).invoke(this)
                }
                return
            }
        }
        // Only ChatApiException with this error code raises the database-failure flag; all other
        // errors stop here with no further effect.
        if (e is ChatApiException && e.errorCode == "db_operation_failure") {
            dbFailureLiveData.postValue(true)
        } else if (e is MessageCancellationException) {
        }
    }

    suspend fun handleAction(action: ZDChatAction) {
        // An action whose message id is not in the store is ignored.
        val message = newChatDataStore.findMessage(action.messageId)
        if (message == null) return
        when (action) {
            is ZDChatAction.ButtonSelection -> {
                val combineLayouts = message.combineLayout()
                // The action carries the button's state before the tap, so the new state is its
                // inverse.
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
                    val actionData = ZDUtil.safeParseJson(layout.content)
                    // The String?.equals extension returns false for a null action, and the match
                    // is case-sensitive.
                    if (actionData?.optString("action").equals(
                            "REPLY",
                            ignoreCase = false
                        )
                    ) {
                        // REPLY buttons behave as a single choice. If b1 is selected and b2 is
                        // tapped (selectedState false), b2 becomes selected and b1 is cleared;
                        // tapping b1 again (selectedState true) clears every REPLY button.
                        chatLayout.setSelected(
                            chatLayout.id == action.buttonId && !action.selectedState
                        )
                    } else if (actionData?.optString("action").equals(
                            "SELECT",
                            ignoreCase = false
                        )
                    ) {
                        // SELECT buttons toggle on their own, and the other buttons keep their
                        // state.
                        if (chatLayout.id == action.buttonId) {
                            chatLayout.setSelected(isSelected)
                        }
                    }
                }
                // The whole layout list of the message is written back, not only the layouts that
                // changed.
                layoutUseCase.newChatDataStore.updateChatLayout(updatedItemList)
            }

            is ZDChatAction.SubmitAction -> {
                sendMessage(message)
            }

            is ZDChatAction.SkipMessage -> {
                processBotReply(message)
            }

            is ZDChatAction.UserInput -> {
                // A UserInput action needs the message to have an INPUT layout; otherwise the !!
                // throws.
                message.combineLayout().find { it.first.type == "INPUT" }!!
                    .apply {
                        second.setValue(action.value)
                        layoutUseCase.newChatDataStore.updateChatLayout(listOf(second))
                    }
                // Typing into a message that failed clears its error status and text, so it no
                // longer shows as failed.
                if (message.chat.status == "ERROR") {
                    message.chat.apply {
                        status = ""
                        this.message = ""
                        layoutUseCase.newChatDataStore.updateChat(this)
                    }
                }
            }

            is ZDChatAction.StopUpload -> {
                val messageId = message.chat.messageId
                // Cancelling does nothing when no job is pending. Removing the entry keeps the map
                // from holding a cancelled job, and the empty value resets the input layout.
                if (pendingUploads.containsKey(messageId)) {
                    pendingUploads[messageId]?.cancel()
                    pendingUploads.remove(messageId)
                    fileUploader.updateInputLayout(message, "")
                }
            }

            is ZDChatAction.ReSubmitAction -> {
                // A skipped message is sent again as a skip. Otherwise it is resent, and only
                // failures are handled here; successful results are not queued for download.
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
                // The chat's text and status are blanked before the row is deleted, on the IO
                // dispatcher.
                viewModelScope.launch(ioDispatcher) {
                    message.chat.message = ""
                    message.chat.status = ""
                    newChatDataStore.deleteChat(chat)
                }
            }
            is ZDChatAction.RateArticle -> {
                // The rating is kept in the message's meta, where RatingViewHolder reads it back:
                // REACTION 1 for up, 0 for down.
                val meta = ZDUtil.safeParseJsonArray(message.chat.meta) ?: org.json.JSONArray()
                // put appends to the array, so each rating adds another REACTION entry rather than
                // replacing an earlier one.
                meta.put(org.json.JSONObject().put("name", "REACTION").put("value", if (action.rating == "up") "1" else "0"))
                message.chat.meta = meta.toString()
                newChatDataStore.updateChat(message.chat)
            }
            // OpenKbWithUrl and MoreAssistance need the screen and are handled by the chat
            // fragment (GcChatFragment.onAction).
            else -> {}
        }
    }
}
