/*
 * Runs the SDK's public entry points, and the chat screen they open, under Robolectric against a
 * Python conversation server. The server is started as a separate process on a free local port
 * before each test and stopped after it. Host activities call showFlow or showFlows, and the chat
 * activity is then built from the intent they recorded. Helpers poll the main looper until the
 * Room session table, the stored message thread or the view tree reaches the expected state. Tests
 * drive the chat fragment with ZDChatAction values or view clicks, then check views, dialogs,
 * toasts, transcript HTML or logs.
 */
package com.zoho.gc

import android.os.Looper
import android.view.ViewGroup
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.database.NewChatDataStoreFactory
import com.zoho.desk.conversation.pojo.ZDLanguage
import com.zoho.gc.chat.GCChatActivity
import com.zoho.gc.chat.R
import com.zoho.gc.chat.deliverStuckPosts
import com.zoho.gc.chat.database.SessionCleaner
import com.zoho.gc.chat.database.ZDGCDatabase
import com.zoho.gc.chat.database.ZDGCSessionEntity
import com.zoho.gc.chat.network.ChatNetworkConfig
import com.zoho.gc.chat.util.ChatStateHolder
import com.zoho.gc.chat.util.ZDGCMoreActionOption
import com.zoho.gc.gc_base.ZFlow
import com.zoho.gc.gc_base.ZFlowDetails
import com.zoho.gc.gc_base.ZohoNetworkProvider
import com.zoho.gc.network.GcNewNetworkClient
import com.zoho.gc.network.ZDGCNewNetworkInterface
import com.zoho.gc.usecases.ChatSessionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import org.json.JSONObject

/**
 * The ZohoGC calls a host makes and the chat screen's dialogs and options they lead to, run
 * against the conversation-server stand-in (stubs/gc-server) as GcChatTest does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], shadows = [GcSdkTest.CapturingWebView::class])
class GcSdkTest {
    /**
     * Shadow for WebView that records the most recent instance loaded through loadDataWithBaseURL,
     * so a test can read the HTML the chat screen rendered.
     */
    @Implements(WebView::class)
    class CapturingWebView : ShadowWebView() {
        @Implementation
        override fun loadDataWithBaseURL(baseUrl: String?, data: String?, mimeType: String?, encoding: String?, historyUrl: String?) {
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
            // last is assigned only after the parent shadow has stored the load, so a non-null
            // last already carries lastLoadDataWithBaseURL.
            last = this
        }
        companion object { var last: CapturingWebView? = null }
    }

    private lateinit var server: Process
    private lateinit var baseUrl: String
    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * Both are getters, so each use fetches the application and the database singleton of the
     * current test's application.
     */
    private val sessions get() = ZDGCDatabase.getInstance(context).sessionDao()

    @Before
    fun start() {
        deliverStuckPosts()
        // Binding port 0 makes the OS pick a free port. The socket is closed at once so the server
        // process can bind that port itself.
        val port = ServerSocket(0).use { it.localPort }
        server = ProcessBuilder("python3", "stubs/gc-server/gc_server.py", "--host", "127.0.0.1", "--port", "$port")
            .redirectErrorStream(true).start()
        // Reading one line blocks until the server prints its first output, which serves as the
        // sign it is up before any request is made. Because stderr is merged into stdout, an early
        // error line also ends this wait.
        server.inputStream.bufferedReader().readLine()
        baseUrl = "http://127.0.0.1:$port"
        if (!WorkManager.isInitialized()) {
            // The executor runs each job on the calling thread, so work the SDK enqueues finishes
            // inside the test. The check matters because WorkManager rejects a second initialize.
            WorkManager.initialize(context, Configuration.Builder().setExecutor { it.run() }.build())
        }
    }

    /** Chat screens of this test; each is closed after it, so no earlier screen still answers the shared flags. */
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun stop() {
        // Each chat screen is taken through pause, stop and destroy. runCatching ignores a screen
        // the test already destroyed itself, as the language test does.
        screens.forEach { runCatching { it.pause().stop().destroy() } }
        // Values the chat posted late reach the main thread before the next test resets it.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        server.destroy()
        // Waiting for exit keeps the next test's server from starting while this one still runs.
        server.waitFor()
    }

    /**
     * Polls done every 50 ms, idling the paused main looper between checks so posted callbacks and
     * LiveData updates get to run. After 20 seconds it fails with a message naming what.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /**
     * Runs a blocking DAO or data-store call on the IO dispatcher, since Room refuses queries on
     * the main thread by default.
     */
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun sessionOf(flowId: String) = io { sessions.getSession(flowId) }

    /** A host screen calls ZohoGC.showFlow; the chat screen it starts is brought up. */
    private fun showFlow(flowId: String, language: String = ""): ActivityController<GCChatActivity> {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        ZohoGC.showFlow(host, "1", flowId, baseUrl, language)
        // Robolectric records started activities without launching them, so the chat screen is
        // built from the host's next started intent. It is registered in screens for teardown in
        // stop.
        return Robolectric.buildActivity(GCChatActivity::class.java, shadowOf(host).nextStartedActivity).setup().also { screens.add(it) }
    }

    /**
     * The cast fails if the fragment under the tag chat is of another type.
     */
    private fun fragmentOf(activity: GCChatActivity) = activity.supportFragmentManager.findFragmentByTag("chat") as GcChatFragment

    /** The stored messages of [flowId]'s current session. */
    private fun threadOf(flowId: String) =
        io { NewChatDataStoreFactory.create(context).getMessageList(sessionOf(flowId)!!.sessionId, flowId) }

    /**
     * Depth-first list of this view and all its descendants, each parent before its children.
     */
    private fun View.tree(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).tree() } } ?: emptyList())

    /** The shown view of this tree whose text is [text]. */
    private fun View.shown(text: String) = tree().firstOrNull { it.isShown && it is TextView && it.text.toString() == text }

    /**
     * Vertical offset within the window, used to compare the on-screen order of views.
     */
    private fun View.top() = IntArray(2).also { getLocationInWindow(it) }[1]

    @Test
    @Config(qualifiers = "w400dp-h1200dp")
    fun aQuestionsChoicesShowUnderItAndTheTappedOneGoesWithSubmit() {
        // visible() attaches the window so views get real positions. The qualifier gives a 400 by
        // 1200 dp screen so all the compared views can be laid out at once.
        val activity = showFlow("49").visible().get()
        val screen = activity.window.decorView
        // The session row is stored before its thread, so both are checked before the first
        // message is read.
        waitFor("the first question") { sessionOf("49") != null && threadOf("49").isNotEmpty() }
        val sessionId = sessionOf("49")!!.sessionId
        val first = threadOf("49").first()
        val fragment = fragmentOf(activity)
        // Typing is sent as a UserInput action for the field name. The stored value is awaited
        // before SubmitAction, so Submit carries what was typed.
        fragment.onAction(ZDChatAction.UserInput(sessionId, first.chat.messageId, "name", "Ann"))
        waitFor("the typed name") { threadOf("49").first().chatLayouts.any { it.value == "Ann" } }
        fragment.onAction(ZDChatAction.SubmitAction(sessionId, first.chat.messageId))

        // The question reads first, then every choice in its order, then Submit; no spinner shows.
        waitFor("the choices") { screen.shown("Something else") != null && screen.shown("Submit") != null }
        val question = screen.shown("Thanks, Ann. What can we help you with?")!!
        val choices = listOf("Orders", "Billing", "Something else").map { screen.shown(it)!! }
        val submit = screen.shown("Submit")!!
        val tops = listOf(question.top()) + choices.map { it.top() } + submit.top()
        // Sorting and removing duplicates leaves the list unchanged only if each top is strictly
        // greater than the one before. For example, tops of 100, 180, 240, 300, 380 pass, but two
        // views sharing a row would not.
        assertEquals(tops.sorted().distinct(), tops)
        // No shown view may carry the image_loader id.
        assertTrue(screen.tree().none { it.id == R.id.image_loader && it.isShown })

        // A tap picks a choice, Submit sends it: the answer shows in the user's bubble and the flow goes on.
        choices[1].performClick()
        // The click on the second choice must be stored as layout t1 being selected before Submit
        // is used.
        waitFor("the pick") { threadOf("49").last().chatLayouts.any { it.id == "t1" && it.isSelected } }
        // Submit is clicked only once it is enabled, because a click on a disabled view is
        // ignored.
        waitFor("Submit enabled") { screen.shown("Submit")?.isEnabled == true }
        screen.shown("Submit")!!.performClick()
        waitFor("the flow going on") { threadOf("49").any { m -> m.layouts.any { it.content.contains("We noted: Billing.") } } }
        waitFor("the answers in their bubbles") {
            val bubbles = screen.tree().filter { it.isShown && it.id == R.id.chatBaseTextView }.map { (it as TextView).text.toString() }
            bubbles.containsAll(listOf("Ann", "Billing"))
        }
    }

    @Test
    fun exportFromMoreOptionsPrintsTheThreadsTranscript() {
        val activity = showFlow("41").get()
        // The safe calls cover the inner fragment and its adapter not existing yet. snapshot()
        // gives the adapter's currently loaded items.
        waitFor("the thread on screen") { fragmentOf(activity).chatFragment?.chatAdapter?.snapshot()?.isNotEmpty() == true }
        val question = threadOf("41").first()
        fragmentOf(activity).onAction(ZDChatAction.UserInput(question.chat.sessionId, question.chat.messageId, "name", "Ann"))
        waitFor("the typed name") { threadOf("41").first().chatLayouts.any { it.value == "Ann" } }
        fragmentOf(activity).onAction(ZDChatAction.SubmitAction(question.chat.sessionId, question.chat.messageId))
        waitFor("the answer on screen") { fragmentOf(activity).chatFragment!!.chatAdapter.snapshot().size >= 3 }

        // Cleared first so the wait below passes only for a load made by the export, not by a
        // WebView from an earlier step or test.
        CapturingWebView.last = null
        activity.findViewById<View>(R.id.more_option_layout).performClick()
        // The popup is reached through the shadow application's latest popup window, since it is
        // not part of the activity's view tree.
        shadowOf(context).latestPopupWindow.contentView.findViewById<View>(R.id.ll_export_chat).performClick()
        waitFor("the transcript") { CapturingWebView.last != null }

        // The bot's question, stamped with its time, and the user's answer are in the transcript.
        val html = CapturingWebView.last!!.lastLoadDataWithBaseURL.data
        // The stamp is computed from the message's createdTime with convertTimestamp rather than
        // written out, so the expected text does not depend on the machine's time zone or locale.
        val asked = com.zoho.desk.conversation.util.ZDUtil.convertTimestamp(question.chat.createdTime)
        assertTrue(html, html.contains("bot-message'>Hello! What is your name? <span class='timestamp'>$asked</span>"))
        assertTrue(html, html.contains("user-message'>Ann"))
        // Put back to false after the export, so the shared value does not carry into later tests.
        com.zoho.desk.conversation.util.ZDUtil.exportChat.value = false
    }

    @Test
    fun aStoredSessionInAnotherLanguageAsksAndProceedStartsANewSession() {
        // The shared handled flag is cleared so the mismatch check runs in this test even if an
        // earlier test set it.
        ChatStateHolder.isLanguageChangeHandled = false
        val first = showFlow("42")
        waitFor("the first session") { sessionOf("42") != null && threadOf("42").isNotEmpty() }
        val before = sessionOf("42")!!.sessionId
        // The first screen is destroyed so that only the second one reacts to the stored session.
        first.pause().stop().destroy()

        // The host now asks for French; the stored session speaks English.
        showFlow("42", "fr")
        waitFor("the language-mismatch dialog") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // The buttons are read from the dialog's custom view. The third child is taken as Proceed,
        // and its text is asserted before the click.
        val buttons = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).view as ViewGroup
        val proceed = buttons.getChildAt(2) as TextView
        assertEquals("Proceed", proceed.text.toString())
        proceed.performClick()

        // Passes only once a session exists whose id differs from the earlier one, meaning the
        // stored session was replaced.
        waitFor("a new session") { sessionOf("42")?.sessionId.let { it != null && it != before } }
        waitFor("its first question") { threadOf("42").isNotEmpty() }
    }

    @Test
    fun anExpiredSessionIsClearedAndTheUserTold() {
        val activity = showFlow("43").get()
        waitFor("the first question") { sessionOf("43") != null && threadOf("43").isNotEmpty() }
        val session = sessionOf("43")!!.sessionId
        // The server forgets the session; the next answer is refused.
        val end = URL("$baseUrl/api/v1/gc/public/sessions?sessionId=$session").openConnection() as HttpURLConnection
        end.requestMethod = "DELETE"
        assertEquals(200, end.responseCode)
        val question = threadOf("43").first()
        // The first layout pair of type INPUT supplies the field id that the answer is sent for.
        val input = question.combineLayout().first { it.first.type == "INPUT" }.second
        fragmentOf(activity).onAction(ZDChatAction.UserInput(session, question.chat.messageId, input.id, "Ann"))
        waitFor("the typed value") { threadOf("43").first().chatLayouts.any { it.value == "Ann" } }
        fragmentOf(activity).onAction(ZDChatAction.SubmitAction(session, question.chat.messageId))

        // The label ("Your session has expired") may already be cleared with the session: then its name in plain words.
        waitFor("the toast") { ShadowToast.getTextOfLatestToast()?.contains("expired", ignoreCase = true) == true }
        // After the refusal, the local session row must be removed as well.
        waitFor("the local session to go") { sessionOf("43") == null }
    }

    @Test
    fun updateSessionVariablesSendsTheNewListToTheStoredSession() {
        ZohoGC.enableLog(true)
        ShadowLog.clear()
        try {
            // A session the server knows, stored for flow 44.
            val initiate = URL("$baseUrl/api/v1/gc/public/initiate?flowId=44&orgId=1").openConnection() as HttpURLConnection
            initiate.requestMethod = "POST"
            initiate.doOutput = true
            initiate.outputStream.use { it.write("{}".toByteArray()) }
            // The session id is pulled from the raw JSON body with a regex. The regex expects
            // exactly one space after the colon, as the server writes it.
            val sid = Regex("\"sessionId\": \"([^\"]+)\"").find(initiate.inputStream.reader().readText())!!.groupValues[1]
            // The row is stored as already initiated for app id 44, so the update addresses this
            // session without the SDK starting a new one.
            io { sessions.insert(ZDGCSessionEntity().apply { appId = "44"; sessionId = sid; isInitiated = true }) }
            // Blanked so the final assertion can only pass if the update call wrote the base URL
            // itself.
            ChatNetworkConfig.baseUrl = ""

            ZohoGC.updateSessionVariables(context, "1", "44", baseUrl, arrayListOf(hashMapOf<String, Any>("name" to "plan", "value" to "gold")))

            // The server URL comes from the flow's info, then the variables go to the session (404 if unknown).
            waitFor("the update") { ShadowLog.getLogsForTag("ZDChat").any { it.msg.startsWith("<-- 200") && it.msg.contains("sessions/variables?") && it.msg.contains(sid) } }
            assertEquals(baseUrl, ChatNetworkConfig.baseUrl)
        } finally {
            ZohoGC.enableLog(false)
        }
    }

    @Test
    fun withLogsOffStartingASessionLogsNothing() = runBlocking {
        ZohoGC.enableLog(false)
        ShadowLog.clear()
        // Retrofit is built on the SDK's shared OkHttp builder, so anything that builder logs
        // would show up in ShadowLog.
        val api = Retrofit.Builder().baseUrl("$baseUrl/").addConverterFactory(GsonConverterFactory.create())
            .client(ZohoNetworkProvider.getClientBuilder().build()).build().create(ZDGCNewNetworkInterface::class.java)
        com.zoho.desk.conversation.util.ZDUtil.selectedLanguage = ZDLanguage("en", "English")
        val repository = ChatSessionRepository("45", SessionCleaner(sessions), "", NewChatDataStoreFactory.create(context), "1",
            hashMapOf("flowId" to "45", "orgId" to "1"), Dispatchers.IO)
        repository.networkRepository = GcNewNetworkClient(api)

        // initSession is a suspend call. runBlocking around the whole test lets it finish before
        // the assertions.
        repository.initSession()

        assertEquals("45", repository.currentSession!!.appId)
        // With logging off, starting a session must leave no entry under the ZDChat tag.
        assertEquals(emptyList<ShadowLog.LogItem>(), ShadowLog.getLogsForTag("ZDChat"))
    }

    @Test
    fun visibilityOptionsHideTheMoreOptionsRowsAndButton() {
        ZohoGC.setMoreActionOptionsVisibility(setOf(ZDGCMoreActionOption.END_CHAT))
        try {
            val activity = showFlow("46").get()
            // Waits on the shared init-completed flag before opening the options, so the chat has
            // finished starting.
            waitFor("the chat to start") { com.zoho.gc.gc_base.ZDUtil.isInitOperationCompletedForGC.value == true }
            val more = activity.findViewById<View>(R.id.more_option_layout)
            more.performClick()
            val popup = shadowOf(context).latestPopupWindow.contentView
            shadowOf(Looper.getMainLooper()).idle()
            // The popup's global-layout listeners are fired by hand, so any row visibility they
            // set has been applied before the checks.
            popup.viewTreeObserver.dispatchOnGlobalLayout()
            assertEquals(View.GONE, popup.findViewById<View>(R.id.ll_reload_chat).visibility)
            assertEquals(View.GONE, popup.findViewById<View>(R.id.ll_export_chat).visibility)
            assertEquals(View.VISIBLE, popup.findViewById<View>(R.id.ll_popup).visibility)

            ZohoGC.setMoreOptionVisibility(false)
            waitFor("the button to hide") { more.visibility == View.GONE }
        } finally {
            // Restores every option and the button's visibility, since both settings are shared by
            // all later tests.
            ZohoGC.setMoreActionOptionsVisibility(ZDGCMoreActionOption.values().toSet())
            ZohoGC.setMoreOptionVisibility(true)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun showFlowsOffersTheFlowsAndSubmitOpensThePickedOne() {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Two flows on the same server. The title and the flow names reappear as the picker
        // message's texts checked below.
        ZohoGC.showFlows(host, "Pick a flow", listOf(ZFlow("47", "Orders", "1", baseUrl), ZFlow("48", "Billing", "1", baseUrl)), "Guide")
        try {
            val activity = Robolectric.buildActivity(GCChatActivity::class.java, shadowOf(host).nextStartedActivity).setup()
                .also { screens.add(it) }.get()
            val fragment = fragmentOf(activity)
            // The picker is the bot's message listing each flow, shown in the chat.
            waitFor("the picker on screen") { fragment.chatFragment!!.chatAdapter.snapshot().items.any { it.message.chat.messageId == "1" } }
            val picker = fragment.chatFragment!!.chatAdapter.snapshot().items.first { it.message.chat.messageId == "1" }.message
            assertEquals(listOf("Pick a flow", "Orders", "Billing", "Submit"), picker.layouts.map { JSONObject(it.content).getString("text") })

            // A selection and then a submit of flow 48 stand in for a tap on its row and on
            // Submit. The session id argument is a fixed string.
            fragment.onAction(ZDChatAction.CustomFlowSelection("sessionId", "1", "48", false))
            fragment.onAction(ZDChatAction.CustomFlowSubmit("sessionId", "1", "48", "1", baseUrl))
            waitFor("the picked flow's session") { sessionOf("48") != null }
            waitFor("its first question") { threadOf("48").isNotEmpty() }
            // Only the picked flow gets a session. Flow 47 must have none.
            assertNull(sessionOf("47"))
        } finally {
            // The picker's state lives in shared ZFlowDetails fields, reset here so later tests do
            // not see a loaded custom flow list.
            ZFlowDetails.customFlowLoaded = false
            ZFlowDetails.flows = emptyList()
        }
    }
}
