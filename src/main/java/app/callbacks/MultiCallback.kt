/*
 * Adapts one target object to many callback interfaces: the constructor stores an untyped target
 * and an integer kind, and each interface method casts the target to the type it needs, often
 * switching on kind to pick a branch. The kind given at construction must match the method that
 * will be invoked, because a mismatched target fails its cast with a ClassCastException. The
 * branches cover discarding images, a gzip JSON upload over HTTP, event-store queries and cleanup,
 * window insets, IME content insertion, time picking, crop results and failure reporting. The
 * cleanup branch of call() hands its cursor to a new instance of this class, so one branch feeds
 * another.
 */
package app.callbacks

import activityresult.ResultCallback
import activityresult.ResultData
import android.content.ClipData
import android.database.Cursor
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.camera.core.W_2
import androidx.camera.core.e0_2
import androidx.camera.core.impl.N_2
import androidx.camera.core.impl.O_2
import androidx.camera.core.x_2
import androidx.camera.core.z
import arch.ValueFunction
import backend.CctBackend
import backend.SendRequest
import backend.SendResponse
import barcode.BarcodeOwner
import capture.CursorLambda
import capture.SettableFutureHolder
import capture.SurfaceOutputHandle
import channel.StringValue
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.gms.internal.mlkit_vision_barcode.K7_2
import com.google.android.gms.internal.mlkit_vision_barcode.v6_2
import com.google.android.material.slider.e_2
import com.google.common.util.concurrent.a_2
import com.zoho.desk.conversation.chat.holder.columnholder.q_2
import com.zoho.desk.conversation.chat.view.ChatFragment
import com.zoho.desk.conversation.detail.ZDViewAllActivity
import com.zoho.desk.conversation.util.ZDDateUtil
import com.zoho.desk.filechooser.ZDFileChooserImagePreviewActivity
import com.zoho.desk.filechooser.crop.b_2
import com.zoho.gc.chat.GCChatActivity
import com.zoho.gc.gc_base.Logger
import concurrent.FutureListener
import concurrent.FutureResult
import connectivity.MultiBatchConnectivityListener
import devices.DeviceCountAdapter
import dispatch.SwitchLambda
import dispatch.UploadTask
import encoders.EncoderError
import functions.IndexedLambda
import futures.AsyncTransform
import app.fab2.BitmapUtils
import inputcontent.ContentInfoSource
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Locale
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import json.SwitchLambda as JsonSwitchLambda
import jsonencoding.EncoderConfig
import jsonencoding.JsonEncoderContext
import kotlin.jvm.internal.Lambda
import listeners.ResultListener
import mapping.ResultMapper
import metrics.DroppedEventsReport
import observers.ObserverRegistry
import parcels.ExtraReader
import payload.LogResponse
import preview.TextureViewHandle
import reporting.ReportBuilder
import scanning.ImageTaskScheduler
import status.AcceptStatus
import storage.EventStore
import storage.StoreFunction
import support.ContentEditText
import surface.SurfaceResult
import sync.GuardedBlock
import tasks.CompletionListener
import tasks.ContentHolder
import tasks.FailureListener
import tasks.PendingTask
import tasks.ValueListener
import transport.TransportTarget
import viewcompat.ContentBuilder
import viewcompat.InsetsCompat
import viewcompat.InsetsListener
import viewcompat.LegacyContentBuilder
import viewcompat.ViewSupport

/**
 * The target holds whatever object the chosen interface method acts on, and kind selects the
 * branch inside methods that serve more than one target type; methods without a when block ignore
 * kind and only cast.
 */
class MultiCallback(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : N_2, FutureListener, AsyncTransform, ValueFunction, ValueListener, FailureListener,
    CompletionListener, GuardedBlock, StoreFunction, z, ResultListener, e_2, InsetsListener,
    ResultCallback {

    // kind 2 = removeListener
    constructor(cb: Function2<*, *, *>) : this(cb as Lambda<*>, 2)

    /**
     * With kind 0, whatever the reader returns is logged as an inadvertently acquired image and
     * then closed, and an IllegalStateException is swallowed so the callback returns normally. Any
     * other kind increments a counter on the target while holding the target's lock object, then
     * passes the reader on.
     */
    override fun e(reader: O_2) {
        when (kind) {
            0 -> {
                try {
                    val closeable: AutoCloseable? = reader.w()
                    if (closeable != null) {
                        com.google.android.gms.internal.mlkit_common.t_2.b()
                        K7_2.g(
                            "CaptureNode",
                            "Discarding ImageProxy which was inadvertently acquired: " + closeable,
                        )
                        closeable.close()
                    }
                } catch (e: IllegalStateException) {
                }
            }
            else -> {
                val imageReader = target as W_2
                // The increment happens under the lock so that concurrent callers do not lose
                // updates, and it is done before delegating.
                synchronized(imageReader.a) {
                    imageReader.c++
                }
                imageReader.f(reader)
            }
        }
    }

    /**
     * Posts the request body as gzip-compressed JSON and turns every outcome into a SendResponse
     * rather than throwing for these failures: 500 for connection failures, 400 for encoding or
     * other IO failures while writing, the Location URL for 301, 302 and 307, the bare code for
     * other non-200 statuses, and the server's wait time for 200.
     */
    @Throws(IOException::class)
    fun send(value: Any?): SendResponse {
        val request = value as SendRequest
        val self = target as CctBackend
        val generatedTimeMs = request.url
        val TAG = v6_2.c("CctTransportBackend")
        // Level 4 is Log.INFO, so the URL is logged only when info logging is enabled for this
        // tag.
        if (Log.isLoggable(TAG, 4)) {
            Log.i(TAG, String.format("Making request to: %s", generatedTimeMs))
        }
        val connection = request.url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30000 ms (30 s), while the read timeout comes from the
        // backend instance.
        connection.setConnectTimeout(30000)
        connection.setReadTimeout(self.readTimeout)
        connection.setDoOutput(true)
        // Redirects are not followed automatically, so a 3xx status reaches the redirect branch
        // below and its Location is returned to the caller.
        connection.setInstanceFollowRedirects(false)
        connection.setRequestMethod("POST")
        connection.setRequestProperty(
            "User-Agent",
            String.format("datatransport/%s android/", "3.2.0"),
        )
        // This header must stay in step with the GZIPOutputStream wrapping below, or the server
        // would misread the body.
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val key = request.apiKey
        // The key header is sent only when the request carries an API key.
        if (key != null)
            connection.setRequestProperty("X-Goog-Api-Key", key)
        try {
            // Both use blocks close the gzip stream, which writes its trailer, before
            // getResponseCode is called, so the body is complete before the response is read.
            connection.getOutputStream().use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    val encoder = self.encoder
                    val body = request.body
                    val writer = BufferedWriter(OutputStreamWriter(stream))
                    // The JSON context is built from the encoder's own object encoders, value
                    // encoders, fallback and null-handling setting, so output matches that
                    // configuration.
                    val config = encoder.config as EncoderConfig
                    val context = JsonEncoderContext(
                        writer,
                        config.objectEncoders,
                        config.valueEncoders,
                        config.fallbackEncoder,
                        config.ignoreNullValues,
                    )
                    context.add(body)
                    context.close()
                    // Flushing the JSON writer pushes buffered text through the BufferedWriter
                    // into the gzip stream before the use block closes it.
                    context.jsonWriter.flush()
                }
            }
        } catch (e: ConnectException) {
            v6_2.b("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return SendResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            v6_2.b("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return SendResponse(500, null, 0L)
        } catch (e: EncoderError) {
            v6_2.b("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return SendResponse(400, null, 0L)
        } catch (e: IOException) {
            v6_2.b("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return SendResponse(400, null, 0L)
        }
        // getResponseCode sends the request if needed and blocks until the status line arrives.
        val statusCode = connection.getResponseCode()
        val TAG0 = v6_2.c("CctTransportBackend")
        if (Log.isLoggable(TAG0, 4)) {
            Log.i(TAG0, String.format("Status Code: %d", statusCode))
        }
        v6_2.a(
            "CctTransportBackend",
            "Content-Type: %s",
            connection.getHeaderField("Content-Type"),
        )
        v6_2.a(
            "CctTransportBackend",
            "Content-Encoding: %s",
            connection.getHeaderField("Content-Encoding"),
        )
        // For a redirect the Location header is parsed into a URL and returned with a wait of 0,
        // leaving it to the caller to retry there.
        if (statusCode == 302 || statusCode == 301 || statusCode == 307) {
            return SendResponse(statusCode, URL(connection.getHeaderField("Location")), 0L)
        }
        if (statusCode != 200) {
            return SendResponse(statusCode, null, 0L)
        }
        // The response is decompressed only when the server declares gzip. For example, a 200
        // whose body gives waitMillis 1000 yields SendResponse(200, null, 1000).
        connection.getInputStream().use { inputStream ->
            (
                if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
            ).use { stream ->
                val waitMillis = LogResponse.fromJson(BufferedReader(InputStreamReader(stream))).waitMillis
                return SendResponse(statusCode, null, waitMillis)
            }
        }
    }

    /**
     * The registry lock is held while the list is replaced. Kotlin's minus builds a new list, so
     * any reader still holding the previous list sees it unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    fun removeListener() {
        val listener = target as Lambda<*>
        synchronized(ObserverRegistry.lock) {
            // drops the first observer equal to this one
            ObserverRegistry.applyObservers = (ObserverRegistry.applyObservers as List<Any?>) - listener
        }
    }

    /**
     * Kind 6 passes the value to the target mapper and casts the result. Every other kind reads
     * rows of (count, transport name) and records each count as dropped with reason
     * MESSAGE_TOO_OLD. This column order matches the COUNT(*), transport_name query issued by
     * call() with kind 18, which creates an instance with kind 21 to land here. Two rows (3, "a")
     * and (1, "b") give two recordDropped calls, and the method returns null.
     */
    override fun mapCursor(value: Any?): Any? {
        when (kind) {
            6 -> return (target as ResultMapper).invoke(value) as SurfaceResult
            else -> {
                val cursor = value as Cursor
                val store = target as EventStore
                while (cursor.moveToNext()) {
                    val count = cursor.getInt(0)
                    val transportName = cursor.getString(1)
                    store.recordDropped(count, LogEventDropped.Reason.MESSAGE_TOO_OLD, transportName)
                }
                return null
            }
        }
    }

    fun forwardChatResult(bundle: Bundle?) {
        ChatFragment.a(target as ChatFragment, "chat", bundle)
    }

    /**
     * Kind 27 sizes the view to the top of the insets returned for mask 135, paints it in the
     * activity's primary-dark color and returns CONSUMED so the insets are not passed on. Other
     * kinds defer to the chat activity's helper.
     */
    override fun onApplyWindowInsets(
        view: View,
        insets: InsetsCompat,
    ): InsetsCompat {
        val host = target
        when (kind) {
            27 -> {
                val activity = host as ZDViewAllActivity
                val bars = insets.impl.getInsets(135)
                view.layoutParams.height = bars.top
                view.setBackgroundColor(activity.g.getColorPrimaryDark())
                return InsetsCompat.CONSUMED
            }
            else -> return GCChatActivity.a(host as GCChatActivity, view, insets)
        }
    }

    /**
     * Rebuilds IME-committed content as a receive-content payload and offers it to the target edit
     * text.
     */
    fun onCommitContent(
        inputContentInfoCompat: ContentHolder,
        flags: Int,
        opts: Bundle?,
    ): Boolean {
        val sdk = Build.VERSION.SDK_INT
        var newOpts = opts
        // flag 1: grant read URI permission
        if (sdk >= 25 && (flags and 1) != 0) {
            // If the read permission cannot be obtained, the method returns false and nothing is
            // inserted.
            try {
                (inputContentInfoCompat.impl as ContentInfoSource).requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val contentInfo = (inputContentInfoCompat.impl as ContentInfoSource).unwrap() as Parcelable
            // The caller's bundle is copied rather than changed before the content info is added
            // under the extra key.
            newOpts = if (newOpts == null) {
                Bundle()
            } else {
                Bundle(newOpts)
            }
            newOpts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo)
        }
        val info = inputContentInfoCompat.impl as ContentInfoSource
        val clip = ClipData(info.description(), ClipData.Item(info.contentUri()))
        val builder: ContentBuilder
        // From API 31 the platform-backed holder builds the payload, and below that the legacy
        // builder is used. Both mark the content with source 2.
        if (sdk >= 31) {
            builder = ContentHolder(clip, 2)
        } else {
            val legacy = LegacyContentBuilder()
            builder = legacy
            legacy.clip = clip
            legacy.source = 2
        }
        builder.setLinkUri(info.linkUri())
        builder.setExtras(newOpts)
        val payload = builder.build()
        // The commit is reported as handled only when nothing is returned as left over; any
        // non-null remainder counts as failure.
        return ViewSupport.performReceiveContent(target as ContentEditText, payload) == null
    }

    /**
     * Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE. Hour 9 and minute 5 become "09:05"
     * before conversion, and Locale.US keeps the digits ASCII whatever the device locale.
     */
    fun onTimeSet(hour: Int, minute: Int) {
        val self = target as q_2
        val timeCalendar = self.n
        timeCalendar.set(11, hour)
        timeCalendar.set(12, minute)
        val format = String.format(Locale.US, "%02d", hour)
        val format2 = String.format(Locale.US, "%02d", minute)
        val displayTime = ZDDateUtil.convertTimeString(String.format("%1\$s:%2\$s", format, format2))
        self.f.setText(displayTime)
        self.k.set(displayTime)
        // Text is sent on only once all three stored values are non-empty, joined with single
        // spaces in the order j, k, i.
        if ((self.j.get() as CharSequence).length > 0 &&
            (self.k.get() as CharSequence).length > 0 &&
            (self.i.get() as CharSequence).length > 0
        ) {
            val userInput = "${self.j.get()} ${self.k.get()} ${self.i.get()}"
            com.zoho.desk.conversation.chat.util.d_2.a(
                self.a,
                self.b!!,
                self.d!!,
                userInput,
            )
        }
    }

    /**
     * Both branches close their target whether the task succeeded or failed: kind 11 closes an
     * image and any other kind closes the scheduler.
     */
    override fun onComplete(task: PendingTask) {
        when (kind) {
            11 -> {
                val image: x_2 = target as e0_2
                image.close()
            }
            else -> (target as ImageTaskScheduler).close()
        }
    }

    /**
     * Stores the completer on the target so the future can be finished later, and returns a
     * descriptive label. Kind 3 adds the holder's hash code to its label, and kinds other than 3
     * and 4 set the completer into an atomic-style holder on a texture view.
     */
    override fun attachCompleter(completer: FutureResult): Any? {
        when (kind) {
            3 -> {
                val holder = target as SettableFutureHolder
                holder.completer = completer
                return "SettableFuture hashCode: " + holder.hashCode()
            }
            4 -> {
                (target as SurfaceOutputHandle).closeCompleter = completer
                return "SurfaceOutputImpl close future complete"
            }
            else -> {
                (target as TextureViewHandle).frameCompleter.set(completer)
                return "textureViewImpl_waitForNextFrame"
            }
        }
    }

    override fun a(image: e0_2) {
        (target as z).a(image)
    }

    override fun apply(value: Any?): a_2 {
        return (target as JsonSwitchLambda).invoke(value) as a_2
    }

    /**
     * Runs one of four database jobs. Kinds 17 to 19 each run in a transaction that commits only
     * when setTransactionSuccessful is reached; an exception skips it, so endTransaction in the
     * finally block rolls back.
     */
    override fun call(): Any? {
        val self = target
        when (kind) {
            17 -> {
                val store = self as EventStore
                val builder = ReportBuilder()
                builder.timeWindow = null
                // The report builder starts with an empty metrics list and an empty namespace, and
                // the cursor lambda fills it from the rows using the shared map.
                builder.sourceMetrics = ArrayList<Any?>()
                builder.globalMetrics = null
                builder.appNamespace = ""
                val map = HashMap<Any?, Any?>()
                val database = store.database()
                database.beginTransaction()
                try {
                    val report = EventStore.withCursor(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>(),
                        ),
                        CursorLambda(store, map, builder, 8),
                    ) as DroppedEventsReport
                    database.setTransactionSuccessful()
                    return report
                } finally {
                    database.endTransaction()
                }
            }
            18 -> {
                val store = self as EventStore
                // For example, with the clock at 1,000,000 ms and cleanUpAgeMs 600,000, the cutoff
                // is 400,000, so events stamped earlier are counted, recorded as dropped and then
                // deleted.
                val cutoff = store.clock.getTime() - store.config.cleanUpAgeMs
                val database = store.database()
                database.beginTransaction()
                try {
                    val args = arrayOf(cutoff.toString())
                    EventStore.withCursor(
                        database.rawQuery(
                            "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            args,
                        ),
                        MultiCallback(store, 21),
                    )
                    // The delete reuses the same cutoff argument inside the same transaction, so
                    // the rows deleted are the ones just counted. The number deleted is returned.
                    val deleted = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                    return deleted
                } finally {
                    database.endTransaction()
                }
            }
            19 -> {
                val store = (self as UploadTask).healthStore as EventStore
                val database = store.database()
                database.beginTransaction()
                try {
                    // The dropped-event table is cleared and the last metrics upload time is set
                    // to the current clock value, together in one transaction.
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement(
                        "UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime(),
                    ).execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }
            else -> {
                val initializer = self as SwitchLambda
                // The default kind schedules every element returned by the store's transaction
                // query as a transport target.
                for (context in (initializer.eventStore as EventStore).inTransaction(IndexedLambda(11)) as Iterable<*>) {
                    initializer.scheduler.schedule(context as TransportTarget, 1, false)
                }
                return null
            }
        }
    }

    /**
     * Forwards the value to one of three targets by kind: 7, 10, or any other.
     */
    override fun accept(value: Any?) {
        when (kind) {
            7 -> (target as MultiBatchConnectivityListener).invoke(value)
            10 -> (target as DeviceCountAdapter).invoke(value)
            else -> (target as AcceptStatus).invoke(value)
        }
    }

    /**
     * Applies a crop result to the preview. Result code -1 is Activity.RESULT_OK, and any other
     * code is ignored. API 33 and above read the crop data through the typed reader, while older
     * versions use the deprecated getParcelableExtra.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(value: Any?) {
        val result = value as ResultData
        val activity = target as ZDFileChooserImagePreviewActivity
        if (result.resultCode == -1) {
            val data = result.data
            val cropArea: b_2? = if (Build.VERSION.SDK_INT >= 33) {
                if (data == null) null else ExtraReader.read(data) as b_2?
            } else if (data == null) {
                null
            } else {
                data.getParcelableExtra<Parcelable>("croppedRect") as b_2?
            }
            if (cropArea != null) {
                // The decoded bitmap is first scaled to the size stored in the crop data, and the
                // region is cut from that scaled copy.
                val message = try {
                    val height = cropArea.d
                    val width = cropArea.c
                    val path = activity.g
                    if (path != null) {
                        val bitmap = BitmapUtils.decodeFile(File(path))
                        val imageView = activity.h
                        if (imageView != null) {
                            val scaled = Bitmap.createScaledBitmap(bitmap, cropArea.e, cropArea.f, true)
                            val cropped = Bitmap.createBitmap(scaled, cropArea.a, cropArea.b, width, height)
                            val viewWidth = imageView.width
                            // The preview keeps the crop's aspect ratio at the view's width. A 400
                            // by 200 crop in an 800-pixel view gives height 800 / 2.0 = 400,
                            // truncated to an int.
                            val preview = Bitmap.createScaledBitmap(
                                cropped,
                                viewWidth,
                                (viewWidth / (width.toFloat() / height)).toInt(),
                                true,
                            )
                            activity.x = preview
                            imageView.setImageBitmap(preview)
                            return
                        }
                    }
                    // If the stored path or the image view is missing, the method returns without
                    // logging anything.
                    return
                } catch (e: IOException) {
                    "File error while processing image"
                } catch (e: IllegalArgumentException) {
                    "Invalid crop parameters"
                } catch (e: OutOfMemoryError) {
                    "Image too large to process"
                } catch (e: Exception) {
                    "Failed to process image"
                }
                Logger.checkAndLogMessage(message)
            }
        }
    }

    /**
     * Kind 12 passes the exception message, or a default text, to the owner's error callback. Any
     * other kind calls the target function with the event name "onQRCodeScanFailure" and a map
     * holding the message wrapped as a StringValue.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onFailure(e: Exception) {
        when (kind) {
            12 -> {
                val owner = target as BarcodeOwner
                val message = e.message
                val s = message ?: "Something went wrong!"
                owner.onError.invoke(s)
            }
            else -> {
                val error = StringValue(e.message ?: "Failed to scan image")
                val map = mapOf("errorMessage" to error)
                (target as (Any?, Any?) -> Any?).invoke("onQRCodeScanFailure", map)
            }
        }
    }
}
