/*
 * Drives the chat screen, the SDK calls and the deep-link activities under Robolectric against a
 * local Python conversation server that each test starts on a free port. Setup first delivers
 * LiveData values stuck from an earlier test. It then starts the server and waits for its first
 * output line before building the base URL, so every request finds it listening; teardown kills
 * the process and waits for it to exit. Tests wait for background work with waitFor, which pumps
 * the main looper, and read Room state through io. The session DAO, the message store and the
 * resource DAO are the shared state the assertions poll.
 */
package com.zoho.gc.chat

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.database.NewChatDataStoreFactory
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.chat.database.ZDChatDb
import com.zoho.desk.conversation.pojo.ZDLanguage
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.gc.GCAsInstantActivity
import com.zoho.gc.GcChatFragment
import com.zoho.gc.ZohoGC
import com.zoho.gc.chat.database.SessionCleaner
import com.zoho.gc.chat.database.ZDGCDatabase
import com.zoho.gc.chat.database.ZDGCSessionEntity
import com.zoho.gc.dynamic.GCDeepLinkActivity
import com.zoho.gc.gc_base.ZDChatCallback
import com.zoho.gc.gc_base.ZohoNetworkProvider
import com.zoho.gc.network.GcNewNetworkClient
import com.zoho.gc.network.ZDGCNewNetworkInterface
import com.zoho.gc.usecases.ChatSessionRepository
import com.zoho.gc.util.GCUtil
import com.zoho.gc.util.SessionVariablesHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.ServerSocket
import java.util.Collections

/** The chat screen, the SDK calls and the deep link, run against the conversation-server stand-in (stubs/gc-server). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class GcChatTest {
    /**
     * The Python server process, started in start and destroyed and awaited in stop so none
     * outlives its test.
     */
    private lateinit var server: Process
    /**
     * Root URL of this test's server; it is passed to the chat as its domain extra and used for
     * the direct HTTP check at the end of the end-chat test.
     */
    private lateinit var baseUrl: String
    /**
     * A getter rather than a stored value, so each use fetches the application of the current
     * test's sandbox.
     */
    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun start() {
        // Must run before anything creates a chat: a LiveData with a post left pending drops every
        // later post, and the chat would then never hear of its session.
        deliverStuckPosts()
        // Binding port 0 has the system choose a free port; use closes the socket at once so the
        // server can bind that port.
        val port = ServerSocket(0).use { it.localPort }
        // Merging the error stream into standard output makes the one stream read below carry all
        // of the server's output.
        server = ProcessBuilder("python3", "stubs/gc-server/gc_server.py", "--host", "127.0.0.1", "--port", "$port")
            .redirectErrorStream(true).start()
        // Blocks until the server prints its first line, which it does once it listens; without
        // this the first request could reach a port nobody listens on.
        server.inputStream.bufferedReader().readLine()
        baseUrl = "http://127.0.0.1:$port"
        // The manifest's start-up provider does not run under Robolectric: WorkManager is set up
        // here, running its work on the calling thread.
        if (!WorkManager.isInitialized()) {
            // isInitialized guards against a second initialisation in the same process, which
            // WorkManager rejects with an exception.
            WorkManager.initialize(context, Configuration.Builder().setExecutor { it.run() }.build())
        }
    }

    @After
    fun stop() {
        // destroy only signals the process.
        server.destroy()
        // Blocks until the process has exited, so its port is released and no process is left
        // running.
        server.waitFor()
    }

    /** Runs the main looper until [done] holds (the chat works on IO threads and posts back). */
    private fun waitFor(what: String, done: () -> Boolean) {
        // The 20-second deadline uses wall-clock time because the awaited work runs on real IO
        // threads; once it passes, check throws IllegalStateException naming what was awaited.
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // Idling runs the tasks the IO threads have posted back to the main looper, such as
            // LiveData deliveries; the sleep gives those threads time to post more.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /** Room refuses the main thread. */
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * Reads one session's stored messages on an IO thread; the tests pass the flow id as appId, as
     * in ("2") for flow 2.
     */
    private fun messages(sessionId: String, appId: String): List<Message> =
        io { NewChatDataStoreFactory.create(context).getMessageList(sessionId, appId) }

    @Test
    fun chatScreenStartsASessionAndSendsTheTypedAnswer() {
        // The chat screen reads orgId, flowId and domain from its extras; domain points it at the
        // local server.
        val intent = Intent(context, GCChatActivity::class.java)
            .putExtra("orgId", "1").putExtra("flowId", "2").putExtra("domain", baseUrl)
        // Only create has run when the title is read, so the check sees the initial title before
        // the server's flow name replaces it.
        val screen = Robolectric.buildActivity(GCChatActivity::class.java, intent).create()
        val activity = screen.get()
        val title = activity.findViewById<TextView>(R.id.helpcenter_title)
        assertEquals("Chat with us", title.text.toString())
        screen.start().resume().visible()

        // Info, labels and the session come from the server; the title turns into the flow's name.
        waitFor("the flow's name") { title.text.toString() == "Guided conversation 2" }
        // The server's labels give each label the chat renders a text, so none shows its name (such as "Text hint").
        fun labels() = runBlocking(Dispatchers.IO) { ZDChatDb.getInstance(context).chatDao().getResources().first() }.map { it.key }
        // Polls until the labels fetched from the server have been stored.
        waitFor("the labels") { labels().isNotEmpty() }
        // Every resource name minus the stored keys: an empty result means each name has a stored
        // label, and any name that lacks one shows up in the failure message.
        assertEquals(emptyList<String>(), ZDResourceUtil.ZDResourceName.entries.map { it.name } - labels().toSet())
        val dao = ZDGCDatabase.getInstance(context).sessionDao()
        // The session row is keyed by flow id and appears once the initiate call has been answered
        // and stored.
        waitFor("the session") { io { dao.getSession("2") } != null }
        val sessionId = io { dao.getSession("2")!!.sessionId }
        waitFor("the first question") { messages(sessionId, "2").isNotEmpty() }
        // The first stored message with an INPUT layout is the question to answer.
        val question = messages(sessionId, "2").first { m -> m.layouts.any { it.type == "INPUT" } }
        // combineLayout yields pairs; the pair whose first is the INPUT layout gives, as its
        // second, the input whose id the typed value is keyed by.
        val input = question.combineLayout().first { it.first.type == "INPUT" }.second

        // Typing stores the value in the input; Submit sends it and the bot's reply is stored.
        val fragment = activity.supportFragmentManager.findFragmentByTag("chat") as GcChatFragment
        val messageId = question.chat.messageId
        val store = NewChatDataStoreFactory.create(context)
        // Live validation: a TEXT input longer than 1000 characters is invalid, a short one valid.
        fun typeAndValidate(value: String): Boolean {
            // The value is stored first; the wait below makes sure it is in the stored message
            // before validation is asked for.
            fragment.onAction(ZDChatAction.UserInput(sessionId, messageId, input.id, value))
            waitFor("the typed value") { io { store.findMessage(messageId) }?.chatLayouts?.any { it.value == value } == true }
            // The answer comes through a callback, possibly later; null means not yet answered and
            // is what the wait polls on.
            var valid: Boolean? = null
            fragment.onDataFetch(com.zoho.desk.conversation.chat.ZDChatQuery.ZDValidInputQuery(sessionId, messageId)) {
                valid = (it as com.zoho.desk.conversation.chat.ZDChatData.ZDChatValidData).isValid
            }
            waitFor("the validation") { valid != null }
            return valid!!
        }
        // 1001 characters is one past the limit and must be invalid; the short name then passes,
        // and it is the value Submit sends.
        assertFalse(typeAndValidate("x".repeat(1001)))
        assertTrue(typeAndValidate("Ann"))
        // Submit sends the stored value Ann; the server's reply repeats the name, which is how the
        // wait recognises it.
        fragment.onAction(ZDChatAction.SubmitAction(sessionId, messageId))
        waitFor("the bot's reply") {
            messages(sessionId, "2").any { m -> m.layouts.any { it.content.contains("Thanks, Ann.") } }
        }

        // Skip on the next question ends the flow: the server's end marker brings the end-of-chat choice.
        val next = messages(sessionId, "2").first { m -> m.layouts.any { it.content.contains("Thanks, Ann.") } }
        // Skipping the message that holds the reply makes the server answer with its end marker.
        fragment.onAction(ZDChatAction.SkipMessage(sessionId, next.chat.messageId))
        // chatViewModel is asserted non-null because the chat has been running since the session
        // appeared.
        waitFor("the end of the chat") { fragment.chatViewModel!!.chatState.value == com.zoho.gc.chat.util.ZDGCEndChat.END }
        assertTrue(messages(sessionId, "2").any { m -> m.layouts.any { it.content.contains("We noted: skipped.") } })

        // "Start new" in the end dialog starts the flow again in a new session.
        waitFor("the end dialog") { org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // Index 2 depends on the order of the dialog layout's children; the text check on the next
        // line catches a reorder.
        val startNew = (shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).view as android.view.ViewGroup).getChildAt(2) as TextView
        assertEquals("Start new", startNew.text.toString())
        startNew.performClick()
        // Passes only once the flow's row holds a session id other than the ended one, that is,
        // after the old row has been replaced.
        waitFor("a new session") { io { dao.getSession("2") }?.sessionId.let { it != null && it != sessionId } }
        val restarted = io { dao.getSession("2")!!.sessionId }
        // The new session shows the flow's first question again.
        waitFor("its first question") { messages(restarted, "2").any { m -> m.layouts.any { it.content.contains("What is your name?") } } }
    }

    @Test
    fun moreOptionsReloadChatReloadsAndEndChatEndsTheSessionOnTheServerAndClosesTheScreen() {
        // Flow 3 gives this test its own session row, apart from the one flow 2 uses.
        val intent = Intent(context, GCChatActivity::class.java)
            .putExtra("orgId", "1").putExtra("flowId", "3").putExtra("domain", baseUrl)
        // setup runs create, start, postCreate, resume and visible in one go.
        val activity = Robolectric.buildActivity(GCChatActivity::class.java, intent).setup().get()
        val dao = ZDGCDatabase.getInstance(context).sessionDao()
        waitFor("the session") { io { dao.getSession("3") } != null }
        val sessionId = io { dao.getSession("3")!!.sessionId }
        waitFor("the title") { activity.findViewById<TextView>(R.id.helpcenter_title).text.toString() == "Guided conversation 3" }

        // More options -> Reload chat reloads the chat's jobs.
        com.zoho.gc.chat.util.ChatStateHolder.chatRefreshState.value = false
        // The flag was set to false just before this click, so the wait below can only pass on the
        // true this reload sets.
        activity.findViewById<android.view.View>(R.id.more_option_layout).performClick()
        shadowOf(context).latestPopupWindow.contentView.findViewById<android.view.View>(R.id.ll_reload_chat).performClick()
        waitFor("the reload") { com.zoho.gc.chat.util.ChatStateHolder.chatRefreshState.value == true }
        // Choosing an option dismisses the popup.
        assertFalse(shadowOf(context).latestPopupWindow.isShowing)
        // A reload of this chat (its refresh listener: a chat left open by another test may take the
        // shared request first) puts new end-chat and refresh listeners in place of the old ones.
        val listeners = (activity.supportFragmentManager.findFragmentByTag("chat") as GcChatFragment).chatViewModel!!.useCases.foreverObservers
        // foreverObservers holds (LiveData, observer) pairs registered without a lifecycle; two
        // entries means both the end-chat and refresh listeners are in place.
        waitFor("the listeners") { listeners.size == 2 }
        // toList takes a copy, so the comparison below notices when the live list changes.
        val before = listeners.toList()
        // Calling this chat's refresh observer directly, instead of posting to the shared request,
        // makes sure this chat handles it; the cast is unchecked because the pair holds the
        // observer untyped.
        @Suppress("UNCHECKED_CAST")
        (listeners.first { it.first === com.zoho.gc.chat.util.ChatStateHolder.chatRefreshRequest }.second as androidx.lifecycle.Observer<Boolean>).onChanged(true)
        waitFor("new listeners") { listeners.toList() != before }
        // The same count but different entries shows the old listeners were replaced, not joined
        // by new ones.
        assertEquals(2, listeners.size)

        // More options -> End chat -> Proceed: the session is ended on the server and the screen closes.
        activity.findViewById<android.view.View>(R.id.more_option_layout).performClick()
        // A new popup window opens on this second click, so it is fetched again.
        val popup = shadowOf(context).latestPopupWindow
        // ll_popup is the End chat item of the more-options popup.
        popup.contentView.findViewById<android.view.View>(R.id.ll_popup).performClick()
        waitFor("the end-chat alert") { org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // The positive button is Proceed.
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // isFinishing turns true once the activity has called finish.
        waitFor("the screen to close") { activity.isFinishing }
        waitFor("the server's session to end") {
            // Posts to the chat endpoint for the ended session; the server answers 401 once the
            // session is over, so the loop polls until it does. The empty JSON body matters only
            // as a valid request.
            val chat = java.net.URL("$baseUrl/api/v1/gc/public/chat?sessionId=$sessionId").openConnection() as java.net.HttpURLConnection
            chat.requestMethod = "POST"
            chat.doOutput = true
            chat.outputStream.use { it.write("{}".toByteArray()) }
            chat.responseCode == 401
        }
    }

    /** A bot's columns that come without ids get ids of their own, so a pick marks and sends only the one picked. */
    @Test
    fun aBotsColumnsWithoutIdsGetIdsOfTheirOwn() {
        // Builds one column in the server's message shape: a REPLY button whose text and value are
        // the label, with no id.
        fun button(label: String) = mapOf("type" to "BUTTON", "button" to mapOf("action" to "REPLY", "text" to label, "value" to label))
        // parseMessage takes a Hashtable: message id 5 from the bot, with one row of two columns
        // that have no ids.
        val sent = java.util.Hashtable<String, Any>(mapOf("id" to "5", "type" to "LAYOUT", "direction" to "out", "status" to "SAVED",
            "createdTime" to "2024-03-05T20:00:00.000Z", "actor" to mapOf("id" to "bot", "type" to "BOT", "service" to "GC"),
            "layout" to mapOf("rows" to listOf(mapOf("arrangement" to "list", "columns" to listOf(button("Yes"), button("No")))))))
        // Each id joins message id, row index and column index: row 0, column 1 of message 5 gives
        // 5_0_1.
        assertEquals(listOf("5_0_0", "5_0_1"), com.zoho.gc.chat.util.ChatHelper.parseMessage(sent, "s1", "2").layouts.map { it.id })
    }

    @Test
    fun sessionVariablesGoWithTheInitiateRequest() = runBlocking {
        // Registered under flow 7, the flow the repository below starts.
        ZohoGC.setSessionVariables("7", arrayListOf(hashMapOf<String, Any>("name" to "plan", "value" to "gold")))
        // Synchronized because OkHttp may run the interceptor on a thread other than the test's.
        val bodies = Collections.synchronizedList(mutableListOf<String>())
        // Copies each request body into a buffer to record it as UTF-8 text, then passes the
        // request on unchanged.
        val client = ZohoNetworkProvider.getClientBuilder().addInterceptor { chain ->
            chain.request().body?.let { body -> bodies.add(Buffer().also { body.writeTo(it) }.readUtf8()) }
            chain.proceed(chain.request())
        }.build()
        // Retrofit requires its base URL to end in a slash, hence the added one.
        val api = Retrofit.Builder().baseUrl("$baseUrl/").addConverterFactory(GsonConverterFactory.create())
            .client(client).build().create(ZDGCNewNetworkInterface::class.java)
        com.zoho.desk.conversation.util.ZDUtil.selectedLanguage = ZDLanguage("en", "English")
        val sessions = SessionCleaner(ZDGCDatabase.getInstance(context).sessionDao())
        // Flow 7 and org 1 match the registered variables; the network client is assigned before
        // initSession, which sends the initiate request through it.
        val repository = ChatSessionRepository("7", sessions, "", NewChatDataStoreFactory.create(context), "1",
            hashMapOf("flowId" to "7", "orgId" to "1"), Dispatchers.IO)
        repository.networkRepository = GcNewNetworkClient(api)

        // Suspends until the initiate request has been answered.
        repository.initSession()

        // single fails unless exactly one request was sent; the body text is the assertion
        // message, so a failure shows what was sent.
        assertTrue(bodies.single(), bodies.single().contains("\"sessionVariableValues\":[{"))
        assertTrue(bodies.single(), bodies.single().contains("\"value\":\"gold\""))
        assertNotNull(repository.currentSession)
    }

    @Test
    fun clearDataEmptiesTheFlowsSessionMessagesAndVariables() {
        val dao = ZDGCDatabase.getInstance(context).sessionDao()
        // A session row for flow 9 that clearData must remove.
        io { dao.insert(ZDGCSessionEntity().apply { appId = "9"; sessionId = "s9"; isInitiated = true }) }
        ZohoGC.setSessionVariables("9", arrayListOf(hashMapOf<String, Any>("name" to "a", "value" to "b")))
        var cleared = false
        ZohoGC.clearData(context, "9", object : ZDChatCallback.ZDClearDataCallback {
            override fun onSuccess() { cleared = true }
            override fun onFailed(exception: Exception) {}
        })
        // Only onSuccess sets cleared; a failure leaves it false and ends in the wait's timeout.
        waitFor("the clear") { cleared }
        assertNull(io { dao.getSession("9") })
        assertFalse(SessionVariablesHelper.sessionVariables.containsKey("9"))
    }

    @Test
    fun deepLinkOpensTheLinkedFlowsChatWithItsQueryAsSessionVariables() {
        // The path carries org 5 and flow 6, and the query a plan value that must become a session
        // variable.
        val link = "https://gc.vendor.example/org/5/flows/6?plan=gold"
        val deepLink = Robolectric.buildActivity(GCDeepLinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        // The deep-link activity only forwards: the intent it started carries the whole link as
        // its url extra.
        val forwarded = shadowOf(deepLink).nextStartedActivity
        assertEquals(GCAsInstantActivity::class.java.name, forwarded.component!!.className)
        assertEquals(link, forwarded.getStringExtra("url"))

        // The forwarded intent starts the instant activity, which reads the link and then starts
        // the chat screen, possibly after returning from setup.
        val instant = Robolectric.buildActivity(GCAsInstantActivity::class.java, forwarded).setup().get()
        var chat: Intent? = null
        // nextStartedActivity removes the intent it returns, so it is stored and tested in one
        // step.
        waitFor("the chat screen") { chat = shadowOf(instant).nextStartedActivity; chat != null }
        assertEquals(GCChatActivity::class.java.name, chat!!.component!!.className)
        assertEquals("6", chat!!.getStringExtra("flowId"))
        assertEquals("5", chat!!.getStringExtra("orgId"))
        // The domain is the link's scheme and host, without the path.
        assertEquals("https://gc.vendor.example", chat!!.getStringExtra("domain"))
        assertTrue(SessionVariablesHelper.sessionVariables["6"].toString().contains("gold"))
    }

    @Test
    fun aLinksEncodedQueryValuesAndFragmentAreReadAsTheLinkMeansThem() {
        // %26 and %3D decode to & and =, so topic must come out as one value instead of splitting
        // into more parameters, and the fragment #top must stay out of plan's value.
        val data = GCUtil.parseDataFromUrl("https://gc.vendor.example/org/5/flows/6?topic=a%26b%3Dc&plan=gold#top")
        assertEquals("6", data.segmentParams.widgetId)
        // Query parameters come as a list of name/value maps in the order of the link.
        assertEquals(listOf(hashMapOf("name" to "topic", "value" to "a&b=c"), hashMapOf("name" to "plan", "value" to "gold")),
            data.queryParams)
        // A link with a fragment but no query gives no parameters.
        assertTrue(GCUtil.parseDataFromUrl("https://gc.vendor.example/org/5/flows/6#top").queryParams.isEmpty())
    }
}
