package com.zoho.gc.chat.network

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.zoho.gc.gc_base.Logger
import com.zoho.gc.gc_base.ZInternalUtil
import com.zoho.gc.gc_base.ZohoNetworkProvider
import com.zoho.gc.chat.util.ChatHelper
import com.zoho.gc.chat.util.TokenHookCallback
import com.zoho.gc.chat.util.ErrorParser
import com.zoho.desk.conversation.chat.database.NewChatDataStoreFactory
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.ZDAttachment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import retrofit2.Retrofit
import java.net.URL
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * WorkManager worker that downloads one file described by its input data, saves it through
 * ChatHelper, and writes the saved value back into the local chat store. doWork first waits for
 * request headers from the token hook registered under appId, then calls startDownload.
 * startDownload builds a Retrofit client pinned to the URL's host, fetches the file, and passes
 * the response through ErrorParser. The downloadFailed flag is shared between the two methods: an
 * exception during the download sets it, and doWork then asks for a retry instead of success.
 */
class ZDDownloadWorker(appContext: Context, workerParams: WorkerParameters) : androidx.work.Worker(appContext, workerParams) {
    /**
     * Set only in startDownload's catch block; doWork reads it after startDownload returns.
     */
    private var downloadFailed = false
    private fun startDownload(url: String, fileName : String, messageId : String, appId : String, layoutId: String, downloadFor: String, headers : HashMap<String, Any>){
        Logger.checkAndLogMessage("media url to be downloaded $url")
        val networkHelper = ChatNetworkHelper()
        // target host
        val baseUrl = extractBaseUrl(url) ?: run {
            Logger.checkAndLogMessage("media url could not be parsed $url")
            return
        }

        // A null builder throws here, outside the try block, so the exception leaves doWork.
        val client = ZohoNetworkProvider.getClientBuilder()!!
        val hostInterceptor = HostOverrideInterceptor(baseUrl)
        // Add interceptor to client builder
        client.addInterceptor(hostInterceptor)

        // Build the Retrofit instance
        val clyticsDefaultRetrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
            .client(client.build())
            .build()
        val api: FileDownloadApi = clyticsDefaultRetrofit.create(FileDownloadApi::class.java)
        // Blocks the worker thread until the fetch, the save and the dispatch of the store update
        // have finished.
        runBlocking(Dispatchers.IO) {
            try {
                val parser = ErrorParser
                // Because the full URL is passed through @Url, Retrofit requests it directly
                // rather than resolving it against baseUrl; no query parameters are sent.
                val response = api.fetchFile(url, hashMapOf(), headers)
                // Only a successful result is saved; its value is asserted to be non-null.
                val result = parser.parseError(response)
                if (result.isSuccess) {
                    val value = ChatHelper.saveFileToAppDir(
                        applicationContext, appId, fileName, result.getOrNull()!!)
                    // "LAYOUT" updates a layout's value and "ATTACHMENT" updates an attachment's
                    // URL; with any other value the file is saved and nothing else is changed.
                    if(downloadFor == "LAYOUT"){
                        updateLayout(messageId,layoutId,value)
                    }else if(downloadFor == "ATTACHMENT"){
                        updateAttachment(messageId,value)
                    }
                }
            } catch (e: Exception) {
                // Any exception from fetching, parsing or saving lands here, and marks the work
                // for retry.
                Logger.checkAndLogMessage("media download failed $url : ${e.message}")
                downloadFailed = true
            }
        }
        return
    }
    companion object {
        const val INITIAL_RETRY_COUNT = 0
        fun extractBaseUrl(url: String): String? {
            return try {
                val urlObj = URL(url)
                val scheme = urlObj.protocol  // e.g., "https"
                val host = urlObj.host
                "$scheme://$host"
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Waits for the download to finish. An exception during the download asks WorkManager to
     * retry the work.
     */
    override fun doWork(): Result {
        // When url is missing or empty, nothing is downloaded and the work reports success; the
        // other keys default to empty strings.
        val urlString = inputData.getString("url")
        val fileName = inputData.getString("fileName") ?: ""
        val messageId = inputData.getString("messageId") ?: ""
        val layoutId = inputData.getString("layoutId") ?: ""
        val downloadFor = inputData.getString("downloadFor") ?: ""
        val appId = inputData.getString("appId") ?: ""
        val domain = inputData.getString("domain") ?: ""
        if (urlString != null && urlString.length > 0) {
            runBlocking(Dispatchers.IO) {
                // Headers come from the token hook registered for this app, if any
                val headers = suspendCoroutine<HashMap<String, Any>> { cont ->
                    val key = appId
                    val hookMap = ZInternalUtil.tokenHookMap
                    // tokenHookMap must be non-null here or this throws.
                    if(hookMap!!.containsKey(key)){
                        val hook = hookMap[key]
                        hook!!.invoke(TokenHookCallback(cont))
                    }else{
                        cont.resume(hashMapOf())
                    }
                }
                startDownload(urlString, fileName, messageId, appId, layoutId, downloadFor, headers)
            }
        }
        return if (downloadFailed) Result.retry() else Result.success()
    }
    private fun updateLayout(messageId: String, layoutId: String, value: String){
        // The coroutine starts in a new scope and is not awaited, so doWork can return before the
        // store is updated.
        CoroutineScope(Dispatchers.IO).launch {
            val ncdsi = NewChatDataStoreFactory.create(applicationContext)
            val message = ncdsi.findMessage(messageId)
            var updatedLayout : ChatLayout? = null
            // Only the first layout whose id matches is changed; when none matches, nothing is
            // written.
            message?.chatLayouts?.find {
                it.id ==  layoutId
            }.let {
                if(it != null){
                    it.value = value
                    updatedLayout = it
                }
            }
            updatedLayout?.let { ncdsi.updateChatLayout(listOf(it)) }
        }
    }
    private fun updateAttachment(messageId: String, url: String){
        CoroutineScope(Dispatchers.IO).launch {
            val ncdsi = NewChatDataStoreFactory.create(applicationContext)
            val message = ncdsi.findMessage(messageId)

            val chat = message?.chat
            if(chat != null){
                val gson = Gson()
                // typeObject holds the attachment as JSON; it is parsed, its url is replaced with
                // the saved value, and it is serialized back before saving.
                val attachmentObj  = gson.fromJson(chat.typeObject, ZDAttachment::class.java)
                attachmentObj.url = url
                chat.typeObject = gson.toJson(attachmentObj)
                ncdsi.updateChat(chat)
            }
        }
    }
}
