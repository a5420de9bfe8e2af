/*
 * Seeds one outgoing layout message with three button layouts, opens the view-all screen on it,
 * and checks that the list shows all three and then only one after a search. The activity gets the
 * message only through the chat data store, so the insert must finish before the activity is
 * built. The search box then drives the adapter count that the test reads.
 */
package com.zoho.desk.conversation.detail

import com.zoho.desk.conversation.waitFor
import android.content.Intent
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.database.NewChatDataStoreFactory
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

/** "View all" lists every option of a message and narrows them to the search box's text. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ZDViewAllActivityTest {

    @Test
    fun searchBoxFiltersTheOptions() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val names = listOf("Apple", "Banana", "Cherry")
        // The write runs on a worker thread and join blocks until it ends, so message va1 is
        // stored before the activity looks it up by id.
        kotlin.concurrent.thread { NewChatDataStoreFactory.create(context).insertMessage(Message().apply {
            chat = Chat().apply { messageId = "va1"; sessionId = "s1"; appId = "va"; direction = "out"; type = "LAYOUT" }
            // Each layout and its ChatLayout share the id b_<name>, and the ChatLayout's messageId
            // ties that button to va1.
            layouts = names.map { n -> Layout().apply { id = "b_$n"; type = "BUTTON"; appId = "va"; content = """{"text":"$n","action":"REPLY"}""" } }
            chatLayouts = names.map { n -> ChatLayout().apply { id = "b_$n"; messageId = "va1" } }
        }) }.join()
        val intent = Intent(context, ZDViewAllActivity::class.java).putExtra("messageId", "va1").putExtra("isClickable", true)
        val activity = Robolectric.buildActivity(ZDViewAllActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.column_list)
        waitFor { list.adapter!!.itemCount == 3 }
        assertEquals(3, list.adapter!!.itemCount)

        // BAN occurs only in Banana once case is ignored, so the expected count is one; passing
        // false applies the text without submitting the query.
        activity.findViewById<SearchView>(R.id.search).setQuery("BAN", false)
        waitFor { list.adapter!!.itemCount == 1 }
        assertEquals(1, list.adapter!!.itemCount)
    }
}
