/*
 * These tests cover the preview path of AppViewModel and NsdDiscoveryViewModel. One has a
 * definition load fail, one joins a ws address over a loopback WebSocket, and one applies
 * definition bytes straight to a registered app. serve stands up a one-shot server that completes
 * the handshake and sends one binary message, so connect runs against a real socket. Tests that
 * put an app in the global AppRegistry remove it in finally, so later tests do not see it.
 */
package app.bridge2

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import android.app.NotificationManager
import app.screen.ScreenViewModel
import app.sdk.AppRegistry
import app.pending.ScreenPending
import com.zoho.desk.platform.proto.app.ZPApp
import com.zoho.desk.platform.proto.notification.ZPAndroidNotificationChannel
import com.zoho.desk.platform.proto.notification.ZPAndroidNotificationSystem
import com.zoho.desk.platform.proto.notification.ZPNotification
import com.zoho.desk.platform.proto.screen.ZPScreen
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPResource
import com.zoho.desk.platform.proto.type.ZPResourceData
import com.zoho.gc.MainActivity
import com.zoho.platform.base.manager.DownloadStatus
import com.zoho.platform.base.notification.ServiceConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import registry.RegisteredApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.InetAddress
import java.net.ServerSocket
import java.security.MessageDigest
import java.util.Base64
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LivePreviewTest {

    /** A developer server on this machine: accepts one WebSocket and sends [bytes] as one binary message. */
    private fun serve(bytes: ByteArray): Int {
        // Port 0 lets the system pick a free port, and the backlog of 1 with the loopback address
        // keeps the server to one local client.
        val server = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        // A daemon thread does not keep the test JVM alive if the client never connects.
        thread(isDaemon = true) {
            server.accept().use { socket ->
                val reader = socket.getInputStream().bufferedReader()
                // Header lines are read up to the blank line that ends the request, and the key is
                // the text after the first colon of the Sec-WebSocket-Key line; first throws if
                // that header never came.
                val key = generateSequence { reader.readLine() }.takeWhile { it.isNotEmpty() }
                    .first { it.startsWith("Sec-WebSocket-Key:", ignoreCase = true) }.substringAfter(':').trim()
                // The accept value is the Base64 of the SHA-1 of the client key joined with the
                // protocol's fixed suffix, and the client checks it before it treats the upgrade
                // as done.
                val accept = Base64.getEncoder().encodeToString(
                    MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray()),
                )
                val out = socket.getOutputStream()
                out.write("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: $accept\r\n\r\n".toByteArray())
                // This sends one final binary frame with the 126 length marker, so the payload
                // size goes in the two bytes after it, high byte first, which holds up to 65535.
                out.write(byteArrayOf(0x82.toByte(), 126, (bytes.size shr 8).toByte(), bytes.size.toByte()) + bytes)
                out.flush()
                // The socket stays open for five seconds so the client can read the message before
                // the connection closes.
                Thread.sleep(5_000)
            }
        }
        // The port is already bound before accept runs in the background, so the caller can
        // connect at once.
        return server.localPort
    }

    @Test
    fun aDefinitionThatFailsToLoadWhileTheScreenWaitsShowsThePreviewScreen() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val loader = RegisteredApp("failing_app")
        AppRegistry.apps["failing_app"] = loader
        try {
            val app = AppViewModel("failing_app", context.cacheDir.path, null, context.assets, null, null, null)
            // This drains the main looper, so work the view model queued on creation runs before
            // the state changes.
            shadowOf(Looper.getMainLooper()).idle()
            // The loader reports its start and its failure off the main thread before the screen has taken the first.
            thread { loader.stateFlowInternal.update(DownloadStatus.STARTED); loader.stateFlowInternal.update(DownloadStatus.FAILURE) }.join()
            // Idling again lets the main thread handle the state changes, and the error must be
            // set even though FAILURE came right after STARTED.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("The app definition could not be loaded", app.error.value)
        } finally {
            // The registry is global, so the entry is removed even when the assertion fails.
            AppRegistry.apps.remove("failing_app")
        }
    }

    @Test
    fun aScannedServerAddressIsJoinedAndTheDefinitionItSendsIsShown() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val app = AppViewModel("preview_app", context.cacheDir.path, null, context.assets, null, null, null)
        val preview = NsdDiscoveryViewModel()
        // attach links the preview to this app view model, which is where the loaded definition
        // shows up in loading.
        preview.attach(app)

        // A scanned address that is not a ws address is refused with this status.
        preview.connect("https://example.invalid/app")
        assertEquals("Invalid QR Code", preview.statusText.value)

        val sent = ZPApp(appId = "preview_app", screens = List(20) { ZPScreen(screenId = "screen$it", name = "Screen $it") })
        // serve returns the bound port, so this address points at the local server.
        preview.connect("ws://127.0.0.1:${serve(sent.encode())}/preview")
        val deadline = System.currentTimeMillis() + 10_000
        // This polls for up to 10 seconds. Each pass idles the main looper so the view model's
        // posted work runs, then sleeps 20 ms to let the socket thread make progress.
        while (app.loading.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Proto messages compare by value, so the decoded definition equals the one sent.
        assertEquals(sent, app.loading.value)
        assertEquals("Connected", preview.statusText.value)
    }

    @Test
    fun aDefinitionIsShownUnderTheRegisteredAppWithItsNotificationsAndTheSameOneAgainKeepsItsVariables() {
        // Calling get() without create() gives the activity instance before onCreate; it serves as
        // the registered app's activity and as a Context.
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        AppRegistry.apps["host_app"] = RegisteredApp("host_app").apply { this.activity = activity }
        try {
            val app = AppViewModel("host_app", activity.cacheDir.path, null, activity.assets, null, null, null)
            val preview = NsdDiscoveryViewModel()
            // Bytes that do not parse as a ZPApp set a status starting with Not an app definition.
            preview.applyTo(app, "no definition".toByteArray())
            assertTrue(preview.statusText.value!!.startsWith("Not an app definition"))

            // The developer's definition names its own app id; the registered app shows it.
            val sent = ZPApp(
                appId = "developer_app",
                screens = listOf(ZPScreen(screenId = "home", name = "home")),
                resources = ZPResource(globalVariable = mapOf("count" to ZPResourceData(defaultValue = TypedValue(intValue = 0)))),
                notification = ZPNotification(
                    domain = "https://desk.example.com", authenticationMethodId = "auth",
                    android = ZPAndroidNotificationSystem(channels = listOf(ZPAndroidNotificationChannel(id = "news", name = "News"))),
                ),
            )
            // The definition names developer_app, but it is loaded under the view model's app id,
            // host_app.
            preview.applyTo(app, sent.encode())
            assertEquals("host_app", app.loading.value!!.appId)
            // A ScreenViewModel can be built for home under host_app once the definition is
            // applied.
            assertEquals("home", ScreenViewModel("host_app", "home", emptyMap(), ScreenPending(activity, "host_app")).screenId)
            // Applying the definition creates its Android notification channels in the system
            // NotificationManager.
            assertEquals("News", activity.getSystemService(NotificationManager::class.java).getNotificationChannel("news").name)
            // The notification domain and the authentication method id are set on the global
            // ServiceConfig.
            assertEquals(listOf("https://desk.example.com", "auth"), listOf(ServiceConfig.baseUrl, ServiceConfig.authenticationMethodId))

            // Sent again, the screens bound to its variables still show what methods write.
            val count = AppRegistry.getApp("host_app")!!.constantStates["count"]
            preview.applyTo(app, sent.encode())
            // assertSame checks identity: the state object for count is kept, not replaced, when
            // the same definition is applied again.
            assertSame(count, AppRegistry.getApp("host_app")!!.constantStates["count"])
        } finally {
            // The global registry entry is removed whether or not the assertions pass.
            AppRegistry.apps.remove("host_app")
        }
    }
}
