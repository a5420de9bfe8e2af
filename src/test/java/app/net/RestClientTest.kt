/*
 * Runs RestClient.execute against a local HTTP server and checks both what reaches the server and
 * what comes back. The server records each request as one line made of the method, the URI, the
 * X-Key header and the body. It picks its reply by the end of the path: 404 with a JSON error, 200
 * with 20,000 digits, 200 with cut-off JSON, or else 201 echoing the body inside JSON. Tests
 * assert on the recorded line and on the result's code, response, error message, saved bytes and
 * progress values.
 */
package app.net

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.sun.net.httpserver.HttpServer
import com.zoho.desk.platform.proto.type.Struct
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPRequestBodyType
import com.zoho.desk.platform.proto.type.ZPRestAPIResponseType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress

@RunWith(AndroidJUnit4::class)
class RestClientTest {
    /**
     * The handler appends here before it sends any reply, so the line is already present by the
     * time execute has its response.
     */
    private val requests = ArrayList<String>()
    /**
     * Port 0 lets the system pick a free port, which base reads back. Each test gets a new
     * instance of the class, and so its own server.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            // A missing X-Key header prints as "null". requestURI keeps its encoded form, so a
            // space in the query appears as %20.
            requests.add("${exchange.requestMethod} ${exchange.requestURI} ${exchange.requestHeaders.getFirst("X-Key")} $body")
            // Only the path is matched, so a query string never changes the branch. The first
            // suffix that matches wins.
            val (code, reply) = when {
                exchange.requestURI.path.endsWith("/missing") -> 404 to """{"error":"none"}"""
                // Ten digits repeated 2000 times make 20,000 bytes, the size the download test
                // expects.
                exchange.requestURI.path.endsWith("/file") -> 200 to "0123456789".repeat(2000)
                // This JSON is cut off, so the client cannot parse it.
                exchange.requestURI.path.endsWith("/cut") -> 200 to """{"echo":"""
                else -> 201 to """{"echo":$body,"list":[1,2]}"""
            }
            // The length comes from the encoded bytes, not the string, so the declared size
            // matches what is written.
            val bytes = reply.toByteArray()
            exchange.sendResponseHeaders(code, bytes.size.toLong())
            // Closing the response stream ends the exchange.
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }
    /**
     * This is read after start(), so it holds the port that was actually bound.
     */
    private val base = "http://127.0.0.1:${server.address.port}"

    /**
     * Stopping with zero delay ends the server at once after each test.
     */
    @After
    fun stop() = server.stop(0)

    @Test
    fun sendsTheBodyInItsTypeAndReadsTheJsonReply() = runBlocking {
        // The body is a JSON object, {"name":"a"}, sent as raw JSON.
        val body = TypedValue(jsonObject = Struct(fields = mapOf("name" to TypedValue(stringValue = "a"))))
        // The recorded line shows how the request is built: "post" is sent as POST, the segments
        // "api/v1" and "items" are joined under the base with slashes, the query value "x y" is
        // encoded as x%20y, and the header and body arrive as given.
        val result = RestClient.execute(
            base, "post", listOf("api/v1", "items"), mapOf("q" to "x y"), mapOf("X-Key" to "k"),
            body, ZPRequestBodyType.raw_json, ZPRestAPIResponseType.json
        )
        assertEquals("POST /api/v1/items?q=x%20y k {\"name\":\"a\"}", requests.single())
        assertEquals(201, result.responseCode)
        // The server nests the sent object under "echo", so reading "name" back shows the body was
        // serialized and the reply was parsed as a JSON object.
        assertEquals("a", result.response!!.jsonObject!!.fields["echo"]!!.jsonObject!!.fields["name"]!!.stringValue)
        // Numbers in a JSON array come back as int values.
        assertEquals(listOf(1, 2), result.response!!.jsonObject!!.fields["list"]!!.jsonArray!!.values.map { it.intValue })
    }

    @Test
    fun reportsErrorsAndSavesDownloadsWithProgress() = runBlocking {
        // A 404 comes back as a result with its code and an error message; it does not throw.
        val missing = RestClient.execute(base, "GET", listOf("missing"), emptyMap(), emptyMap(), null, ZPRequestBodyType.none, null)
        assertEquals(404, missing.responseCode)
        assertEquals(true, missing.errorMessage!!.isNotEmpty())

        val saved = ByteArrayOutputStream()
        val progress = ArrayList<Long>()
        // With the stream type, the body goes to fileSaver. The saver gets a name and a block, and
        // calls the block with a writer of byte ranges. Its return value becomes the response, and
        // progress receives the bytes done so far.
        val file = RestClient.execute(
            base, "GET", listOf("file"), emptyMap(), emptyMap(), null, ZPRequestBodyType.none, ZPRestAPIResponseType.stream,
            fileSaver = { name, block ->
                block { bytes, offset, length -> saved.write(bytes, offset, length) }
                TypedValue(stringValue = name)
            },
            progress = { done, _ -> progress.add(done) }
        )
        // The saver returns the name it was given, so this shows the name passed is the last path
        // segment, "file".
        assertEquals("file", file.response!!.stringValue)
        assertEquals(20000, saved.size())
        // The last progress value is the full count of 20000 bytes.
        assertEquals(20000L, progress.last())
    }

    @Test
    fun aReplyThatIsNotWholeJsonComesBackAsText() = runBlocking {
        // The server answers 200 with {"echo": which does not parse as JSON.
        val cut = RestClient.execute(base, "GET", listOf("cut"), emptyMap(), emptyMap(), null, ZPRequestBodyType.none, ZPRestAPIResponseType.json)
        assertEquals(200, cut.responseCode)
        // The reply's raw text is kept as a string value instead of failing.
        assertEquals("""{"echo":""", cut.response!!.stringValue)
    }
}
