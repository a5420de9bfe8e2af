/*
 * Packs an upload progress value and the file's absolute path into JSON, then hands it, with the
 * message, to the uploader's updateInputLayout.
 */
package com.zoho.gc.usecases

import com.zoho.desk.conversation.pojo.Message
import com.google.gson.Gson
import java.io.File

class UploadProgressReporter(
    private val file: File,
    private val fileUploader: AttachmentUploader,
    private val message: Message
) {
    fun reportProgress(progress: Int) {
        val requestData =
            hashMapOf<String, Any>(
                "progress" to progress,
                "path" to file.absolutePath,
            )
        // A new Gson is built on each call, and the key order in the JSON need not follow the
        // order the map was written in.
        val serializedProgress: String = Gson().toJson(requestData)
        fileUploader.updateInputLayout(message, serializedProgress)
    }
}
