/*
 * Sends one HTTP request per execute call and turns the response into a ZPRestAPIResult. The call
 * builds the URL, then the body through requestBody and, for file parts, fileBody, and wraps the
 * body in Counting when a progress callback is given. The response then either streams into
 * fileSaver or is parsed by parse. The shared client reads pinner once, on first use, so pinner
 * must be set before the first request.
 */
package app.net

import android.content.Context
import android.net.Uri
import app.actions.SystemMethodExecutor
import com.zoho.desk.platform.proto.api.ZPRestAPIResult
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPRequestBodyType
import com.zoho.desk.platform.proto.type.ZPRestAPIResponseType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.CertificatePinner
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.BufferedSink
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

/** Writes a downloaded stream: (file name, block that writes the bytes) to the saved file's value. */
typealias FileSaver = suspend (String, suspend (suspend (ByteArray, Int, Int) -> Unit) -> Unit) -> TypedValue

/**
 * Runs the REST calls of a definition over OkHttp: builds the URL from a domain, path segments and
 * query, sends the body in its declared type (JSON, text, form, multipart with files, binary),
 * reports upload and download progress, and reads the response as JSON, text or a saved file.
 * Hosts are pinned with [pinner].
 */
object RestClient {

    /** Certificate pins for the app's API hosts; none by default. */
    @Volatile
    var pinner: CertificatePinner = CertificatePinner.DEFAULT

    /**
     * Lazy, so later changes to pinner do not reach this client.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .certificatePinner(pinner)
            .build()
    }

    suspend fun execute(
        domain: String,
        method: String,
        paths: List<String>,
        queryParams: Map<String, String>,
        header: Map<String, String>,
        body: TypedValue?,
        bodyType: ZPRequestBodyType,
        preferredResponseType: ZPRestAPIResponseType?,
        form: Map<String, String> = emptyMap(),
        fileSaver: FileSaver? = null,
        fileName: String? = null,
        progress: (suspend (Long, Long) -> Unit)? = null,
        context: Context? = null,
    ): ZPRestAPIResult = withContext(Dispatchers.IO) {
        // IOException and IllegalArgumentException, from a malformed domain or from fileBody,
        // become an error result with no code. Other exceptions propagate.
        try {
            val url = domain.toHttpUrl().newBuilder().apply {
                // Each entry may hold several segments. For example, ["/api/v1/", "users"] gives
                // the segments api, v1, users, with empty pieces dropped.
                paths.flatMap { it.split('/') }.filter { it.isNotEmpty() }.forEach { addPathSegment(it) }
                queryParams.forEach { (name, value) -> addQueryParameter(name, value) }
            }.build()
            // An empty method means GET.
            val verb = method.ifEmpty { "GET" }.uppercase()
            // GET and HEAD never carry a body, even when one is given.
            val requestBody = if (verb == "GET" || verb == "HEAD") null else requestBody(body, bodyType, form, context)
            // OkHttp rejects POST, PUT and PATCH without a body, so an empty one is sent when
            // requestBody returns null.
            val request = Request.Builder().url(url)
                .apply { header.forEach { (name, value) -> addHeader(name, value) } }
                .method(verb, requestBody?.let { if (progress != null) Counting(it, progress) else it }
                    ?: if (verb == "POST" || verb == "PUT" || verb == "PATCH") ByteArray(0).toRequestBody() else null)
                .build()
            // use closes the response on every path, including after streaming.
            client.newCall(request).execute().use { response ->
                val headers = response.headers.toMultimap().mapValues { it.value.joinToString(",") }
                val responseBody = response.body
                val value: TypedValue? = when {
                    responseBody == null -> null
                    // Only successful responses are streamed to the saver. An error body falls
                    // through to parse, so its text or JSON is still returned.
                    fileSaver != null && (preferredResponseType == ZPRestAPIResponseType.stream || fileName != null) && response.isSuccessful -> {
                        // This is -1 when the server sends no length, and that value is passed to
                        // progress unchanged.
                        val total = responseBody.contentLength()
                        // For /files/report.pdf the name is report.pdf. A URL whose last segment
                        // is empty gets download.
                        val name = fileName ?: url.pathSegments.lastOrNull().orEmpty().ifEmpty { "download" }
                        fileSaver(name) { write ->
                            val buffer = ByteArray(8192)
                            var done = 0L
                            responseBody.byteStream().use { input ->
                                while (true) {
                                    val read = input.read(buffer)
                                    if (read < 0) break
                                    write(buffer, 0, read)
                                    done += read
                                    progress?.invoke(done, total)
                                }
                            }
                        }
                    }
                    // Checked after streaming, so an empty type with a saver and fileName still
                    // streams.
                    preferredResponseType == ZPRestAPIResponseType.empty -> null
                    else -> parse(responseBody.string(), preferredResponseType)
                }
                ZPRestAPIResult(
                    response = value,
                    responseCode = response.code,
                    headers = headers,
                    errorMessage = if (response.isSuccessful) null else response.message.ifEmpty { "HTTP ${response.code}" }
                )
            }
        } catch (e: IOException) {
            ZPRestAPIResult(errorMessage = e.message ?: e.toString())
        } catch (e: IllegalArgumentException) {
            ZPRestAPIResult(errorMessage = e.message ?: e.toString())
        }
    }

    /**
     * The type is detected by the first character. For example, " [1,2] " becomes an array and
     * "abc" stays text. Malformed JSON falls back to the untrimmed text.
     */
    private fun parse(text: String, type: ZPRestAPIResponseType?): TypedValue {
        val trimmed = text.trim()
        return when {
            // string keeps the original text, including surrounding whitespace.
            type == ZPRestAPIResponseType.string -> TypedValue(stringValue = text)
            trimmed.startsWith("{") -> try { SystemMethodExecutor.fromJson(JSONObject(trimmed)) } catch (e: JSONException) { TypedValue(stringValue = text) }
            trimmed.startsWith("[") -> try { SystemMethodExecutor.fromJson(JSONArray(trimmed)) } catch (e: JSONException) { TypedValue(stringValue = text) }
            else -> TypedValue(stringValue = text)
        }
    }

    /**
     * A null return makes execute send no body, or an empty one for POST, PUT and PATCH.
     */
    private fun requestBody(body: TypedValue?, type: ZPRequestBodyType, form: Map<String, String>, context: Context?): RequestBody? = when (type) {
        ZPRequestBodyType.raw_json ->
            (SystemMethodExecutor.toJson(body)?.toString() ?: "{}").toRequestBody("application/json; charset=utf-8".toMediaType())
        ZPRequestBodyType.raw_text -> SystemMethodExecutor.text(body).orEmpty().toRequestBody("text/plain; charset=utf-8".toMediaType())
        // form is added after the body fields, so a key present in both is sent twice.
        ZPRequestBodyType.x_www_form_urlencoded -> FormBody.Builder().apply {
            fields(body).plus(form).forEach { (name, value) -> add(name, value) }
        }.build()
        // Form entries come first, then body fields. File fields become file parts with no media
        // type, and other fields become their text.
        ZPRequestBodyType.form_data -> if (form.isEmpty() && body?.jsonObject?.fields.isNullOrEmpty()) null else MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            form.forEach { (name, value) -> addFormDataPart(name, value) }
            body?.jsonObject?.fields?.forEach { (name, value) ->
                val file = value.fileValue
                if (file != null) addFormDataPart(name, file.fileName, fileBody(value, null, context))
                else addFormDataPart(name, SystemMethodExecutor.text(value).orEmpty())
            }
        }.build()
        // The mode `else` sends the form map url-encoded, and sends nothing when the map is empty.
        ZPRequestBodyType.binary -> body?.let { fileBody(it, "application/octet-stream".toMediaType(), context) }
        else -> if (form.isNotEmpty()) FormBody.Builder().apply { form.forEach { (name, value) -> add(name, value) } }.build() else null
    }

    private fun fields(body: TypedValue?): Map<String, String> =
        SystemMethodExecutor.struct(body).mapValues { SystemMethodExecutor.text(it.value).orEmpty() }

    /**
     * A file value as a body: a picked file is read from the content URI it holds in value_, a
     * saved one from its folder and name; byte values are sent as they are.
     */
    private fun fileBody(value: TypedValue, type: MediaType?, context: Context?): RequestBody {
        // Resolution order: a content: or file: URI in value_, then raw value_ bytes, then
        // byteValue, then a path from filePath and fileName, then stringValue.
        val file = value.fileValue
        val uri = file?.value_?.takeIf { it.size > 0 }?.utf8()
        // Non-empty value_ that is not such a URI is treated as the file's bytes at 166.
        if (uri != null && (uri.startsWith("content:") || uri.startsWith("file:"))) {
            // URIs can only be read through a Context. Without one, the upload fails with an error
            // result.
            val resolver = context?.contentResolver ?: throw IllegalArgumentException("No context to read $uri")
            val bytes = resolver.openInputStream(Uri.parse(uri))?.use { it.readBytes() }
                ?: throw IllegalArgumentException("Unable to open $uri")
            return bytes.toRequestBody(type)
        }
        val bytes = file?.value_?.takeIf { it.size > 0 }?.toByteArray() ?: value.byteValue?.toByteArray()
        if (bytes != null) return bytes.toRequestBody(type)
        // For folder a and name b.txt the path is a/b.txt.
        val path = file?.let { listOfNotNull(it.filePath, it.fileName).joinToString("/") } ?: value.stringValue
        return File(path ?: throw IllegalArgumentException("File to upload is missing")).readBytes().toRequestBody(type)
    }

    /** Reports how much of the body has been written. */
    private class Counting(private val body: RequestBody, private val progress: suspend (Long, Long) -> Unit) : RequestBody() {
        override fun contentType() = body.contentType()
        override fun contentLength() = body.contentLength()
        /**
         * The whole body is first copied into memory, then written in chunks of at most 8192
         * bytes. For 20000 bytes, progress is reported at 8192, 16384 and 20000.
         */
        override fun writeTo(sink: BufferedSink) {
            val total = contentLength()
            val buffer = okio.Buffer()
            body.writeTo(buffer)
            var done = 0L
            while (!buffer.exhausted()) {
                val count = minOf(8192L, buffer.size)
                sink.write(buffer, count)
                done += count
                // writeTo is not a suspend function, so the suspending callback is run by blocking
                // the writing thread.
                kotlinx.coroutines.runBlocking { progress(done, total) }
            }
        }
    }
}
