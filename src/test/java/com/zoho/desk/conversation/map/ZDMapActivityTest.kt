/*
 * Stores a message whose single layout is a location input, opens the map screen on it, sets a
 * picked point on the screen's view model and presses Share. Share must run only after the view
 * model has loaded the message. Its write reaches the store asynchronously, so the test polls the
 * store before checking the stored text.
 */
package com.zoho.desk.conversation.map

import com.zoho.desk.conversation.waitFor
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.model.LatLng
import com.zoho.desk.conversation.chat.database.NewChatDataStoreFactory
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.pojo.Message
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The location picker writes the picked point into the message's location field when shared. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ZDMapActivityTest {

    @Test
    fun shareStoresThePickedPointInTheLocationField() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val store = NewChatDataStoreFactory.create(context)
        // join keeps the test waiting until loc1 is stored, before the activity reads it.
        kotlin.concurrent.thread { store.insertMessage(Message().apply {
            chat = Chat().apply { messageId = "loc1"; sessionId = "s1"; appId = "map"; direction = "out"; type = "LAYOUT" }
            layouts = listOf(Layout().apply { id = "where"; type = "INPUT"; appId = "map"; content = """{"type":"LOCATION"}""" })
            chatLayouts = listOf(ChatLayout().apply { id = "where"; messageId = "loc1" })
        }) }.join()
        val activity = Robolectric.buildActivity(ZDMapActivity::class.java,
            Intent(context, ZDMapActivity::class.java).putExtra("messageId", "loc1")).setup().get()
        val model = ZDMapActivity.getViewModel(activity)
        waitFor { model.messageData.value != null }
        // Setting selectedLatLng directly gives Share a point without touching the map view.
        model.selectedLatLng = LatLng(12.971598, 77.594562)

        activity.findViewById<View>(com.zoho.desk.conversation.R.id.zd_map_share).performClick()

        assertTrue(activity.isFinishing)
        // stored reads on a worker thread, as the insert writes; chatLayouts[0] is the where
        // layout, whose value stays empty until Share's write lands.
        fun stored(): String { var v = ""; kotlin.concurrent.thread { v = store.findMessage("loc1")!!.chatLayouts[0].value }.join(); return v }
        waitFor { stored().isNotEmpty() }
        // The expected text is the latitude, a comma, then the longitude, with fewer decimals than
        // the point set above, so it also pins the activity's number formatting.
        assertEquals("12.9716,77.59456", stored())
    }
}
