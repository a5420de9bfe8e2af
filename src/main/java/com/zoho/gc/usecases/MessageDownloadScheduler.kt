/*
 * Schedules WorkManager downloads of chat media into per-app folders under the storage directory,
 * one unique work per media layout or attachment message. init creates the storage root,
 * enqueueDownload queues work only for files missing on disk, and destroy cancels every work name
 * recorded since the last destroy. ZDDownloadWorker receives the url, file name, ids and domain as
 * input data.
 */
package com.zoho.gc.usecases

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import com.google.gson.Gson
import com.zoho.desk.conversation.chat.util.ZDAttachmentUtil
import com.zoho.desk.conversation.pojo.Message
import com.zoho.gc.chat.ChatWorkManager
import com.zoho.gc.chat.network.ZDDownloadWorker
import com.zoho.gc.chat.util.ChatHelper
import java.io.File
import java.util.Collections
import java.util.Hashtable
import kotlin.coroutines.CoroutineContext

class MessageDownloadScheduler(
    private val domain: String,
    private val directoryPathForFileStorage: String,
    ioDispatcher: CoroutineContext,
    private val workerImpl: ChatWorkManager
) {

    /**
     * Work names queued so far: layout ids for LAYOUT messages, message ids for attachments. Only
     * destroy removes them.
     */
    private val enqueuedWorkNames: MutableSet<String> = Collections.synchronizedSet(HashSet<String>())

    /** Cancels the downloads of the chat that was cleared. */
    fun destroy() {
        // Copying and clearing under the set's own lock means a concurrent add is either in the
        // copy and cancelled, or kept for the next destroy.
        val names = synchronized(enqueuedWorkNames) { enqueuedWorkNames.toList().also { enqueuedWorkNames.clear() } }
        names.forEach { workerImpl.workManager.cancelUniqueWork(it) }
    }

    /** Makes the folder the downloads are written to. */
    fun init() {
        File(directoryPathForFileStorage).mkdirs()
    }

    fun enqueueDownload(message: Message) {
        when (message.chat.type) {
            "LAYOUT" -> {
                message.layouts.forEach {
                    // Only audio, image and video layouts carry downloadable content.
                    if (it.type == "AUDIO" || it.type == "IMAGE" || it.type == "VIDEO") {
                        val file = File(
                            directoryPathForFileStorage,
                            message.chat.appId
                        )

                        val fileName = ChatHelper.normalizeFileName(it.id)
                        val localFile = File(file.absolutePath, fileName)


                        if (!localFile.exists()) {
                            // Layout content is a JSON object whose "source" entry is the URL;
                            // without that entry the worker gets a null url.
                            val contentMap: Hashtable<*, *> = Gson().fromJson(it.content, Hashtable::class.java)
                            val downloadUrl = contentMap["source"] as String?


                            val task = OneTimeWorkRequestBuilder<ZDDownloadWorker>().setInputData(workDataOf(
                                "url" to downloadUrl,
                                "fileName" to fileName,
                                "messageId" to message.chat.messageId,
                                "layoutId" to it.id,
                                "downloadFor" to message.chat.type,
                                "appId" to message.chat.appId,
                                "domain" to domain

                            ))
                                .build()
                            enqueuedWorkNames.add(it.id)
                            // REPLACE cancels any pending or running work with the same layout id
                            // and starts this request instead.
                            workerImpl.workManager.beginUniqueWork(
                                it.id, ExistingWorkPolicy.REPLACE, task
                            ).enqueue()
                        }
                    }
                }
            }
            "ATTACHMENT" -> {
                val attachment = ZDAttachmentUtil.getAttachment(message)
                val chat = message.chat
                // For example, message 42 with photo.png becomes 42_photo.png in the app folder,
                // the same name given to the worker.
                val normalizedPath: String =
                    "$directoryPathForFileStorage/${chat.appId}/${chat.messageId}_${attachment.name}"
                val file = File(normalizedPath)


                // Attachments whose names resolve outside the app folder, and files already
                // present, are skipped.
                if (isInsideDirectory(File(directoryPathForFileStorage, chat.appId), file) && !file.exists()) {
                    val fileUrl = attachment.url

                    val task = OneTimeWorkRequestBuilder<ZDDownloadWorker>().setInputData(workDataOf(
                        "url" to fileUrl,
                        "fileName" to "${message.chat.messageId}_${attachment.name}",
                        "messageId" to message.chat.messageId,
                        "downloadFor" to message.chat.type,
                        "appId" to message.chat.appId,
                        "domain" to domain

                    ))
                        .build()


                    enqueuedWorkNames.add(message.chat.messageId)
                    workerImpl.workManager.beginUniqueWork(
                        message.chat.messageId, ExistingWorkPolicy.REPLACE, task
                    ).enqueue()
                }
            }
        }
    }

    /**
     * Canonical paths resolve "..". The added separator stops plain prefix matches, so /s/app12/x
     * does not count as inside /s/app1.
     */
    private fun isInsideDirectory(directory: File, file: File): Boolean {
        val basePath = directory.canonicalFile.path
        return file.canonicalFile.path.startsWith(basePath + File.separator)
    }
}
