/*
 * Runs ChatFragment inside ChatFragmentTest.Host under Robolectric to check how a bot message's
 * widgets render and which ZDChatAction each reports to the host. The show helper stores one
 * message on a worker thread, attaches the host and then the chat fragment, and marks
 * initialisation done. It then idles the main looper and lays the list out by hand until a column
 * list has children, and tests search the resulting view tree with find. The last four tests skip
 * the fragment and bind holders made by the adapters directly, three of them binding twice so a
 * reused holder must drop state from the row before. done resets the shared init flag after each
 * test.
 */
package com.zoho.desk.conversation.chat.view

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.ZDChatAction
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.target.Target
import com.zoho.desk.conversation.carousel.GlideRequestListener
import com.zoho.desk.conversation.chat.adapter.ChatMessageAdapter
import com.zoho.desk.conversation.chat.adapter.ZDNewChatAdapter
import com.zoho.desk.conversation.chat.holder.columnholder.ImageLoadHolder
import com.zoho.desk.conversation.chat.database.NewChatDataStoreFactory
import com.zoho.desk.conversation.chat.holder.TextChatViewHolder
import com.zoho.desk.conversation.chat.holder.TextMessageHolder
import com.zoho.desk.conversation.chat.holder.columnholder.ChatTimeViewHolder
import com.zoho.desk.conversation.chat.holder.columnholder.TimeSetCallback
import com.zoho.desk.conversation.detail.ZDViewAllActivity
import com.zoho.desk.conversation.pojo.Actor
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.pojo.Message
import com.zoho.gc.gc_base.ZDUtil
import com.zoho.gc.gc_base.ZInternalUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ui.timepicker.IconPropertyHolder

/** Widgets of a bot message in the thread (ChatFragment as ChatFragmentTest embeds it): what they report and open. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ChatColumnsTest {
    /**
     * One started FragmentActivity per test, themed before any chat view is inflated.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().apply { setTheme(R.style.Theme_ZDChat) }
    /**
     * Records every ZDChatAction the chat sends, in order, for the assertions.
     */
    private val host = ChatFragmentTest.Host()

    /**
     * onEach stamps APP onto the given layout objects in place and returns the same list; value
     * goes only to INPUT layouts, other chat layouts keep none.
     */
    private fun message(id: String, layouts: List<Layout>, value: String = "") = Message().apply {
        chat = Chat().apply {
            messageId = id; sessionId = "s1"; appId = APP; actorId = "bot"; status = "SAVED"; index = 0
            direction = "out"; type = "LAYOUT"; createdTime = "2024-03-05T20:00:00.000Z"
        }
        this.layouts = layouts.onEach { it.appId = APP }
        chatLayouts = layouts.map { l -> ChatLayout().apply { this.id = l.id; messageId = id; if (l.type == "INPUT") this.value = value } }
        actor = Actor().apply { this.id = "bot"; name = "Bot"; appId = APP }
    }

    /**
     * Every input made here has id in1, so a second input in one message is built with its own id.
     */
    private fun input(content: String) = Layout().apply { id = "in1"; type = "INPUT"; this.content = content }

    /** Shows [message] as the thread's only (so answerable) message and returns the thread's list. */
    private fun show(message: Message): RecyclerView {
        // The store is written on a worker thread and joined, so the message is saved before the
        // fragment loads; deleteApp first clears rows of APP left in the store.
        val store = NewChatDataStoreFactory.create(activity)
        ZDUtil.sessionId = "s1"
        kotlin.concurrent.thread { store.deleteApp(APP); store.insertMessages(listOf(message)) }.join()
        // The host goes in first because its view supplies the chat_area container that the chat
        // fragment is added to.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val chat = ChatFragment.newInstance("s1", APP)
        host.childFragmentManager.beginTransaction().add(R.id.chat_area, chat).commitNow()
        // Sends the app id as a fragment result under the key chat, on the child manager the chat
        // fragment belongs to.
        host.childFragmentManager.setFragmentResult("chat", bundleOf("appId" to APP))
        ZDUtil.isInitOperationCompletedForGC.value = true
        val list = chat.requireView().findViewById<RecyclerView>(R.id.chat_recycler_view)
        val end = System.currentTimeMillis() + 10_000
        // Each pass runs queued main-thread work and lays the list out at 1080 by 1920, since
        // nothing else lays it out here. It then sleeps 50 ms for background loads, stopping once
        // a column_list has children or after 10 s, and the list is returned either way.
        do {
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            Thread.sleep(50)
        } while (find(list) { it is ViewGroup && it.id == R.id.column_list && it.childCount > 0 } == null && System.currentTimeMillis() < end)
        return list
    }

    /**
     * Depth-first from the root, children in index order, so the first match in that order wins;
     * null when nothing matches.
     */
    private fun find(root: View, match: (View) -> Boolean): View? {
        if (match(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
        return null
    }

    @After
    fun done() {
        // The flag is shared static state; without this reset the next test would start with
        // initialisation already done.
        ZDUtil.isInitOperationCompletedForGC.value = false
    }

    @Test
    fun aSliderReportsItsValueOnlyWhileNoneIsStored() {
        // The content's default is 5 and the stored answer is 8; the head shows 8, so the stored
        // value wins over the default.
        val list = show(message("m1", listOf(input("""{"type":"SLIDER","min":0,"max":10,"value":5}""")), value = "8"))
        assertEquals("8", (find(list) { it.id == R.id.head } as TextView).text.toString())
        // The stored 8 is the user's: binding it reports nothing, which would store it again and rebind.
        assertEquals(emptyList<ZDChatAction>(), host.actions.filterIsInstance<ZDChatAction.UserInput>())
    }

    @Test
    fun eachOfSeveralInputsShowsAtItsOwnHeight() {
        // A TEXT and a DATE input in one message, ids in1 and in2.
        val list = show(message("m1", listOf(input("""{"type":"TEXT"}"""), Layout().apply { id = "in2"; type = "INPUT"; content = """{"type":"DATE"}""" })))
        val columns = find(list) { it.id == R.id.column_list } as RecyclerView
        assertEquals(2, columns.childCount)
        // The second row starts no higher than the first ends and ends inside the list, so the
        // rows neither overlap nor spill out.
        assertTrue(columns.getChildAt(1).top >= columns.getChildAt(0).bottom && columns.getChildAt(1).bottom <= columns.height)
    }

    @Test
    fun aFileQuestionShowsOnlyItsUploadButtonBeforeAPickAndThePickedFilesPanelAfter() {
        val file = """{"type":"FILE","accept":"file/png,jpg,pdf"}"""
        val message = message("m1", listOf(input(file), Layout().apply { id = "in2"; type = "INPUT"; content = file }))
        // chatLayouts follow the layouts' order, so index 1 is in2; its value records a finished
        // upload of notes.pdf, while in1 keeps the helper's empty value.
        message.chatLayouts[1].value = """{"progress":100,"attachmentId":"a1","path":"/files/notes.pdf"}"""
        val columns = find(show(message)) { it.id == R.id.column_list } as RecyclerView
        // Lists which of these views are shown in a row; the !! fails if a row lacks one, and
        // isShown needs the view and every ancestor visible.
        fun shown(row: Int) = listOf(R.id.action_button, R.id.info, R.id.file_name, R.id.file_size, R.id.file_download_indicator,
            R.id.media_player, R.id.preview_image, R.id.attachmentProgress).filter { id -> find(columns.getChildAt(row)) { it.id == id }!!.isShown }
        // Before a pick only the upload button and its info show; after one, only the file's name
        // and size.
        assertEquals(listOf(R.id.action_button, R.id.info), shown(0))
        assertEquals(listOf(R.id.file_name, R.id.file_size), shown(1))
    }

    @Test
    fun aDateTimeKeepsItsStoredZoneWhenOnlyTheTimeChanges() {
        val list = show(message("m1", listOf(input("""{"type":"DATETIME","displayFormat":"dd/MM/yyyy hh:mm a"}""")),
            value = "05/03/2024 02:32 PM Europe/London"))
        val zone = find(list) { it.id == R.id.timeZoneView } as TextView
        assertEquals("Europe/London", zone.text.toString())
        var item: View = zone
        // Climbs from the zone view to the row, the view whose parent is the column RecyclerView,
        // to get its holder.
        while (item.parent !is RecyclerView) item = item.parent as View
        val holder = (item.parent as RecyclerView).getChildViewHolder(item) as ChatTimeViewHolder
        TimeSetCallback(holder).onTimeSet(IconPropertyHolder(activity, TimeSetCallback(holder), 2, 32), 2, 32, 0)
        // The report keeps the stored day and zone and changes only the time, to 02:32 AM, since
        // hour 2 is before noon in the hh:mm a format.
        assertEquals(ZDChatAction.UserInput("s1", "m1", "in1", "05/03/2024 02:32 AM Europe/London"), host.actions.last())
    }

    @Test
    fun viewAllOpensTheMessagesOptions() {
        // Seven reply buttons, for which the message shows view_all.
        val buttons = (1..7).map { i -> Layout().apply { id = "b$i"; type = "BUTTON"; content = """{"text":"City $i","action":"REPLY"}""" } }
        val list = show(message("m7", buttons))
        val viewAll = find(list) { it.id == R.id.view_all }!!
        assertEquals(View.VISIBLE, viewAll.visibility)
        viewAll.performClick()
        // Robolectric records started intents instead of launching them; the next one must target
        // ZDViewAllActivity and carry the message id.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ZDViewAllActivity::class.java.name, started.component!!.className)
        assertEquals("m7", started.getStringExtra("messageId"))
    }

    @Test
    fun aTextBubbleBoundAfterALocationOpensNoMap() {
        // A holder made by the thread's adapter for IN_MESSAGE, bound twice as a reused row would
        // be.
        val holder = ZDNewChatAdapter(host).onCreateViewHolder(FrameLayout(activity), ZDNewChatAdapter.IN_MESSAGE) as TextChatViewHolder
        fun inMessage(type: String, typeObject: String) = NewChatModel.InMessage(message("u1", emptyList()).apply {
            chat.direction = "in"; chat.type = type; chat.typeObject = typeObject
        })
        // The location is bound first; the text bound after it must not keep a map-opening click.
        holder.bind(inMessage("LOCATION", """{"latitude":"12.5","longitude":"77.25"}"""))
        holder.bind(inMessage("TEXT", """{"message":"Hello"}"""))
        holder.textView.performClick()
        // No intent was started by the tap.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(holder.textView.text.isNotEmpty())
    }

    @Test
    fun aFailedReplyBoundAfterASkippedOneOffersToResendOnlyItself() {
        // The out-message layout id serves as the view type here.
        val holder = ZDNewChatAdapter(host).onCreateViewHolder(FrameLayout(activity), R.layout.zd_single_chat_out_message) as TextMessageHolder
        fun failed(id: String, meta: String) = NewChatModel.TextOutMessage(message(id, emptyList()).apply {
            chat.status = "ERROR"; chat.meta = meta; chat.message = "Not sent"
        }, isTop = true, isBottom = true).apply { isClickable = true }
        // m1 is marked skipped through its meta; m2 has no meta.
        holder.bind(failed("m1", """[{"name":"GC_SKIPPED","value":"true"}]"""))
        holder.bind(failed("m2", ""))
        // Tapping the error reports nothing yet and opens a dialog; its second button resends, and
        // the resend must name m2, the message bound last.
        holder.errorText.performClick()
        assertEquals(emptyList<ZDChatAction>(), host.actions)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.action_button2).performClick()
        assertEquals(listOf(ZDChatAction.ReSubmitAction("s1", "m2")), host.actions)
    }

    @Test
    fun aReplyWithNoActorShowsTheFlowsLogoNotThePictureOfTheRowBoundBefore() {
        val holder = ZDNewChatAdapter(host).onCreateViewHolder(FrameLayout(activity), R.layout.zd_single_chat_out_message) as TextMessageHolder
        // ZIA_APP is registered as a ZIA app and APP as a GC one, with the default logo type.
        ZInternalUtil.serviceMap["ZIA_APP"] = ZInternalUtil.ZDServiceType.ZIA
        ZInternalUtil.serviceMap[APP] = ZInternalUtil.ZDServiceType.GC
        com.zoho.desk.conversation.util.ZDUtil.logoType = "default"
        holder.bind(NewChatModel.TextOutMessage(message("m1", emptyList()).apply { chat.appId = "ZIA_APP" }, isTop = true))
        // The second row has no actor at all; its picture must be the default logo, not anything
        // left from the first bind.
        holder.bind(NewChatModel.TextOutMessage(message("m2", emptyList()).apply { actor = null }, isTop = true))
        assertEquals(R.drawable.zd_default_logo, shadowOf(holder.actorPicture.drawable).createdFromResId)
    }

    @Test
    fun aCardsPictureHidesItsFailureOnceLoaded() {
        // The parent becomes the activity's content, so the holder's views sit in a window and
        // isShown can be true.
        val parent = FrameLayout(activity).also { activity.setContentView(it) }
        val holder = ChatMessageAdapter(host).onCreateViewHolder(parent, R.layout.column_image_holder) as ImageLoadHolder
        parent.addView(holder.itemView)
        val retry = holder.itemView.findViewById<View>(R.id.zd_conv_retry_text)
        // A failed load shows the retry text; a later successful load must show the image and hide
        // the retry text again.
        GlideRequestListener(holder, 1).onLoadFailed(null, "x", Target {}, true)
        assertTrue(retry.isShown)
        GlideRequestListener(holder, 1).onResourceReady(null, "x", Target {}, DataSource.REMOTE, true)
        assertTrue(holder.imageView.isShown)
        assertFalse(retry.isShown)
    }

    /**
     * App id shared by every message, layout and actor built in this file.
     */
    private companion object { const val APP = "GC_CUSTOM_FLOW" }
}
