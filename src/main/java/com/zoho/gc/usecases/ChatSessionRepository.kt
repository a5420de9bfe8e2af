/*
 * Keeps the chat session for one bot. It reads the session from memory or the local DAO, starts a
 * new one over the network when needed, and stores the result. initSession gets a token from a
 * registered hook and calls initiateChat. initiateChat parses the reply into a session entity and
 * first messages, sets the shared ZDUtil session id and language, then calls updateSessionState to
 * notify observers. The session and the messages are saved in two separate launches on
 * ioDispatcher, so their order is not fixed.
 */
package com.zoho.gc.usecases

import androidx.lifecycle.MutableLiveData
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.pojo.SelectedLanguage
import com.zoho.desk.conversation.pojo.ZDLanguage
import com.zoho.gc.ZohoGC
import com.zoho.gc.chat.ChatScreen
import com.zoho.gc.chat.SessionStateSource
import com.zoho.gc.chat.database.SessionCleaner
import com.zoho.gc.chat.database.ZDGCSessionEntity
import com.zoho.gc.chat.exceptions.ChatApiException
import com.zoho.gc.chat.pojo.ZDGCSession
import com.zoho.gc.chat.util.ErrorParser
import com.zoho.gc.chat.util.ChatHelper
import com.zoho.gc.chat.util.ChatStateHolder
import com.zoho.gc.chat.util.TokenHookCallback
import com.zoho.gc.gc_base.ZDUtil
import com.zoho.gc.gc_base.ZInternalUtil
import com.zoho.gc.network.GcNewNetworkClient
import com.zoho.gc.util.SessionVariablesHelper
import java.util.Locale
import com.zoho.desk.conversation.pojo.Message
import com.zoho.gc.chat.ChatEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ChatSessionRepository(
    private val appId: String,
    private val localDataSource: SessionCleaner,
    private var sessionId: String,
    val newChatDataStore: NewChatDataStoreInterface, // For language preferences
    integOrgId: String,
    private val queryParamMap: HashMap<String, Any>,
    private val ioDispatcher: CoroutineContext
) {

    /**
     * Jobs launched here are not tied to the caller and keep running after initSession returns.
     */
    private val coroutineScope = CoroutineScope(ioDispatcher)

    // Exposed Data/State
    val sessionLiveData = MutableLiveData<ChatEvent?>(SessionStateSource())


    /**
     * In-memory cache: once it is set, getSession no longer reads the DAO.
     */
    var currentSession: ZDGCSessionEntity? = null
    lateinit var remoteDataHandler: GcNewNetworkClient
    /**
     * This is an alias of remoteDataHandler, so reading either before one is assigned throws
     * UninitializedPropertyAccessException.
     */
    var networkRepository: GcNewNetworkClient
        get() = remoteDataHandler
        set(value) { remoteDataHandler = value }
    /**
     * Computed on each read, so it may query the DAO every time.
     */
    val sessionEntity: ZDGCSessionEntity? get() = getSession()
    var isInitializing = false

    /** Fetches the files of the first messages, as the use case does for each reply. */
    var downloadScheduler: MessageDownloadScheduler? = null

    fun getSession(): ZDGCSessionEntity? {
        val entity = currentSession ?: localDataSource.sessionDao.getSession(appId)
        return entity
    }

    suspend fun updateSessionState() {
        // Fetch the cached session or read it from DB
        val entity = getSession()
        currentSession = entity

        if (entity != null) {
            ZDUtil.sessionId = entity.sessionId

            // Update Language Preferences
            val selectedLanguage = newChatDataStore.getSelectedLanguage(appId)
            // A null or empty code leaves the global language and locale as they were.
            if (selectedLanguage != null && !selectedLanguage.code.isNullOrEmpty()) {
                com.zoho.desk.conversation.util.ZDUtil.selectedLanguage = ZDLanguage(selectedLanguage.code, selectedLanguage.language)
                ZDUtil.locale = Locale(selectedLanguage.code)
            }
        }

        // Notify UI via LiveData
        val sessionFlag = ChatStateHolder.sessionFlagLiveData
        // When the flag is true, this call clears it and posts no screen, and a later call posts
        // the ChatScreen.
        if (sessionFlag.value == true) {
            sessionFlag.postValue(false)
        } else {
            // Posts null when no session exists.
            sessionLiveData.postValue(currentSession?.let { ChatScreen(it) })
        }
    }


private suspend fun initiateChat(botId:String,tokens:HashMap<String, Any>): Result<Pair<ZDGCSessionEntity, ArrayList<Any>>> {
    return try {
        val initiateChatPojo = HashMap<String, Any>().apply {
            // A bot with no registered variables sends an empty list.
            val sessionVariables = if (SessionVariablesHelper.sessionVariables.containsKey(botId)) SessionVariablesHelper.sessionVariables[botId] else null

            put("sessionVariableValues", sessionVariables ?: arrayListOf<Any>())
        }
        // queryParamMap is changed in place, so the language key stays for later calls. If no
        // language is selected, the !! throws, and the catch below turns that into a failure.
        val response = remoteDataHandler.networkInterface.initiateChat(queryParamMap.apply {
            put("language", com.zoho.desk.conversation.util.ZDUtil.selectedLanguage!!.code)
        },initiateChatPojo,tokens)



        // Every parse failure becomes the same generic ChatApiException.
        val result = ErrorParser.parseError(response)
        if (result.isFailure) {
            return Result.failure(ChatApiException("SOMETHING_WENT_WRONG", "ERROR", 0))
        }
        val data = result.getOrNull() as ZDGCSession?
            ?: return Result.failure(ChatApiException("SOMETHING_WENT_WRONG", "ERROR", 0))

        val entity = ZDGCSessionEntity().apply {
            // The id is used first. An empty id falls back to sessionId, for example id "" and
            // sessionId "s1" give "s1".
            sessionId = data.id.ifEmpty { data.sessionId }
            appId = botId
            isInitiated = true
            scopeId = data.scopeId
            type = data.user?.get("type")?.asString ?: ""
            wmsId = data.user?.get("wmsId")?.asString ?: ""
        }

        // Update current sessionId for message parsing
        sessionId = data.id.ifEmpty { data.sessionId }

        val initMessages = ArrayList<Any>()
        (data.data)?.forEach { message ->
            initMessages.add(ChatHelper.parseMessage(message, sessionId, botId))
        }

        // Update DataStore
        currentSession = entity
        newChatDataStore.updateSessionIdByAppId(
            appId = botId,
            newSessionId = entity.sessionId
        )
        ZDUtil.sessionId = currentSession?.sessionId

        // Copy language settings
        if (com.zoho.desk.conversation.util.ZDUtil.selectedLanguage != null) {
            newChatDataStore.insertSelectedLanguage(
                SelectedLanguage().apply {
                    sessionId = data.sessionId
                    code =
                        com.zoho.desk.conversation.util.ZDUtil.selectedLanguage!!.code
                    language =
                        com.zoho.desk.conversation.util.ZDUtil.selectedLanguage!!.displayName
                    appId = botId
                }
            )
        }
        // currentSession is already the new entity here, so observers get a ChatScreen for it
        // unless the session flag is set.
        updateSessionState()

        Result.success(entity to initMessages)
    } catch (e: Exception) {
        Result.failure(e)
    }
}

suspend fun initSession() {
    if (isInitializing) return
    isInitializing = true
    try {
        // An existing session is kept unless the flag asks for a new one. The finally block still
        // resets isInitializing.
        if (currentSession != null && ChatStateHolder.sessionFlagLiveData.value != true) return

        // Suspends until the hook calls back through TokenHookCallback. Without a hook for this
        // appId, an empty token map is sent.
        val token=suspendCoroutine<HashMap<String, Any>> { cont->
            if(ZInternalUtil.tokenHookMap.containsKey(appId))
            ZInternalUtil.tokenHookMap[appId]!!.invoke(TokenHookCallback(cont))
            else
            {
                cont.resume(hashMapOf())
            }
        }

        val result = initiateChat(appId,token)

        // A failed result stores nothing.
        result.getOrNull()?.let { (session, messages) ->
            // Save to DB
            coroutineScope.launch(ioDispatcher) {
                // Room runs the insert in a transaction of its own
                localDataSource.sessionDao.insert(session)
            }
            coroutineScope.launch(ioDispatcher) {
                // Only Message instances are stored. Other parsed types are dropped here.
                val stored = messages.filterIsInstance<Message>()
                newChatDataStore.insertMessages(stored)
                // Once stored, so a finished download finds the message it updates.
                stored.forEach { downloadScheduler?.enqueueDownload(it) }
            }

        }
    } finally {
        // Reset in finally so that an early return or an exception does not block later calls.
        isInitializing = false
    }
}

}
