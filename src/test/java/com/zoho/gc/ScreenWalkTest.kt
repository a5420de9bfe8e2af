/*
 * Walks the app by touch on a 360 by 740 dp screen, from the home screen into a chat and its menu,
 * checking on the way that each control used has a size and lies on the screen. Before each test a
 * server script starts as a python3 child process on a free local port, and WorkManager is
 * replaced by one that runs its work on the calling thread; stop undoes both. Home controls are
 * checked through their Compose semantics bounds. The chat is a View screen built from the intent
 * that Open would start, and its controls get real touch events at their centres.
 */
package com.zoho.gc

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import com.zoho.gc.chat.GCChatActivity
import com.zoho.gc.chat.deliverStuckPosts
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.net.ServerSocket
import java.time.Duration

/**
 * The walk from the start by touch on a phone of 360 by 740 dp: each control that the walk uses must have a size,
 * lie wholly on the screen and take the touch at its centre (a covered one passes it to whatever lies on top).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenWalkTest {
    /**
     * Launches MainActivity for each test, so every walk starts from the home screen.
     */
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()
    /**
     * The server's child process: started in start, killed and reaped in stop.
     */
    private lateinit var server: Process
    /**
     * Loopback address with the port chosen in start; the walk types a flow link under it into the
     * home field.
     */
    private lateinit var baseUrl: String

    @Before
    fun start() {
        deliverStuckPosts()
        // Port 0 makes the system pick a free port; the socket is closed at once so the script can
        // bind that port.
        val port = ServerSocket(0).use { it.localPort }
        server = ProcessBuilder("python3", "stubs/gc-server/gc_server.py", "--host", "127.0.0.1", "--port", "$port")
            .redirectErrorStream(true).start()
        // Blocks until the script writes its first line of output (errors included, as the streams
        // are merged), so no request goes out before it has started.
        server.inputStream.bufferedReader().readLine()
        baseUrl = "http://127.0.0.1:$port"
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Work the app enqueues runs inline on the enqueuing thread, and the current process is
        // named the default so that work runs in it.
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, Configuration.Builder().setExecutor { it.run() }
            .setDefaultProcessName(android.app.Application.getProcessName()).build()))
    }

    @After
    fun stop() {
        // Clearing the delegate keeps this test's WorkManager out of the next test; waitFor reaps
        // the process so its port is free again.
        WorkManagerImpl.setDelegate(null)
        server.destroy()
        server.waitFor()
    }

    /**
     * Each round moves the main looper's clock on by 50 ms and sleeps 50 ms of real time, so both
     * main-thread posts and background threads progress; after 20 s of wall time it fails with an
     * IllegalStateException naming what.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    /**
     * Compares the node's bounds in root coordinates with the root node's size, both in pixels;
     * returns the same interaction so calls can chain.
     */
    private fun SemanticsNodeInteraction.assertOnScreen(): SemanticsNodeInteraction = apply {
        val bounds = fetchSemanticsNode().boundsInRoot
        val screen = rule.onRoot().fetchSemanticsNode().size
        assertTrue("$bounds on ${screen.width}x${screen.height}", bounds.width > 0 && bounds.height > 0 && bounds.left >= 0 &&
            bounds.top >= 0 && bounds.right <= screen.width && bounds.bottom <= screen.height)
    }

    /**
     * Depth-first preorder: each parent comes before its children, and children come in index
     * order.
     */
    private fun View.views(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).views() } } ?: emptyList())

    /**
     * Takes the last match in that order, so when several shown TextViews carry the same exact
     * text the one latest in the tree wins.
     */
    private fun View.shown(text: String) = views().lastOrNull { it.isShown && it is TextView && it.text.toString() == text }

    /** Touches the middle of [view] after checking that it has a size and lies wholly on its window's screen. */
    private fun tap(view: View) {
        // Window coordinates are the ones the root view's dispatchTouchEvent expects.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val root = view.rootView
        assertTrue("$view at ${at.toList()} ${view.width}x${view.height} on ${root.width}x${root.height}",
            view.width > 0 && view.height > 0 && at[0] >= 0 && at[1] >= 0 && at[0] + view.width <= root.width && at[1] + view.height <= root.height)
        // Centre of the view: at (40, 600) with size 200x96 the touch lands at (140, 648).
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        // Down and up share one time, so the pair reads as a tap.
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            val event = MotionEvent.obtain(time, time, it, x, y, 0)
            // Sent to the root, so hit-testing chooses the receiver and a covered view never gets
            // the touch.
            root.dispatchTouchEvent(event)
            event.recycle()
        }
        // Runs the click handlers that the touch posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun everyControlOnTheWayFromTheStartIntoAChatAndItsMenuIsOnTheScreenAndTakesATouch() {
        // Home: the link field and its three buttons; "Scan a QR code" opens the scanner, and back returns.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Open").fetchSemanticsNodes().isNotEmpty() }
        listOf("Paste", "Open", "Scan a QR code").forEach { rule.onNodeWithText(it).assertOnScreen() }
        rule.onNodeWithText("Scan a QR code").performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Allow the camera to scan QR codes").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Allow the camera to scan QR codes").assertOnScreen()
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Open").fetchSemanticsNodes().isNotEmpty() }
        // The link field is the only node that takes text input; clicking first focuses it, then
        // the link to flow 2 of org 1 is typed.
        rule.onNode(hasSetTextAction()).assertOnScreen().performClick().performTextInput("$baseUrl/org/1/flows/2")
        // Drops earlier started intents, so the next one read is the one Open starts.
        shadowOf(rule.activity).clearNextStartedActivities()
        rule.onNodeWithText("Open").performClick()
        var intent: Intent? = null
        // The chat's intent is only recorded, not launched, so it is caught here and built into an
        // activity below.
        waitFor("the chat") { intent = shadowOf(rule.activity).nextStartedActivity; intent != null }

        // The chat: the question's field and Submit, then the next question's choice, each by touch.
        val chat = Robolectric.buildActivity(GCChatActivity::class.java, intent).setup().get()
        val screen = chat.window.decorView
        waitFor("the first question") { screen.shown("Hello! What is your name?") != null }
        // The first shown EditText with the chat input's id.
        val field = screen.views().first { it.isShown && it is EditText && it.id == com.zoho.desk.conversation.R.id.input_box } as EditText
        tap(field)
        // Focus shows that the touch reached the field itself.
        assertTrue(field.hasFocus())
        field.setText("Ann")
        // Submit is expected to be enabled only once the field has text, so the test waits for
        // that.
        waitFor("Submit enabled") { screen.shown("Submit")?.isEnabled == true }
        tap(screen.shown("Submit")!!)
        waitFor("the topics") { screen.shown("Something else") != null }
        tap(screen.shown("Something else")!!)
        waitFor("Submit enabled") { screen.shown("Submit")?.isEnabled == true }
        tap(screen.shown("Submit")!!)
        waitFor("the next question") { screen.shown("Please attach a picture or a document of it.") != null }

        // The toolbar's more options open the menu, whose rows show their words; a touch on "Reload chat" closes it.
        tap(screen.findViewById(com.zoho.desk.conversation.R.id.more_option_layout))
        // The menu is the latest popup window shown on the chat's application.
        val menu = shadowOf(chat.application).latestPopupWindow!!.contentView
        listOf(R.id.ll_reload_chat, R.id.ll_export_chat, R.id.ll_popup).forEach {
            val row = menu.findViewById<ViewGroup>(it)
            // Each row must hold a TextView with non-blank text that has been laid out to a width.
            assertTrue(row.views().any { v -> v is TextView && v.text.isNotBlank() && v.width > 0 })
        }
        tap(menu.findViewById(R.id.ll_reload_chat))
        // The touch on Reload chat must have dismissed the popup.
        assertFalse(shadowOf(chat.application).latestPopupWindow!!.isShowing)
    }
}
