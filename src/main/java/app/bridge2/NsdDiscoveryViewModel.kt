package app.bridge2

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.desk.platform.proto.app.ZPApp
import com.zoho.platform.base.notification.NotificationUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

/**
 * Live preview: connects to the developer server whose WebSocket URL a scanned QR code names and
 * receives the app definitions it pushes.
 */
class NsdDiscoveryViewModel : ViewModel() {
    val webSocketFactory = OkHttpClient()
    var socket: WebSocket? = null

    /** The URL of the open connection; the scanner reports the same code on every frame. */
    private var url: String? = null

    /** The app the received definitions reload, once the preview screen has attached it. */
    private var target: AppViewModel? = null

    /** What the preview screen tells the developer: an invalid code, the connection, a failure. */
    val statusText = mutableStateOf<String?>(null)

    /** The bytes of the last definition the server sent (an encoded ZPApp). */
    val errorMessage = MutableStateFlow<ByteArray?>(null)

    /** Connects to the ws:// or wss:// URL of a scanned QR code; any other code is refused. */
    fun connect(url: String?) {
        if (url == null) return
        if (url.startsWith("ws://") || url.startsWith("wss://")) {
            if (url == this.url && socket != null) return
            this.url = url
            socket?.close(NORMAL_CLOSURE, null)
            socket = webSocketFactory.newWebSocket(Request.Builder().url(url).build(), listener)
        } else {
            statusText.value = "Invalid QR Code"
        }
    }

    private val listener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            statusText.value = "Connected"
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            errorMessage.value = bytes.toByteArray()
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            // A failed connection may be tried again by scanning the code again.
            if (socket === webSocket) socket = null
            statusText.value = t.message
        }
    }

    /**
     * Reloads [viewModel] with every definition the server sends from now on, also after the first
     * one has replaced the preview screen with the app.
     */
    fun attach(viewModel: AppViewModel) {
        if (target != null) return
        target = viewModel
        viewModelScope.launch {
            errorMessage.filterNotNull().collect { bytes ->
                runCatching { applyTo(viewModel, bytes) }.onFailure { statusText.value = it.message }
            }
        }
    }

    /**
     * Applies the received definition to the running app, under the app's own id, and runs its app
     * start again. The same definition again changes nothing: the running screens stay bound to
     * its variables.
     */
    fun applyTo(viewModel: AppViewModel, bytes: ByteArray) {
        val received = try {
            ZPApp.ADAPTER.decode(bytes)
        } catch (e: Exception) {
            statusText.value = "Not an app definition" + (e.message?.let { ": $it" } ?: "")
            return
        }
        val app = if (received.appId == viewModel.appId) received else received.copy(appId = viewModel.appId)
        if (app == viewModel.loadingState.value) return
        // Loaded as the asset is at start, so the new screens get their flows and its notifications are set up.
        viewModel.appData?.let {
            it.loadFromStream(it.context, app.encode().inputStream())
            NotificationUtils.initializeNotificationSystem(it.context, app.notification)
        }
        viewModel.loadingState.value = app
        viewModel.runOnStart(app)
    }

    override fun onCleared() {
        socket?.close(NORMAL_CLOSURE, null)
    }

    private companion object {
        const val NORMAL_CLOSURE = 1000
    }
}
