/*
 * Exercises the chat's click dispatching by calling DispatchClickListener and ClickDispatcher
 * directly on plain views. Effects are read in one of two ways: as the next intent the activity
 * started, or as ZDChatAction values collected by a recording ZDChatActionsInterface. All views
 * are built on one activity with a MaterialComponents theme.
 */
package datepicker

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.ZDChatData
import com.zoho.desk.conversation.chat.holder.columnholder.SquareButtonViewHolder
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.pojo.Message
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The chat's merged click listeners, as the chat's rows hand them to their views. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ChatClickDispatchTest {

    /**
     * MaterialButton needs a MaterialComponents theme and throws without one. Using an activity
     * rather than the application context lets shadowOf(activity) record the intents that the
     * views' context starts.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        .apply { setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light) }

    @Test
    fun aLocationOpensAMapAtItsPointAndALinkOpensInABrowserTab() {
        val view = TextView(activity)
        // The expected URI writes each coordinate with six decimals and adds zoom 18, so 12.5
        // becomes 12.500000 and 77.25 becomes 77.250000.
        DispatchClickListener(12, JSONObject("""{"latitude":12.5,"longitude":77.25}"""), view).onClick(view)
        // nextStartedActivity removes the intent it returns, so the next read sees only the link's
        // intent.
        val map = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, map.action)
        assertEquals("geo:12.500000,77.250000?z=18", map.dataString)

        ClickDispatcher(JSONObject("""{"source":"https://example.com/help"}"""), 9).onClick(view)
        assertEquals("https://example.com/help", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun aLinkWithoutASchemeOpensItsSiteOverHttps() {
        val view = TextView(activity)
        ClickDispatcher(JSONObject("""{"source":"example.com/help"}"""), 9).onClick(view)
        assertEquals("https://example.com/help", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun aSelectableButtonSendsItsSelectionAndACustomFlowButtonItsFlow() {
        // Holds every action passed to onAction, in the order it arrived.
        val actions = ArrayList<ZDChatAction>()
        val listener = object : ZDChatActionsInterface {
            // Returns no custom holder; only onAction matters to this test.
            override fun getCustomHolder(parent: ViewGroup, viewType: Int, actionListener: ZDChatActionsInterface) = null
            override fun onAction(action: ZDChatAction) { actions.add(action) }
            override fun onDataFetch(query: com.zoho.desk.conversation.chat.ZDChatQuery, onData: (ZDChatData) -> Unit) {}
        }
        // The row's only child carries R.id.container; the holder's button is what the dispatch
        // calls click below.
        val row = FrameLayout(activity).apply { addView(MaterialButton(activity).apply { id = R.id.container }) }
        val holder = SquareButtonViewHolder(row, listener).apply {
            // The layout id "yes" and the flowId "f7" from the JSON content are the values
            // expected in the actions. The selected chatLayout gives the final true in both.
            layoutDetail = Layout().apply { setId("yes"); setContent("""{"flowId":"f7"}""") }
            chatLayout = ChatLayout().apply { setSelected(true) }
        }
        // Builds an action message whose chat has the given session id and the message id m1.
        fun model(session: String) = NewChatModel.ActionMessage(Message().apply { chat = Chat().apply { sessionId = session; messageId = "m1" } })

        // The same holder is clicked twice with two models that differ only in session id.
        DispatchClickListener(2, holder, model("s1")).onClick(holder.button)
        DispatchClickListener(2, holder, model("CUSTOM_FLOW")).onClick(holder.button)
        // An ordinary session gives a ButtonSelection with the model's session and message ids.
        // The CUSTOM_FLOW session gives a CustomFlowSelection carrying "sessionId" and "1" instead
        // of the model's ids, plus the flowId parsed from the content.
        assertEquals(
            listOf(ZDChatAction.ButtonSelection("s1", "m1", "yes", true), ZDChatAction.CustomFlowSelection("sessionId", "1", "f7", true)),
            actions,
        )
    }
}
