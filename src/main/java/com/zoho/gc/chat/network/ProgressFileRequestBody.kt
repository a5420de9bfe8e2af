/*
 * OkHttp request body that streams a file and reports upload progress to an
 * UploadProgressReporter. contentType guesses the MIME type from the file's extension through
 * MimeTypeMap and falls back to application/octet-stream. writeTo copies the file into the sink in
 * 2048-byte chunks and reports some percentages that are multiples of 4.
 */
package com.zoho.gc.chat.network

import com.zoho.gc.usecases.UploadProgressReporter
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import android.text.TextUtils
import android.webkit.MimeTypeMap
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Date
import java.util.Locale

class ProgressFileRequestBody(private val file: File, private val progressListener: UploadProgressReporter) : RequestBody() {

    override fun contentType(): MediaType? {
        var mediaType = ""
        var fileName = file.name
        if (fileName != null) {
            try {
                // The name is URL-encoded and "+" becomes "%20" before the extension lookup, so
                // spaces and other special characters survive it; for example, "My Photo.JPG"
                // becomes "My%20Photo.JPG", which gives the extension "JPG".
                val encodedFileName = URLEncoder.encode(fileName, "UTF-8")
                fileName = encodedFileName.replace("+", "%20")
            } catch (e: UnsupportedEncodingException) {
                // Fall back to the unencoded file name
            }
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(fileName)
            val contentType = if (!TextUtils.isEmpty(fileExtension)) {
                // Lowercasing with Locale.ROOT keeps the extension independent of the device
                // locale; for example, "jpg" then maps to "image/jpeg".
                fileExtension!!.lowercase(Locale.ROOT)
            } else {
                fileExtension
            }
            mediaType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(contentType)?:""
        }
        if (mediaType.length <= 0) {
            mediaType = "application/octet-stream"
        }
        return mediaType.toMediaTypeOrNull()
    }

    override fun writeTo(sink: BufferedSink) {
        val progressList = ArrayList<Int>()
        val fileSize = file.length()
        val buffer = ByteArray(2048)

        var uploaded: Long = 0
        // All counters are local, so each call to writeTo starts again from zero. Starting at -1
        // lets a first chunk that rounds down to 0% still be reported.
        var previousProgress = -1

        file.inputStream().use { inputStream ->
            try {
                var read: Int
                while (inputStream.read(buffer).also { read = it } != -1) {
                    uploaded += read
                    sink.write(buffer, 0, read)
                    // Integer truncation of the ratio; for an empty file the loop never runs, so
                    // nothing is reported and no division happens.
                    val progress = (uploaded.toFloat() / fileSize * 100).toInt()
                    Date().time
                    // Report in steps of 4 percent
                    if (progress % 4 == 0 && progress > previousProgress) {
                        progressList.add(progress)
                        progressListener.reportProgress(progress.toInt())
                        previousProgress = progress
                    }
                }
            } catch (exp: Exception) {
                throw exp
            }
        }
    }

    override fun contentLength(): Long = file.length()
}
