/*
 * Opens chat flows from a server script started locally and checks the message kinds they lead to:
 * bot files downloaded and opened in their preview screens, an article and a ticket prompt passed
 * to an app hook, a rating stored on its message and a guide link opened in a browser. Each test
 * launches the flow through the bridge from a bare host activity, catches the chat intent it
 * starts, builds GCChatActivity from that intent and waits for the session to be stored. Messages
 * are read from the chat's data store on IO threads. Rows are found by scrolling the recycler view
 * and measuring and laying out the window by hand, so their holders exist to be clicked.
 */
package com.zoho.gc.chat

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.database.NewChatDataStoreFactory
import com.zoho.desk.conversation.chat.holder.AttachmentHolder
import com.zoho.desk.conversation.chat.holder.ImagePreviewHolder
import com.zoho.desk.conversation.chat.holder.SalesIqOptionHolder
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.filechooser.ZDFileChooserDetailedPreviewActivity
import com.zoho.desk.filechooser.ZDFileChooserImagePreviewActivity
import com.zoho.gc.GcChatFragment
import com.zoho.gc.chat.database.ZDGCDatabase
import com.zoho.gc.gc_base.ZDChatCallback
import com.zoho.gc.gc_base.ZInternalUtil
import com.zoho.gc.platform.bridge.GCBridge
import values.TextValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.net.ServerSocket
import java.time.Duration

/**
 * Flows of the conversation-server stand-in (stubs/gc-server) that reach the chat's other message
 * kinds: bot attachments and their previews, an article, a submit-ticket prompt, a rated link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class GcChatFlowsTest {
    /**
     * The server's child process; started in start, destroyed and reaped in stop.
     */
    private lateinit var server: Process
    /**
     * Loopback address with the chosen port, used in flow links and in expected article and guide
     * URLs.
     */
    private lateinit var baseUrl: String
    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * Built anew by the factory on each access.
     */
    private val store get() = NewChatDataStoreFactory.create(context)

    @Before
    fun start() {
        // Runs before the server starts and before WorkManager is replaced.
        deliverStuckPosts()
        // Port 0 makes the system pick a free port; the socket is closed at once so the script can
        // bind that port.
        val port = ServerSocket(0).use { it.localPort }
        server = ProcessBuilder("python3", "stubs/gc-server/gc_server.py", "--host", "127.0.0.1", "--port", "$port")
            .redirectErrorStream(true).start()
        // Blocks until the script's first output line (errors merged in), so no request comes
        // before it has started.
        server.inputStream.bufferedReader().readLine()
        baseUrl = "http://127.0.0.1:$port"
        // As in GcChatFilesTest: a WorkManager of this application, running its work on the calling thread.
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, Configuration.Builder().setExecutor { it.run() }
            .setDefaultProcessName(android.app.Application.getProcessName()).build()))
    }

    @After
    fun stop() {
        // Clears this test's WorkManager before the next test installs its own; waitFor reaps the
        // server so its port is freed.
        WorkManagerImpl.setDelegate(null)
        server.destroy()
        server.waitFor()
    }

    /**
     * Moves the main looper's clock on 50 ms and sleeps 50 ms each round, so both posted work and
     * IO threads progress; fails after 20 s of wall time.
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
     * Runs the block on an IO thread and blocks the caller until it returns, so database reads
     * never run on the main thread.
     */
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private class Chat(val activity: GCChatActivity, val fragment: GcChatFragment, val sessionId: String)

    /** A link to the flow goes through GCBridge "launchFlow", as the definition's button sends it. */
    private fun openChat(flowId: String): Chat {
        /**
         * A bare host activity, so the bridge has an activity to start the chat from.
         */
        val host = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        /**
         * The link carries org 1 and the flow id; the last argument is passed as null.
         */
        runBlocking { GCBridge().executeNativeMethod("launchFlow", host, hashMapOf("url" to TextValue("$baseUrl/org/1/flows/$flowId")), null) }
        var intent: Intent? = null
        /**
         * The chat screen's intent is caught rather than launched, then built into its own
         * activity.
         */
        waitFor("the chat screen") { intent = shadowOf(host).nextStartedActivity; intent != null }
        val activity = Robolectric.buildActivity(GCChatActivity::class.java, intent).setup().get()
        val dao = ZDGCDatabase.getInstance(context).sessionDao()
        /**
         * The session row keyed by the flow id shows that the chat has started; its id is read
         * once it exists.
         */
        waitFor("the session") { io { dao.getSession(flowId) } != null }
        val fragment = activity.supportFragmentManager.findFragmentByTag("chat") as GcChatFragment
        return Chat(activity, fragment, io { dao.getSession(flowId)!!.sessionId })
    }

    private fun Chat.question(text: String): Message {
        // lastOrNull makes a text that appears in several messages match the newest one; the flow
        // id serves as the app id.
        fun find() = io { store.getMessageList(sessionId, fragment.flowId) }.lastOrNull { m -> m.layouts.any { it.content.contains(text) } }
        waitFor("'$text'") { find() != null }
        return find()!!
    }

    /** The thread's newest row holder of type [T], laid out. */
    private inline fun <reified T : RecyclerView.ViewHolder> Chat.row(crossinline which: (T) -> Boolean = { true }): T {
        // The message list inside the inner chat fragment.
        val list = fragment.chatFragment!!.requireView().findViewById<RecyclerView>(com.zoho.desk.conversation.R.id.chat_recycler_view)
        var found: T? = null
        waitFor("a ${T::class.simpleName}") {
            // Searches from the newest row back to the oldest.
            for (i in list.adapter!!.itemCount - 1 downTo 0) {
                // A holder exists only for a bound row, so each position is scrolled to first.
                list.scrollToPosition(i)
                // Twice: the rows' own lists lay out their items in a second pass.
                repeat(2) {
                    // The window is measured and laid out by hand at 1080 by 1920 pixels, so the
                    // scrolled-to row is bound and given a size.
                    activity.window.decorView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                    activity.window.decorView.layout(0, 0, 1080, 1920)
                    // Runs work that the layout posted before the holder is read.
                    shadowOf(Looper.getMainLooper()).idle()
                }
                // A holder of another type, or one that fails which, moves the search to the next
                // older position; a match stops it.
                found = (list.findViewHolderForAdapterPosition(i) as? T)?.takeIf { which(it) } ?: continue
                break
            }
            found != null
        }
        return found!!
    }

    @Test
    fun theFirstMessagesAttachmentsDownloadAndOpenTheirPreviewsAndTheArticleAndTicketReachTheHook() {
        val calls = ArrayList<String>()
        // The hook is registered under the flow's id, so this chat finds it; calls records the
        // order in which the hook is reached.
        ZInternalUtil.asapHookMap["64"] = object : ZDChatCallback.ZDAsapHook {
            override fun isSaleIqEnabled() = false
            override fun showSaleIqChat(activity: Activity) {}
            override fun showSubmitTicket(activity: Activity, subject: String, description: String, ticketSuccessCallback: ZDChatCallback.ZDAsapHook.ZDTicketSuccess) { calls += "ticket" }
            override fun showKbDetails(activity: Activity, permaLink: String) { calls += permaLink }
            // Answers at once with title Reset, which the article row then shows.
            override fun getArticleDetails(articleLink: String, onSuccess: ZDChatCallback.ZDAsapHook.ZDArticleSuccess) = onSuccess.onArticleFetched("Reset", "Steps")
        }
        // finally removes the hook even on failure, so later tests do not see it.
        try {
            val chat = openChat("64")
            chat.question("Did you see every kind of message?")
            // The bot's files in the session's first messages are fetched into the app's files.
            val files = File(context.filesDir, "64")
            // The downloads land in a folder named by the flow id; the session's first messages
            // hold three files.
            waitFor("the downloads") { files.list()?.size == 3 }

            // The bot's picture shows at a picture's size, not an icon's.
            val shown = chat.row<ImagePreviewHolder>().preview
            // The picture must be taller than 24 dp in pixels: at density 2 that means over 48
            // pixels.
            assertTrue(shown.height > 24 * shown.resources.displayMetrics.density)
            shown.performClick()
            val picture = shadowOf(chat.activity).nextStartedActivity
            assertEquals(ZDFileChooserImagePreviewActivity::class.java.name, picture.component!!.className)
            // Downloaded files are named with the file name after an underscore, so the path's end
            // identifies the file.
            assertTrue(picture.getStringExtra("path")!!.endsWith("_blue.png"))
            // Picks the attachment row by its shown name, as several attachment rows may exist.
            chat.row<AttachmentHolder> { it.nameText.text.toString() == "high.wav" }.container2.performClick()
            val sound = shadowOf(chat.activity).nextStartedActivity
            assertEquals(ZDFileChooserDetailedPreviewActivity::class.java.name, sound.component!!.className)
            assertTrue(sound.getStringExtra("path")!!.endsWith("_high.wav"))

            val article = chat.row<com.zoho.desk.conversation.chat.holder.ArticleHolder>()
            assertEquals("Reset", article.articleTitle.text.toString())
            // Opening the article passes its permalink to the hook before the ticket button is
            // pressed, which fixes the order checked below.
            article.container3.performClick()
            chat.row<SalesIqOptionHolder>().button.performClick()
            assertEquals(listOf("$baseUrl/kb/reset-password", "ticket"), calls)
        } finally {
            ZInternalUtil.asapHookMap.remove("64")
        }
    }

    @Test
    fun aRatingIsKeptOnItsMessageAndTheGuideOpensInABrowserTab() {
        val chat = openChat("62")
        // Selects each pick in turn, waiting until the store marks it selected before the next,
        // then submits the message.
        fun answer(question: String, vararg picks: String) {
            val message = chat.question(question)
            for (id in picks) {
                chat.fragment.onAction(ZDChatAction.ButtonSelection(chat.sessionId, message.chat.messageId, id, false))
                waitFor("the pick") { io { store.findMessage(message.chat.messageId) }!!.chatLayouts.any { it.id == id && it.isSelected } }
            }
            chat.fragment.onAction(ZDChatAction.SubmitAction(chat.sessionId, message.chat.messageId))
        }
        // Skipping the first question is what puts "skipped" in the summary checked below.
        chat.fragment.onAction(ZDChatAction.SkipMessage(chat.sessionId, chat.question("How do you feel today?").chat.messageId))
        answer("Which toppings", "s1c1", "s1c3")
        answer("Which city", "s2c5")
        answer("Which guide", "s3c2")
        // The thanks shows in a message of its own (a message shows one text); the guide and its rating follow.
        val thanks = chat.question("You told us: skipped; Cheese, Onion; Osaka; Billing.")
        // Picks the row by message id, since several text rows are shown.
        val shown = chat.row<com.zoho.desk.conversation.chat.holder.LayoutChatViewHolder> { it.messageModel.message.chat.messageId == thanks.chat.messageId }.textView
        // The shown text puts "Thank you." before the stored summary.
        assertEquals("Thank you. You told us: skipped; Cheese, Onion; Osaka; Billing.", shown.text.toString())
        val end = chat.question("Read our guide and tell us if it helped.")

        val rating = chat.row<com.zoho.desk.conversation.chat.holder.LayoutMessageViewHolder> { it.messageModel.message.chat.messageId == end.chat.messageId }.itemView
        // Depth-first search of the row's views for the first one with the given id.
        fun find(root: View, id: Int): View? = if (root.id == id) root else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), id) } }
        find(rating, com.zoho.desk.conversation.R.id.up)!!.performClick()
        // The reaction is written to the message's meta asynchronously, so the test waits for it
        // before checking the exact JSON.
        waitFor("the stored rating") { io { store.findMessage(end.chat.messageId) }!!.chat.meta.contains("REACTION") }
        assertEquals("""[{"name":"REACTION","value":"1"}]""", io { store.findMessage(end.chat.messageId) }!!.chat.meta)

        // The action button must start an ACTION_VIEW intent for the guide's URL under the same
        // base address.
        find(rating, com.zoho.desk.conversation.R.id.actionButton)!!.performClick()
        val tab = shadowOf(chat.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, tab.action)
        assertEquals("$baseUrl/kb/guide", tab.data.toString())
    }
}
