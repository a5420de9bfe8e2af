/*
 * Exercises ZDNewColumnAdapter's holders for one bot question at a time. bind builds an out
 * message with one layout and a matching chat layout, submits it, then either creates a holder for
 * position 0 or rebinds a given one, so reuse tests see a recycled holder meet a new question. The
 * host records every ZDChatAction in actions, which the tests read as what the adapter reported.
 * Each bind starts a fresh activity themed with Theme_ZDChat. Dialogs opened by a holder are read
 * back through ShadowDialog.
 */
package com.zoho.desk.conversation.chat.adapter

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.ZDChatData
import com.zoho.desk.conversation.chat.ZDChatQuery
import android.app.AlertDialog
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import com.zoho.gc.gc_base.ZDThemeUtil
import android.widget.ListView
import com.zoho.desk.conversation.chat.holder.columnholder.ChatTimeViewHolder
import com.zoho.desk.conversation.chat.holder.columnholder.ColumnImageHolder
import com.zoho.desk.conversation.chat.holder.columnholder.DatePickerHolder
import com.zoho.desk.conversation.chat.holder.columnholder.InputBoxHolder
import com.zoho.desk.conversation.chat.holder.columnholder.SliderColumnHolder
import java.util.Locale
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.pojo.Message
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.timepicker.IconPropertyHolder

/** A bot question's input fields: typed values go to the host, bad input is kept out or flagged. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ZDNewColumnAdapterTest {

    /**
     * JUnit creates a new test-class instance for each test, so this list starts empty in every
     * test.
     */
    private val actions = ArrayList<ZDChatAction>()
    /**
     * Returns no custom holder and ignores data fetches; only onAction has an effect, adding each
     * action to the list.
     */
    private val host = object : ZDChatActionsInterface {
        override fun getCustomHolder(parent: ViewGroup, viewType: Int, actionListener: ZDChatActionsInterface): RecyclerView.ViewHolder? = null
        override fun onAction(action: ZDChatAction) { actions += action }
        override fun onDataFetch(query: ZDChatQuery, onData: (ZDChatData) -> Unit) {}
    }

    /**
     * One adapter serves every bind in a test, so a reused holder is rebound by the same adapter
     * that created it.
     */
    private val adapter = ZDNewColumnAdapter(host)

    /** Binds one layout of [type]; [reuse] is a holder bound before, as the list recycles it. */
    private fun bind(status: String, text: String, id: String, content: String, value: String = "", reuse: RecyclerView.ViewHolder? = null, type: String = "INPUT"): RecyclerView.ViewHolder {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_ZDChat)
        // The question is message q1 in session s1; status and text go into the chat, so a
        // VALIDATION_ERROR status can carry the message that is shown.
        val model = NewChatModel.OutMessage(Message().apply {
            chat = Chat().apply { messageId = "q1"; sessionId = "s1"; appId = "bot"; direction = "out"; this.type = "LAYOUT"; this.status = status; message = text }
            layouts = listOf(Layout().apply { this.id = id; this.type = type; appId = "bot"; this.content = content })
            // The chat layout shares the layout's id, and its value is the stored answer the
            // holder may show.
            chatLayouts = listOf(ChatLayout().apply { this.id = id; messageId = "q1"; this.value = value })
        }).apply { isClickable = true; isBottom = true }
        adapter.submitData(model)
        val parent = RecyclerView(activity).apply { layoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity) }
        // A reused holder skips onCreateViewHolder, as a recycled one would; the RecyclerView
        // exists only as the parent to create into.
        val holder = reuse ?: adapter.onCreateViewHolder(parent, adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        return holder
    }

    /**
     * A NUMBER field with step 1 under layout id "amount".
     */
    private fun bindInput(status: String, text: String) =
        bind(status, text, "amount", """{"type":"NUMBER","step":"1"}""") as InputBoxHolder

    @Test
    fun numberInputKeepsOneDecimalAndReportsEachValue() {
        // Appending "4" to "12.3" would give "12.34", which has two decimals, so the field keeps
        // "12.3" and the last value reported is "12.3".
        val input = bindInput("SENT", "").inputBox
        input.text.append("12.3")
        input.text.append("4")
        assertEquals("12.3", input.text.toString())
        assertEquals(ZDChatAction.UserInput("s1", "q1", "amount", "12.3"), actions.last())
    }

    @Test
    fun aNumberFieldReusedForATextQuestionTakesLettersForThatQuestionOnly() {
        val holder = bindInput("SENT", "")
        // Rebinds the number holder for a TEXT question named "name"; the actions are cleared
        // afterwards, so only the typing below counts.
        bind("SENT", "", "name", """{"type":"TEXT"}""", reuse = holder)
        actions.clear()
        holder.inputBox.text.append("St. Ann")
        assertEquals("St. Ann", holder.inputBox.text.toString())
        // Exactly one action is reported, and it is for "name", not "amount": the letters and the
        // dot are kept and go to the new question.
        assertEquals(listOf(ZDChatAction.UserInput("s1", "q1", "name", "St. Ann")), actions)
    }

    @Test
    fun aTypedAnswerShownInANewRowStaysStored() {
        // The stored value "Ann" fills the field, and showing it reports no action.
        val holder = bind("SENT", "", "name", """{"type":"TEXT"}""", value = "Ann") as InputBoxHolder
        assertEquals("Ann", holder.inputBox.text.toString())
        assertEquals(emptyList<ZDChatAction>(), actions)
    }

    @Test
    fun aSliderReportsAndShowsItsValueWithoutTheLocalesGroupingSeparator() {
        val locale = Locale.getDefault()
        // The German locale groups thousands with a dot, so 1500 formatted with grouping would
        // read "1.500"; the old locale is restored in finally before any assertion runs.
        Locale.setDefault(Locale.GERMANY)
        val holder = try {
            bind("SENT", "", "budget", """{"type":"SLIDER","min":0,"max":5000,"value":1500}""") as SliderColumnHolder
        } finally {
            Locale.setDefault(locale)
        }
        // Binding alone reports the slider's starting value as "1500".
        assertEquals(ZDChatAction.UserInput("s1", "q1", "budget", "1500"), actions.last())
        assertEquals("1500", holder.headView.text.toString())
    }

    @Test
    fun aStoredDateInAFormatWithoutSlashesIsShown() {
        // The fifth argument is the stored value, in the dd-MM-yyyy display format, which uses
        // dashes.
        val holder = bind("SENT", "", "day", """{"type":"DATE","displayFormat":"dd-MM-yyyy"}""", "05-03-2024") as DatePickerHolder
        assertEquals("05-03-2024", holder.dateView.text.toString())
    }

    @Test
    fun aPictureOptionReusedForOneWhosePictureIsNotStoredYetShowsNoOldPicture() {
        val holder = bind("SENT", "", "cat", """{"text":"Cat","action":"REPLY"}""", type = "IMAGE") as ColumnImageHolder
        // Gives the holder an old picture, as a previously bound option would have.
        holder.image.setImageDrawable(ColorDrawable(Color.RED)) // as the first option's loaded picture
        bind("SENT", "", "dog", """{"text":"Dog","action":"REPLY"}""", reuse = holder, type = "IMAGE")
        // After rebinding to "dog", which has no stored picture, the old drawable is gone and the
        // loader is visible.
        assertNull(holder.image.drawable)
        assertEquals(View.VISIBLE, holder.loader.visibility)
    }

    @Test
    fun aValueTheServerRejectedShowsItsMessage() {
        // A VALIDATION_ERROR status shows the chat's message text in the error view.
        val holder = bindInput("VALIDATION_ERROR", "Enter a number below 100")
        assertEquals(View.VISIBLE, holder.errorView!!.visibility)
        assertEquals("Enter a number below 100", holder.errorView!!.text.toString())
    }

    @Test
    fun theTimePickerShowsTheChatThemesAccentAndCircle() {
        val holder = bind("SENT", "", "when", """{"type":"DATETIME"}""") as ChatTimeViewHolder
        // Clicking the time view opens the picker, which is then the latest dialog.
        holder.timeView.performClick()
        val picker = ShadowDialog.getLatestDialog() as IconPropertyHolder
        // The time header is found by its TIME_DISPLAY tag, and its background is expected to be a
        // ColorDrawable in the chat's accent color.
        val header = picker.dialogLayout.findViewWithTag<View>("TIME_DISPLAY").background as ColorDrawable
        assertEquals(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT), header.color)
        // The clock's disc is the first circle its face draws.
        val circles = ArrayList<Int>()
        // The Canvas subclass records the paint color of each drawCircle call, so circles keeps
        // the order of drawing.
        picker.radialPickerLayout!!.circleView.draw(object : Canvas() {
            override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) { circles += paint.color }
        })
        assertEquals(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.LEFT_BUBBLE_COLOR), circles.first())
    }

    @Test
    fun timeZoneDialogCompletesTheDateTimeAnswer() {
        // The question starts with Asia/Kolkata as its default time zone.
        val holder = bind("SENT", "", "when", """{"type":"DATETIME","defaultTimeZone":"Asia/Kolkata"}""") as ChatTimeViewHolder
        holder.timeZoneView.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val zones = dialog.findViewById<ListView>(R.id.date_picker_time_zone_dialog_list_view)
        // Finds the index of Asia/Tokyo in the zone list; first throws if it is missing.
        val tokyo = (0 until zones.adapter.count).first { zones.adapter.getItem(it) == "Asia/Tokyo" }
        // The row view is clicked directly, so the choice depends on a click listener on the row
        // view itself, not on the ListView's item click listener.
        zones.adapter.getView(tokyo, null, zones).performClick()

        assertEquals("Asia/Tokyo", holder.timeZoneView.text.toString())
        val answer = actions.last() as ZDChatAction.UserInput
        assertEquals("when", answer.layoutId)
        // The answer is the date-time text followed by a space and the chosen zone.
        assertTrue(answer.value.endsWith(" Asia/Tokyo"))
        // Choosing a zone also closes the dialog.
        assertFalse(dialog.isShowing)
    }
}
