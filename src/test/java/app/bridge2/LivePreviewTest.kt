package app.bridge2

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zoho.desk.platform.proto.app.ZPApp
import com.zoho.desk.platform.proto.screen.ZPScreen
import org.junit.Assert.assertEquals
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
        val server = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        thread(isDaemon = true) {
            server.accept().use { socket ->
                val reader = socket.getInputStream().bufferedReader()
                val key = generateSequence { reader.readLine() }.takeWhile { it.isNotEmpty() }
                    .first { it.startsWith("Sec-WebSocket-Key:", ignoreCase = true) }.substringAfter(':').trim()
                val accept = Base64.getEncoder().encodeToString(
                    MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray()),
                )
                val out = socket.getOutputStream()
                out.write("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: $accept\r\n\r\n".toByteArray())
                out.write(byteArrayOf(0x82.toByte(), 126, (bytes.size shr 8).toByte(), bytes.size.toByte()) + bytes)
                out.flush()
                Thread.sleep(5_000)
            }
        }
        return server.localPort
    }

    @Test
    fun aScannedServerAddressIsJoinedAndTheDefinitionItSendsIsShown() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val app = AppViewModel("preview_app", context.cacheDir.path, null, context.assets, null, null, null)
        val preview = NsdDiscoveryViewModel()
        preview.attach(app)

        preview.connect("https://example.invalid/app")
        assertEquals("Invalid QR Code", preview.statusText.value)

        val sent = ZPApp(appId = "preview_app", screens = List(20) { ZPScreen(screenId = "screen$it", name = "Screen $it") })
        preview.connect("ws://127.0.0.1:${serve(sent.encode())}/preview")
        val deadline = System.currentTimeMillis() + 10_000
        while (app.loading.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(sent, app.loading.value)
        assertEquals("Connected", preview.statusText.value)
    }
}
