package com.zoho.gc.usecases

import androidx.lifecycle.F_2
import androidx.room.C_2
import C.f_2
import com.google.gson.i_2
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.pojo.SelectedLanguage
import com.zoho.desk.conversation.pojo.ZDLanguage
import com.zoho.gc.ZohoGC
import com.zoho.gc.chat.ChatScreen
import com.zoho.gc.chat.SessionStateSource
import com.zoho.gc.chat.database.SessionCleaner
import com.zoho.gc.chat.database.SessionDaoImpl
import com.zoho.gc.chat.database.ZDGCSessionEntity
import com.zoho.gc.chat.exceptions.ChatApiException
import com.zoho.gc.chat.pojo.ZDGCSession
import com.zoho.gc.chat.util.ApiRequests
import com.zoho.gc.chat.util.ChatHelper
import com.zoho.gc.chat.util.ChatStateHolder
import com.zoho.gc.chat.util.TokenHookCallback
import com.zoho.gc.gc_base.ZDUtil
import com.zoho.gc.gc_base.ZInternalUtil
import com.zoho.gc.network.GcNewNetworkClient
import com.zoho.gc.util.SessionVariablesHelper
import java.util.Locale
import k8.a
import k8.m
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ChatSessionRepository(
    private val appId: String,
    private val localDataSource: SessionCleaner,
    private var sessionId: String,
    private val newChatDataStore: NewChatDataStoreInterface, // For language preferences
    integOrgId: String,
    private val queryParamMap: HashMap<String, Any>,
    private val ioDispatcher: CoroutineContext
) {

    private val coroutineScope = a(ioDispatcher)

    // Exposed Data/State
    val sessionLiveData = F_2(SessionStateSource())


    var currentSession: ZDGCSessionEntity? = null
    lateinit var remoteDataHandler: GcNewNetworkClient
    var isInitializing = false

    fun getSession(): ZDGCSessionEntity? {
        // The database is read only when nothing is cached. Returns null when no row matches
        // appId.
        val entity = currentSession ?: run {
            // Read the stored session of this app
            val sessionDao = localDataSource.sessionDao as SessionDaoImpl
            val query = C_2.f(1, "SELECT * FROM sessions WHERE appId=? LIMIT 1")
            query.v(1, appId)
            sessionDao.database.assertNotSuspendingTransaction()
            val cursor = sessionDao.database.query(query, null)
            try {
                val sessionIdIndex = f_2.c(cursor, "sessionId")
                val isInitiatedIndex = f_2.c(cursor, "isInitiated")
                val scopeIdIndex = f_2.c(cursor, "scopeId")
                val appIdIndex = f_2.c(cursor, "appId")
                val wmsIdIndex = f_2.c(cursor, "wmsId")
                val typeIndex = f_2.c(cursor, "type")
                val statusIndex = f_2.c(cursor, "status")
                if (cursor.moveToFirst()) {
                    ZDGCSessionEntity().apply {
                        // A NULL in any of these text columns throws through !!. isInitiated is
                        // true for any nonzero integer.
                        sessionId = (if (cursor.isNull(sessionIdIndex)) null else cursor.getString(sessionIdIndex))!!
                        isInitiated = cursor.getInt(isInitiatedIndex) != 0
                        scopeId = (if (cursor.isNull(scopeIdIndex)) null else cursor.getString(scopeIdIndex))!!
                        appId = (if (cursor.isNull(appIdIndex)) null else cursor.getString(appIdIndex))!!
                        wmsId = (if (cursor.isNull(wmsIdIndex)) null else cursor.getString(wmsIdIndex))!!
                        type = (if (cursor.isNull(typeIndex)) null else cursor.getString(typeIndex))!!
                        status = (if (cursor.isNull(statusIndex)) null else cursor.getString(statusIndex))!!
                    }
                } else {
                    null
                }
            } finally {
                // The cursor and query are released even when mapping a row throws.
                cursor.close()
                query.l()
            }
        }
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
            // A null or empty code leaves the current language and locale unchanged.
            if (selectedLanguage != null && !selectedLanguage.code.isNullOrEmpty()) {
                com.zoho.desk.conversation.util.ZDUtil.setSelectedLanguage(
                    ZDLanguage(
                        selectedLanguage.code,
                        selectedLanguage.language
                    )
                )
                ZDUtil.locale = Locale(selectedLanguage.code)
            }
        }

        // Notify UI via LiveData
        val sessionFlag = ChatStateHolder.sessionFlagLiveData
        // When the flag is true, only the flag is set back to false and sessionLiveData is left
        // alone. Otherwise it receives a ChatScreen, or null when there is no session.
        if (sessionFlag.d() == true) {
            sessionFlag.k(false)
        } else {
            sessionLiveData.k(currentSession?.let { ChatScreen(it) })
        }
    }


private suspend fun initiateChat(botId:String,tokens:HashMap<String, Any>): Result<Pair<ZDGCSessionEntity, ArrayList<Any>>> {
    return try {
        val initiateChatPojo = HashMap<String, Any>().apply {
            val sessionVariables = if (SessionVariablesHelper.sessionVariables.containsKey(botId)) SessionVariablesHelper.sessionVariables[botId] else null

            put("sessionVariableValues", sessionVariables ?: arrayListOf<Any>())
        }
        ZohoGC.enableLog(true)
        // queryParamMap is changed in place, so the language key stays for later calls. With no
        // selected language, the !! throws and the catch below turns it into a failure.
        val response = remoteDataHandler.networkInterface.initiateChat(queryParamMap.apply {
            put("language", com.zoho.desk.conversation.util.ZDUtil.getSelectedLanguage()!!.code)
        },initiateChatPojo,tokens)



        val result = ApiRequests.parseError(response)
        if (result.isFailure) {
            return Result.failure(ChatApiException("SOMETHING_WENT_WRONG", "ERROR"))
        }
        val data = result.getOrNull() as ZDGCSession?
            ?: return Result.failure(ChatApiException("SOMETHING_WENT_WRONG", "ERROR"))

        val entity = ZDGCSessionEntity().apply {
            // An empty id falls back to sessionId. The same choice is repeated for the sessionId
            // field below.
            sessionId = data.id.ifEmpty { data.sessionId }
            appId = botId
            isInitiated = true
            scopeId = data.scopeId
            // type and wmsId become "" when the user map or its key is absent.
            type = (data.user?.a?.get("type") as i_2?)?.b() ?: ""
            wmsId = (data.user?.a?.get("wmsId") as i_2?)?.b() ?: ""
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
            entity.sessionId!!,
            botId
        )
        ZDUtil.sessionId = currentSession?.sessionId

        // Copy language settings
        if (com.zoho.desk.conversation.util.ZDUtil.getSelectedLanguage() != null) {
            newChatDataStore.insertSelectedLanguage(
                SelectedLanguage().apply {
                    // This uses data.sessionId, not the id-first value used for the stored
                    // session.
                    sessionId = data.sessionId
                    code =
                        com.zoho.desk.conversation.util.ZDUtil.getSelectedLanguage()!!.code
                    language =
                        com.zoho.desk.conversation.util.ZDUtil.getSelectedLanguage()!!.displayName
                    appId = botId
                }
            )
        }
        // currentSession is already set, so this publishes the new entity without a database read.
        updateSessionState()

        Result.success(entity to initMessages)
    } catch (e: Exception) {
        Result.failure(e)
    }
}

suspend fun initSession() {
    // A call made while another initSession is still running returns at once. The flag is cleared
    // in finally, so an exception does not block later calls.
    if (isInitializing) return
    isInitializing = true
    try {
        // A cached session is reused unless the session flag is true. In that case a new chat is
        // started even though currentSession is set.
        if (currentSession != null && ChatStateHolder.sessionFlagLiveData.d() != true) return

        // Suspends until the app's token hook resumes cont through TokenHookCallback. With no hook
        // registered for appId, it resumes at once with empty tokens.
        val token=suspendCoroutine<HashMap<String, Any>> { cont->
            if(ZInternalUtil.tokenHookMap.containsKey(appId))
            ZInternalUtil.tokenHookMap[appId]!!.invoke(TokenHookCallback(cont))
            else
            {
                cont.resume(hashMapOf())
            }
        }

        // Failures come back as a Result and are not thrown. On failure nothing is stored.
        val result = initiateChat(appId,token)

        // The session row and the messages are written in two separate blocks passed to
        // coroutineScope, and initSession does not wait on them here.
        result.getOrNull()?.let { (session, messages) ->
            // Save to DB
            coroutineScope.m(ioDispatcher) {
                // Insert the session in a transaction
                val sessionDao = localDataSource.sessionDao as SessionDaoImpl
                sessionDao.database.assertNotSuspendingTransaction()
                sessionDao.database.beginTransaction()
                try {
                    sessionDao.sessionInsertionAdapter.insert(session)
                    sessionDao.database.setTransactionSuccessful()
                } finally {
                    // If insert throws before setTransactionSuccessful, ending the transaction
                    // rolls the insert back.
                    sessionDao.database.endTransaction()
                }
            }
            coroutineScope.m(ioDispatcher) {

                localDataSource.insertMessages(messages)
            }

        }
    } finally {
        isInitializing = false
    }
}

}
