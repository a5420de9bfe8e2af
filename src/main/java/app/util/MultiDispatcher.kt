package app.util

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.SurfaceTexture
import android.util.Base64
import android.view.Surface
import android.view.View

import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

import app.bridge.SnapshotLock

import com.google.android.gms.internal.mlkit_vision_barcode.O7_2
import com.zoho.gc.chat.GCChatActivity
import com.zoho.gc.gc_base.ZInternalUtil
import com.zoho.gc.gc_base.ZohoNetworkProvider

import events.Event
import events.EventSink
import events.EventSource

import insets.InsetsListener
import insets.WindowInsetsResult

import transport.TransportContextFactory
import priority.PriorityMapper

import camera.CameraController

import action.ActionSink
import listener.CountListener
import store.StoreFunction
import resource.Disposable
import host.Host

import records.ChatRecord
import records.ConcurrentMapLike

import java.util.LinkedHashMap
import java.util.TreeMap
import java.util.concurrent.ConcurrentHashMap

import kotlin.math.pow

class MultiDispatcher(
    val kind: Int,
) : Preview.SurfaceProvider,
    EventSource,
    ActionSink,
    SnapshotLock,
    StoreFunction,
    VisualTransformation,
    InsetsListener,
    CountListener,
    Disposable,
    ConcurrentMapLike {

    /**
     * This form always yields kind 9.
     */
    constructor(cameraController: CameraController) : this(9)
    override fun filter(text: AnnotatedString): TransformedText =
        TransformedText(text, OffsetMapping.Identity)

    // Mask 135 covers the system bars and the display cutout, mask 8 the IME.
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsResult): WindowInsetsResult = when (kind) {
        // The bottom padding follows the keyboard while it shows and the system bar otherwise; the
        // top padding stays unchanged.
        17 -> {
            val impl = insets.impl
            val safeInsets = impl.getInsets(135)
            val imeVisible = impl.isVisible(8)
            val imeBottom = impl.getInsets(8).bottom
            val bottom = if (!imeVisible) safeInsets.bottom else imeBottom
            val paddingTop = view.paddingTop
            view.setPadding(safeInsets.left, paddingTop, safeInsets.right, bottom)
            view.setBackgroundColor(-16777216)
            insets
        }

        18 -> {
            val impl = insets.impl
            val safeInsets = impl.getInsets(135)
            val imeVisible = impl.isVisible(8)
            val imeBottom = impl.getInsets(8).bottom
            val bottom = if (!imeVisible) safeInsets.bottom else imeBottom
            val paddingTop = view.paddingTop
            view.setPadding(safeInsets.left, paddingTop, safeInsets.right, bottom)
            insets
        }

        19 -> {
            val impl = insets.impl
            val safeInsets = impl.getInsets(135)
            val imeBottom = impl.getInsets(8).bottom
            val bottom = if (!impl.isVisible(8)) safeInsets.bottom else imeBottom
            val paddingTop = view.paddingTop
            view.setPadding(safeInsets.left, paddingTop, safeInsets.right, bottom)
            view.setBackgroundColor(-16777216)
            insets
        }

        // The view becomes a bar exactly as tall as the top inset, and consuming the insets keeps
        // them from reaching other views.
        20 -> {
            val safeInsets = insets.impl.getInsets(135)
            view.layoutParams.height = safeInsets.top
            view.setBackgroundColor(ZInternalUtil.getCurrentThemeBuilder().colorPrimaryDark)
            WindowInsetsResult.CONSUMED
        }

        21 -> {
            val impl = insets.impl
            val safeInsets = impl.getInsets(135)
            val imeVisible = impl.isVisible(8)
            val imeBottom = impl.getInsets(8).bottom
            val bottom = if (!imeVisible) safeInsets.bottom else imeBottom
            val paddingTop = view.paddingTop
            view.setPadding(safeInsets.left, paddingTop, safeInsets.right, bottom)
            insets
        }

        22 -> {
            val safeInsets = insets.impl.getInsets(135)
            view.layoutParams.height = safeInsets.top
            view.setBackgroundColor(ZInternalUtil.getCurrentThemeBuilder().colorPrimaryDark)
            WindowInsetsResult.CONSUMED
        }

        else -> GCChatActivity.a(view, insets)
    }

    // sRGB transfer functions
    override fun transfer(s: Double): Double = when (kind) {
        // This decodes an sRGB value to linear light; for example 0.5 gives (0.9479 × 0.5 +
        // 0.0521)^2.4 ≈ 0.214. Negative input is mirrored through copySign.
        7 -> {
            val magnitude = if (s < 0.0) -s else s
            Math.copySign(
                if (magnitude >= 0.04045) (0.9478672985781991 * magnitude + 0.05213270142180095).pow(2.4)
                else magnitude * 0.07739938080495357,
                s,
            )
        }

        // This is the inverse of kind 7, so 0.214 returns to about 0.5. The cut point 0.0031308 is
        // where the linear segment meets the power curve.
        6 -> {
            var magnitude = if (s < 0.0) -s else s
            val divisor: Double
            if (magnitude >= 0.0031308049535603718) {
                magnitude = magnitude.pow(0.4166666666666667) - 0.05213270142180095
                divisor = 0.9478672985781991
            } else {
                divisor = 0.07739938080495357
            }
            Math.copySign(magnitude / divisor, s)
        }

        else -> s
    }

    override fun transform(s: Float): Float = s

    override fun onMessage(message: String) {
        ZohoNetworkProvider.Companion.a(message)
    }

    override fun dispatch(sink: EventSink, event: Event) {
        when (kind) {
            1 -> sink.onAdded(event)
            2 -> sink.onUpdated(event)
            3 -> sink.onRemoved(event)
            4 -> sink.onReset()
            else -> sink.onCompleted()
        }
    }

    /**
     * Detaching from the GL context lets the consumer attach the texture later. The callback frees
     * both objects only once the camera has finished with the surface.
     */
    override fun onSurfaceRequested(request: SurfaceRequest) {
        val texture = SurfaceTexture(0)
        texture.setDefaultBufferSize(request.resolution.width, request.resolution.height)
        texture.detachFromGLContext()
        val surface = Surface(texture)
        request.provideSurface(
            surface,
            O7_2.a(),
        ) { _ ->
            texture.release()
            surface.release()
        }
    }

    override fun construct(): Any = when (kind) {
        27 -> LinkedHashMap<Any, Any>()
        28 -> TreeMap<Any, Any>()
        26 -> ChatRecord(true)
        else -> ConcurrentHashMap<Any, Any>()
    }

    override fun apply(input: Any): Any = when (kind) {
        11 -> run {
            val database = input as SQLiteDatabase
            // DISTINCT lists each context once even when many events point to it, and contexts
            // without events are left out.
            database.rawQuery(
                "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                arrayOf<String>(),
            ).use { cursor ->
                val list = ArrayList<Any?>()
                while (cursor.moveToNext()) {
                    val builder = TransportContextFactory.builder()
                    builder.setBackendName(cursor.getString(1))
                    builder.priority = PriorityMapper.fromValue(cursor.getInt(2))
                    // A null extras column stays null rather than decoding to an empty array.
                    builder.extras = cursor.getString(3)?.let { Base64.decode(it, 0) }
                    list.add(builder.build())
                }
                list
            }
        }

        else -> (input as Cursor).count > 0
    }

    fun onAttach(host: Host) {}
}
