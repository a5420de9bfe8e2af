/*
 * Drives the language picker and the session-ended dialog through Robolectric, finding each shown
 * dialog with ShadowDialog and pressing its views directly. Unqualified ZDUtil is this package's
 * class, which holds the language list, the selected language and the session flags. The gc_base
 * ZDUtil is written out in full and holds the locale used by the chat's labels. These values are
 * process-wide, so the first test resets them at its end, and the main looper is idled after
 * presses so that posted work runs before the next check.
 */
package com.zoho.desk.conversation.util

import com.zoho.desk.conversation.waitFor
import com.zoho.gc.chat.deliverStuckPosts
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import androidx.fragment.app.FragmentActivity
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.pojo.ZDLanguage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The chat-language picker: search the list, pick a language, confirm, and the session restarts in it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ZDUtilLanguageDialogTest {

    @Before
    fun start() = deliverStuckPosts()

    @Test
    fun pickingAnotherLanguageAndConfirmingRestartsTheSession() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The dialogs are built in this activity's context, so the chat theme is set before either
        // one opens.
        activity.setTheme(R.style.Theme_ZDChat)
        ZDUtil.updateLanguageList(listOf(ZDLanguage("en", "English"), ZDLanguage("fr", "French"), ZDLanguage("de", "German")))
        ZDUtil.selectedLanguage = ZDLanguage("en", "English")
        // reinitSession starts false, so a later true can only come from confirming.
        ZDUtil.reinitSession.value = false
        shadowOf(Looper.getMainLooper()).idle()

        ZDUtil.showLanguageSelectionDialog(activity)
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        val list = picker.findViewById<ListView>(R.id.listview)
        assertEquals(3, list.adapter.count)
        // fre occurs only in French, so one row should remain; the wait lets the filter's result
        // reach the adapter.
        picker.findViewById<EditText>(R.id.search_picker_input).setText("fre")
        waitFor { list.adapter.count == 1 }
        assertEquals("French", list.adapter.getItem(0))

        // getView builds the first row, and clicking it sets selectedLanguage at once, before any
        // confirmation.
        list.adapter.getView(0, null, list).performClick()
        assertEquals(ZDLanguage("fr", "French"), ZDUtil.selectedLanguage)
        // The positive button opens a second dialog that asks for confirmation instead of applying
        // the language.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The confirmation's layout holds title, subtitle, Confirm and Cancel.
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(confirm !== picker)
        ((confirm.window!!.decorView.findViewById<android.view.ViewGroup>(android.R.id.custom)).getChildAt(0) as LinearLayout).getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, ZDUtil.reinitSession.value)
        assertEquals(ZDLanguage("fr", "French"), ZDUtil.selectedLanguage)
        // The chat's screens and labels switch to the new language, and its picker hides while the session restarts.
        assertEquals("fr", com.zoho.gc.gc_base.ZDUtil.locale?.language)
        assertEquals(true, ZDUtil.isHideLanguagePickerAndMoreOption.value)
        // These resets undo the process-wide values this test changed, so later tests start from
        // the defaults.
        com.zoho.gc.gc_base.ZDUtil.locale = null
        ZDUtil.isHideLanguagePickerAndMoreOption.value = false
        ZDUtil.reinitSession.value = false
    }

    @Test
    fun closingThePickerWithoutDoneKeepsTheLanguage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_ZDChat)
        ZDUtil.updateLanguageList(listOf(ZDLanguage("en", "English"), ZDLanguage("fr", "French")))
        ZDUtil.selectedLanguage = ZDLanguage("en", "English")
        shadowOf(Looper.getMainLooper()).idle()

        ZDUtil.showLanguageSelectionDialog(activity)
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        val list = picker.findViewById<ListView>(R.id.listview)
        // With no filter, row 1 is French; clicking it sets selectedLanguage, as the first test
        // shows.
        list.adapter.getView(1, null, list).performClick()
        // Back (or a tap outside) closes the picker unconfirmed.
        picker.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(picker.isShowing)
        // Because the click already set French, this shows that cancelling puts English back.
        assertEquals(ZDLanguage("en", "English"), ZDUtil.selectedLanguage)
    }

    @Test
    fun sessionEndedDialogOnlyClosesThroughChooseLanguage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_ZDChat)
        var chosen = false
        ZDUtil.showSessionEndedDialog(activity) { chosen = true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // isCancelable false means Back and outside taps cannot close the dialog, so only its
        // button can.
        assertFalse(shadowOf(dialog).isCancelable)

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The same press has run the callback and dismissed the dialog.
        assertTrue(chosen)
        assertFalse(dialog.isShowing)
    }
}
