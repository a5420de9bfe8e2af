/*
 * Calls the chat's Retrofit interface directly against a local Python server started for each
 * test, checking that an initiated session's first question can be answered. Setup picks a free
 * port, waits for the server's ready line, stores the base URL in ChatNetworkConfig, and builds
 * the client with the host-override interceptor before creating the API from it. Teardown destroys
 * the server and waits for it to exit.
 */
package com.zoho.gc.network

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zoho.gc.chat.network.ChatNetworkConfig
import com.zoho.gc.chat.network.HostOverrideInterceptor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.ServerSocket

/** Runs the chat's network layer against the conversation-server stand-in (stubs/gc-server), started here. */
@RunWith(AndroidJUnit4::class)
class GcChatNetworkTest {
    /**
     * The Python server process for one test, stopped in stop.
     */
    private lateinit var server: Process
    private lateinit var api: ZDGCNewNetworkInterface

    @Before
    fun start() {
        // Binding port 0 has the system choose a free port, released by use before the server
        // binds it.
        val port = ServerSocket(0).use { it.localPort }
        server = ProcessBuilder("python3", "stubs/gc-server/gc_server.py", "--host", "127.0.0.1", "--port", "$port")
            .redirectErrorStream(true).start()
        // The server prints one line once it listens.
        server.inputStream.bufferedReader().readLine()
        // Built as ChatInitializer builds it once the info has given the server URL.
        ChatNetworkConfig.baseUrl = "http://127.0.0.1:$port/"
        // The host-override interceptor gets the same base URL as Retrofit, so the client and the
        // API agree on the host.
        val client = ZohoNetworkProvider.clientBuilder
            .addInterceptor(HostOverrideInterceptor(ChatNetworkConfig.baseUrl)).build()
        api = Retrofit.Builder().baseUrl(ChatNetworkConfig.baseUrl)
            .addConverterFactory(GsonConverterFactory.create()).client(client).build()
            .create(ZDGCNewNetworkInterface::class.java)
    }

    @After
    fun stop() {
        server.destroy()
        // Waits for the process to exit so its port is freed.
        server.waitFor()
    }

    /**
     * Base query for org 1 and flow 2 in English; extra pairs are added on top, as sessionId is
     * for the send call.
     */
    private fun query(vararg extra: Pair<String, Any>) =
        hashMapOf<String, Any>("orgId" to "1", "flowId" to "2", "language" to "en").apply { putAll(extra) }

    @Test
    fun initiateStartsASessionWhoseFirstQuestionIsAnswered() = runBlocking {
        // The body carries an empty session-variable list.
        val started = api.initiateChat(query(), hashMapOf("sessionVariableValues" to arrayListOf<Any>()), hashMapOf())
        assertEquals(200, started.code())
        // Retrofit's body is null for a non-2xx status, so it is read only after the 200 check.
        val session = started.body()!!
        assertTrue(session.id.isNotEmpty())
        assertEquals("1", session.scopeId)
        assertEquals("GUEST", session.user!!.get("type").asString)
        // A new session comes with exactly one message, the first question, as a LAYOUT.
        assertEquals("LAYOUT", session.data!!.single()["type"])

        val answered = api.sendChat(query("sessionId" to session.id), hashMapOf("message" to "Ann"), hashMapOf())
        assertEquals(200, answered.code())
        // The reply data lists the echoed user message first and the bot's answer naming Ann
        // second.
        val replies = answered.body()!!["data"] as List<*>
        assertEquals("Ann", (replies[0] as Map<*, *>)["displayMessage"])
        assertTrue(replies[1].toString().contains("Thanks, Ann."))
    }
}
