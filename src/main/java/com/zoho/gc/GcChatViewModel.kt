/*
 * Wires the guided-conversation chat. A Retrofit client for the info calls is built for the given
 * domain, and a ChatSessionUseCase receives it along with the stores, dispatchers, work manager
 * and viewModelScope. Sent and failed messages are routed into that use case, and construction
 * itself starts the chat jobs and the flow.
 */
package com.zoho.gc

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import androidx.lifecycle.viewModelScope
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.chat.database.ZDChatInterface
import com.zoho.desk.conversation.pojo.Message
import com.zoho.gc.chat.BaseChatViewModel
import com.zoho.gc.chat.ChatWorkManager
import com.zoho.gc.chat.database.SessionCleaner
import com.zoho.gc.chat.network.ChatNetworkHelper
import com.zoho.gc.chat.network.HostOverrideInterceptor
import com.zoho.gc.gc_base.ZohoNetworkProvider
import com.zoho.gc.network.GcInfoRepository
import com.zoho.gc.network.ZDGCInfoNetworkInterface
import com.zoho.gc.usecases.ChatSessionUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class GcChatViewModel(
    newChatDataStore: NewChatDataStoreInterface,
    chatZDChatLocalDataSource: ZDChatInterface,
    workerImpl: ChatWorkManager,
    localDataSource: SessionCleaner,
    directoryPathForFileStorage: String,
    appId: String,
    integOrgId: String,
    domain: String,
    locale: String,
    ioDispatcher: CoroutineContext,
    mainDispatcher: CoroutineContext,
    isDebug: Boolean
) : BaseChatViewModel(newChatDataStore, chatZDChatLocalDataSource, localDataSource) {


    /**
     * Must stay declared above useCases, which takes it; Kotlin runs property initializers in
     * declaration order.
     */
    private val gcInfoNetwork = run {
        ChatNetworkHelper()
        val clientBuilder = ZohoNetworkProvider.getClientBuilder()
        clientBuilder.addInterceptor(HostOverrideInterceptor(domain))
        val client = clientBuilder.build()
        // Service client for the given domain, built on the shared HTTP client
        val serviceBuilder = Retrofit.Builder()
        // Retrofit throws on a base URL that is not absolute or whose path does not end in a
        // slash, so domain must be a URL it accepts.
        serviceBuilder.baseUrl(domain)
        serviceBuilder.addConverterFactory(GsonConverterFactory.create())
        serviceBuilder.client(client)
        GcInfoRepository(serviceBuilder.build().create(ZDGCInfoNetworkInterface::class.java))
    }

    /**
     * chatLocalDataSource and chatId are not constructor parameters, so they come from
     * BaseChatViewModel.
     */
    val useCases = ChatSessionUseCase(
        appId,
        locale,
        domain,
        isDebug,
        integOrgId,
        gcInfoNetwork,
        chatLocalDataSource,
        newChatDataStore,
        localDataSource,
        chatId,
        directoryPathForFileStorage,
        ioDispatcher,
        mainDispatcher,
        workerImpl,
        viewModelScope
    )

    /**
     * Exposes the IO context; inside initializers and init, the name still refers to the
     * constructor parameter.
     */
    val ioDispatcher = ioDispatcher
    val dispatcher: CoroutineContext get() = useCases.dispatcher

    /** Sends the message with its picked file (BaseChatViewModel.uploadAttachment). */
    suspend fun saveMessageFile(message: Message, file: java.io.File) = SaveMessageFileLambda(this, message, file).invoke()

    val chatState = useCases.errorLiveData

    /**
     * init runs after useCases and chatState are assigned, so the chat jobs and startFlow can use
     * them. A stored session is shown and resumed (ChatInitializer); a new one starts only when
     * none is stored. Runs on IO, not the main thread.
     */
    init {
        // Both calls run in one coroutine, so startFlow begins only after launchChatJobs returns.
        viewModelScope.launch(Dispatchers.IO) {
            useCases.launchChatJobs()
            useCases.startFlow()
        }
    }

    override fun sendMessageToChat(msg: Message, errorMessage: String) {
        // Both overrides launch on the scope and dispatcher held by the use case. A failed message
        // is stored with status "ERROR" and the given text.
        useCases.scope.launch(useCases.dispatcher) {
            useCases.insertMessageSuspend(msg, "ERROR", errorMessage)
        }
    }

    override fun sendMessage(message: Message) {
        useCases.scope.launch(useCases.dispatcher) {
            useCases.statusUpdate(message)
        }
    }
}
