/*
 * Drives ZDCarouselActivity under Robolectric against messages written to the chat data store.
 * Each test inserts a LAYOUT message with image options on a worker thread and joins it, then
 * opens the activity with messageId, type and isClickable extras. It uses waitFor to idle the main
 * looper until the asynchronous load shows in the views. The first test pages to an option, picks
 * it, submits and reads the result. The second changes the stored selection while the carousel is
 * open and checks that the submit button follows it.
 */
package com.zoho.desk.conversation.carousel

import com.zoho.desk.conversation.waitFor
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.RadioButton
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.zoho.desk.conversation.R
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The carousel pages through a message's media options; picking one and submitting returns the message. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ZDCarouselActivityTest {

    @Test
    fun pagesTheMediaOptionsAndSubmitsThePick() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val names = listOf("red", "green", "blue")
        // The insert runs on its own thread and is joined, so the row is stored before the
        // activity starts.
        kotlin.concurrent.thread { NewChatDataStoreFactory.create(context).insertMessage(Message().apply {
            chat = Chat().apply { messageId = "c1"; sessionId = "s1"; appId = "ca"; direction = "out"; type = "LAYOUT" }
            // Each option's content is JSON with value, action REPLY and a source image name; the
            // ids i_red, i_green and i_blue match the chatLayouts ids that tie the options to
            // message c1.
            layouts = names.map { n -> Layout().apply { id = "i_$n"; type = "IMAGE"; appId = "ca"; content = """{"value":"$n","action":"REPLY","source":"$n.png"}""" } }
            chatLayouts = names.map { n -> ChatLayout().apply { id = "i_$n"; messageId = "c1" } }
        }) }.join()
        val intent = Intent(context, ZDCarouselActivity::class.java)
            .putExtra("messageId", "c1").putExtra("type", "IMAGE").putExtra("position", 1).putExtra("isClickable", true)
        val activity = Robolectric.buildActivity(ZDCarouselActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.pager)
        // waitFor only stops waiting and never fails, so the assertEquals after it makes a load
        // that never arrives fail the test.
        waitFor { pager.adapter!!.count == 3 }
        assertEquals(3, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)

        pager.currentItem = 2
        // Several page fragments can exist at once, so the wait looks for the resumed one whose
        // value text reads "blue".
        waitFor { activity.supportFragmentManager.fragments.any { (it as? CarouselItemFragment)?.isResumed == true && it.view?.findViewById<android.widget.TextView>(R.id.value_text)?.text == "blue" } }
        val page = activity.supportFragmentManager.fragments.filterIsInstance<CarouselItemFragment>().first { it.isResumed }
        page.requireView().findViewById<RadioButton>(R.id.radio_button).performClick()
        val submit = activity.findViewById<Button>(R.id.submitButton)
        // Submit is expected to become enabled only after an option has been picked.
        waitFor { submit.isEnabled }
        assertTrue(submit.isEnabled)

        submit.performClick()
        // Submitting finishes the activity with RESULT_OK and puts the message under the "message"
        // extra.
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val returned = shadowOf(activity).resultIntent.getParcelableExtra<Message>("message")!!
        // Only the third option, blue, is marked selected, in the order the options were stored.
        assertEquals(listOf(false, false, true), returned.chatLayouts.map { it.isSelected })
    }

    @Test
    fun submitCountsAPickMadeInTheThreadAndSitsUnderThePages() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val store = NewChatDataStoreFactory.create(context)
        // Builds the two stored options for message c2, with isSelected true only for the named
        // one; options(null) selects none.
        fun options(picked: String?) = listOf("red", "blue").map { n -> ChatLayout().apply { id = "s_$n"; messageId = "c2"; isSelected = n == picked } }
        kotlin.concurrent.thread { store.insertMessage(Message().apply {
            chat = Chat().apply { messageId = "c2"; sessionId = "s1"; appId = "ca"; direction = "out"; type = "LAYOUT" }
            layouts = listOf("red", "blue").map { n -> Layout().apply { id = "s_$n"; type = "IMAGE"; appId = "ca"; content = """{"value":"$n","action":"SELECT","source":"$n.png"}""" } }
            chatLayouts = options(null)
        }) }.join()
        val intent = Intent(context, ZDCarouselActivity::class.java).putExtra("messageId", "c2").putExtra("type", "IMAGE").putExtra("isClickable", true)
        val activity = Robolectric.buildActivity(ZDCarouselActivity::class.java, intent).setup().get()
        val submit = activity.findViewById<Button>(R.id.submitButton)
        // Waits until the activity has loaded the message; with nothing picked, the label is plain
        // "Submit".
        waitFor { activity.message != null }
        assertEquals("Submit", submit.text.toString())

        // A tap on a picture in the thread picks it while the carousel opens.
        kotlin.concurrent.thread { store.updateChatLayout(options("blue")) }.join()
        // One stored pick turns the label into "Submit (1)" and enables the button.
        waitFor { submit.text.toString() == "Submit (1)" }
        assertTrue(submit.isEnabled)
        val parent = submit.parent as android.view.ViewGroup
        // The pager comes before the submit button in their shared parent's child order.
        assertTrue(parent.indexOfChild(activity.findViewById(R.id.pager)) < parent.indexOfChild(submit))
    }
}
