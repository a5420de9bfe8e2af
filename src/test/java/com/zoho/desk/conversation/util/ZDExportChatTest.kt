/*
 * Feeds chat rows through the chat adapter's paging data, runs the export on them and reads the
 * HTML that reaches a WebView. A Robolectric shadow keeps the last WebView that loaded data, so
 * the test can inspect the exact page handed over and then fire its page-load callbacks. The first
 * test's rows are an outgoing formatted text, an incoming text held only in typeObject, a layout
 * question, a plain answer and a hidden info marker. The second test uses an attachment that has
 * no size.
 */
package com.zoho.desk.conversation.util

import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.ZDChatData
import com.zoho.desk.conversation.chat.ZDChatQuery
import com.zoho.desk.conversation.chat.adapter.ZDNewChatAdapter
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.pojo.Message
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView

/** "Export chat" turns the thread's rows into an HTML transcript and prints it once the page is ready. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], shadows = [ZDExportChatTest.CapturingWebView::class])
class ZDExportChatTest {

    @Implements(WebView::class)
    class CapturingWebView : ShadowWebView() {
        @Implementation
        override fun loadDataWithBaseURL(baseUrl: String?, data: String?, mimeType: String?, encoding: String?, historyUrl: String?) {
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
            last = this
        }
        /**
         * last is shared by all instances and persists across tests, so each test reads it only
         * after its own export call.
         */
        companion object { var last: CapturingWebView? = null }
    }

    /**
     * The adapter needs an actions listener; this one supplies no custom holders and ignores
     * actions and data requests.
     */
    private object NoHost : ZDChatActionsInterface {
        override fun getCustomHolder(parent: ViewGroup, viewType: Int, actionListener: ZDChatActionsInterface): RecyclerView.ViewHolder? = null
        override fun onAction(action: ZDChatAction) {}
        override fun onDataFetch(query: ZDChatQuery, onData: (ZDChatData) -> Unit) {}
    }

    /**
     * Every row starts as a TEXT chat with the same server timestamp, and a test changes the type
     * or adds layouts where it needs another kind of row.
     */
    private fun message(id: String, direction: String, text: String, typeObject: String) = Message().apply {
        chat = Chat().apply { messageId = id; this.direction = direction; type = "TEXT"; message = text; this.typeObject = typeObject; createdTime = "2024-03-05T20:00:00.000Z" }
    }

    @Test
    fun transcriptHoldsEachRowAndGoesToThePrinter() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adapter = ZDNewChatAdapter(NoHost)
        adapter.submitData(activity.lifecycle, PagingData.from(listOf<NewChatModel>(
            NewChatModel.OutMessage(message("m1", "out", "<b>Hello</b> there", "{}")),
            NewChatModel.InMessage(message("m2", "in", "", """{"message":"a < b"}""")),
            // A bot question of layouts with no display message, and the server's copy of an answer.
            NewChatModel.OutMessage(message("m3", "out", "", "{}").apply {
                chat.type = "LAYOUT"
                layouts = listOf(Layout().apply { id = "q"; type = "TEXT"; content = """{"text":"Your name?"}""" })
            }),
            NewChatModel.InMessage(message("m4", "in", "Ann", "")),
            // The server's end-of-conversation marker, which the thread hides.
            NewChatModel.InfoMessage(message("m5", "out", "", "").apply { chat.type = "EXTERNAL_INFO" }),
        )))
        // submitData delivers its items through the main looper, so idle must run before snapshot
        // shows the five rows.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(5, adapter.snapshot().size)

        ZDExportChat.exportChatToPdf(activity, adapter)

        val page = CapturingWebView.last!!
        val html = page.lastLoadDataWithBaseURL.data
        // Out rows render as bot bubbles with the b tags stripped; the in row's message is empty,
        // so its text comes from typeObject, with the less-than sign escaped.
        assertTrue(html.contains("<div class='message-bubble bot-message'>Hello there"))
        assertTrue(html.contains("<div class='user-header'>You</div><div class='message-bubble user-message'>a &lt; b"))
        assertTrue(html.contains("<div class='message-bubble bot-message'>Your name?"))
        assertTrue(html.contains("<div class='message-bubble user-message'>Ann"))
        // No bot bubble may start with a blank followed by a span element.
        assertFalse(html.contains("bot-message'> <span"))
        // Finishing the page load runs the step the export waits for before printing; the test
        // only requires that it completes without throwing.
        page.performSuccessfulPageLoadClientCallbacks()
    }

    @Test
    fun anAttachmentWithoutASizeIsListedByName() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adapter = ZDNewChatAdapter(NoHost)
        adapter.submitData(activity.lifecycle, PagingData.from(listOf<NewChatModel>(
            NewChatModel.InFileAttachmentMessage(message("m1", "in", "", """{"name":"notes.txt"}""").apply { chat.type = "ATTACHMENT" }),
        )))
        shadowOf(Looper.getMainLooper()).idle()

        ZDExportChat.exportChatToPdf(activity, adapter)

        // The typeObject carries a name and no size, so the row is still listed and its size
        // element is written empty.
        assertTrue(CapturingWebView.last!!.lastLoadDataWithBaseURL.data.contains("<div class='file-name'>notes.txt</div><div class='file-size'></div>"))
    }
}
