/*
 * Embeds ChatFragment in a host fragment, as an app would, and checks that the thread's rows come
 * from the local database. It also checks that widget taps reach the host as ZDChatAction values.
 * The main test stores four messages on a worker thread, attaches the host and then the chat
 * fragment, sends the chat fragment result and marks initialisation done. It then alternates
 * main-looper idling with a manual layout until the Yes button appears. Host is shared with
 * ChatColumnsTest, and a last test maps an attachment message straight through MessageModelMapper.
 */
package com.zoho.desk.conversation.chat.view

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.ZDChatData
import com.zoho.desk.conversation.chat.ZDChatQuery
import com.zoho.desk.conversation.chat.database.NewChatDataStoreFactory
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.pojo.Actor
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.pojo.Message
import com.zoho.gc.gc_base.ZDUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The chat thread as a host embeds it: rows from the local database, widget actions handed to the host. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ChatFragmentTest {

    /**
     * Stands in for the embedding app: its view is the chat_area container, it offers no custom
     * holders, never answers data queries, and appends each action to actions in the order
     * received.
     */
    class Host : Fragment(), ZDChatActionsInterface {
        val actions = ArrayList<ZDChatAction>()
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
            FrameLayout(inflater.context).apply { id = R.id.chat_area }
        override fun getCustomHolder(parent: ViewGroup, viewType: Int, actionListener: ZDChatActionsInterface): RecyclerView.ViewHolder? = null
        override fun onAction(action: ZDChatAction) { actions += action }
        override fun onDataFetch(query: ZDChatQuery, onData: (ZDChatData) -> Unit) {}
    }

    /**
     * The text goes both into message and into the typeObject JSON; every layout gets a chat
     * layout with the same id and no value.
     */
    private fun message(id: String, index: Long, direction: String, type: String, text: String, layouts: List<Layout>) = Message().apply {
        chat = Chat().apply {
            messageId = id; sessionId = "s1"; appId = APP; actorId = "bot"; status = "SAVED"; this.index = index
            this.direction = direction; this.type = type; message = text; typeObject = """{"message":"$text"}"""; createdTime = "2024-03-05T20:00:00.000Z"
        }
        this.layouts = layouts
        chatLayouts = layouts.map { l -> ChatLayout().apply { this.id = l.id; messageId = id } }
        actor = Actor().apply { this.id = "bot"; name = "Bot"; appId = APP }
    }

    /**
     * A BUTTON layout of APP whose action defaults to REPLY.
     */
    private fun button(id: String, text: String, action: String = "REPLY") = Layout().apply {
        this.id = id; type = "BUTTON"; appId = APP; content = """{"text":"$text","action":"$action"}"""
    }

    /**
     * Returns the first TextView whose text equals the given text exactly, searching depth-first;
     * null if none matches.
     */
    private fun find(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun rowsComeFromTheDatabaseAndAReplyButtonReachesTheHost() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_ZDChat)
        val store = NewChatDataStoreFactory.create(activity)
        ZDUtil.sessionId = "s1"
        // Room refuses the main thread, which the test runs on.
        kotlin.concurrent.thread { store.deleteApp(APP); store.insertMessages(listOf(
            message("m0", 0, "out", "LAYOUT", "", listOf(Layout().apply { id = "t0"; type = "TEXT"; appId = APP; content = """{"text":"Welcome"}""" })),
            message("mc", 1, "out", "LAYOUT", "", listOf("Red", "Blue").map { c -> Layout().apply { id = "img$c"; type = "IMAGE"; appId = APP; content = """{"text":"$c","action":"REPLY"}""" } }),
            message("m1", 2, "in", "TEXT", "I need help", emptyList()),
            message("m2", 3, "out", "LAYOUT", "", listOf(button("b1", "Yes"), button("b2", "No"), button("skip1", "Skip", "SKIP"))),
        )) }.join()
        // The host is added first because the chat fragment is placed in its chat_area view.
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val chat = ChatFragment.newInstance("s1", APP)
        host.childFragmentManager.beginTransaction().add(R.id.chat_area, chat).commitNow()
        // Hands the app id to the chat fragment as a fragment result under the key chat.
        host.childFragmentManager.setFragmentResult("chat", bundleOf("appId" to APP))
        ZDUtil.isInitOperationCompletedForGC.value = true

        val list = chat.requireView().findViewById<RecyclerView>(R.id.chat_recycler_view)
        var yes: View? = null
        val end = System.currentTimeMillis() + 10_000
        // Each pass runs queued main-thread work and lays the list out at 1080 by 1920 so rows get
        // created, then looks for Yes. After 10 s it gives up, leaving yes null so the !! below
        // fails.
        while (yes == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            yes = find(list, "Yes")
            if (yes == null) Thread.sleep(50)
        }
        // One adapter item per stored message: the welcome text, the image options, the user's
        // text and the buttons.
        assertEquals(4, chat.chatAdapter.itemCount)
        assertTrue(find(list, "Welcome") != null)
        assertTrue(find(list, "I need help") != null)

        // Only the newest message can still be answered.
        assertTrue(yes!!.isEnabled)
        yes.performClick()
        // The selection names session s1, message m2 and button b1.
        assertEquals(listOf(ZDChatAction.ButtonSelection("s1", "m2", "b1", false)), host.actions)
        // The skip button is found by its tag, the layout id skip1, and reports a SkipMessage for
        // m2.
        list.findViewWithTag<View>("skip1").performClick()
        assertEquals(ZDChatAction.SkipMessage("s1", "m2"), host.actions.last())
        // The flag is shared static state, reset so later tests start with initialisation pending.
        ZDUtil.isInitOperationCompletedForGC.value = false
    }

    @Test
    fun anAttachmentWhoseTypeObjectNamesNoMimeTypeShowsAsAFile() {
        // The typeObject has only a name and no mime type.
        val attachment = message("ma", 0, "in", "ATTACHMENT", "", emptyList()).apply { chat.typeObject = """{"name":"notes"}""" }
        // The mapper is called directly, with no fragment or views.
        assertTrue(MessageModelMapper(attachment).invoke() is NewChatModel.InFileAttachmentMessage)
    }

    /**
     * App id used for every message, layout and actor in this file.
     */
    private companion object { const val APP = "GC_CUSTOM_FLOW" }
}
