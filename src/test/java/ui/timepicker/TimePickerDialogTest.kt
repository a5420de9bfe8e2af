/*
 * Exercises the time picker dialog IconPropertyHolder through its views. open builds the dialog at
 * an hour and minute, shows it and idles the main looper, and view finds parts by tag in the
 * window's decor view. Tests drive the dial by touch, the AM/PM holder by click and the dialog by
 * key events. They then check the hour, minute and second that TimePickerController adds to
 * picked.
 */
package ui.timepicker

import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

@RunWith(AndroidJUnit4::class)
class TimePickerDialogTest {
    /**
     * One [hour, minute, second] entry per listener call, with the hour on a 24-hour scale, as the
     * 21 in the AM/PM test shows.
     */
    private val picked = ArrayList<List<Int>>()

    private fun open(hour: Int, minute: Int): IconPropertyHolder {
        val dialog = IconPropertyHolder(
            ApplicationProvider.getApplicationContext(),
            TimePickerController { _, h, m, s -> picked.add(listOf(h, m, s)) },
            hour, minute,
        )
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    private fun IconPropertyHolder.view(tag: String): View = window!!.decorView.findViewWithTag(tag)

    @Test
    fun touchingTheHourDialAndConfirmingReportsThePickedTime() {
        val dialog = open(9, 30)
        val picker = dialog.radialPickerLayout!!
        // A 400 by 400 frame puts the dial's centre at (200, 200), so touch coordinates turn into
        // dial angles.
        picker.layout(0, 0, 400, 400)
        // The 3 o'clock position of the hour dial.
        val touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 380f, 200f, 0)
        // Only an ACTION_UP is sent, with no prior DOWN; the test expects that event alone to pick
        // the hour.
        picker.dispatchTouchEvent(touch)
        assertEquals("3", (dialog.view("HOUR_TEXT") as android.widget.TextView).text.toString())

        dialog.view("OK_BUTTON").performClick()

        // The minute stays at 30, and the hour stays in the morning because the dialog opened at 9
        // AM.
        assertEquals(listOf(listOf(3, 30, 0)), picked)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun theAmPmSwitchMovesTheTimeIntoTheAfternoon() {
        val dialog = open(9, 30)
        // Switching 9 AM to PM adds twelve hours, giving 21.
        dialog.view("AM_PM_HOLDER").performClick()
        dialog.view("OK_BUTTON").performClick()
        assertEquals(listOf(listOf(21, 30, 0)), picked)
    }

    @Test
    fun typedDigitsSetTheTimeAndInvalidKeysAreRefused() {
        val dialog = open(9, 30)
        val keys = dialog.view("DIALOG")
        // Each key is sent as a single ACTION_UP event to the view tagged DIALOG.
        fun type(code: Int) = keys.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        // 1, 0, 4, 5 is 10:45; a 7 after them continues no valid sequence.
        for (code in intArrayOf(KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_7)) {
            type(code)
        }
        // Enter confirms the typed time; the refused 7 leaves it at 10:45.
        type(KeyEvent.KEYCODE_ENTER)
        assertEquals(listOf(listOf(10, 45, 0)), picked)
    }

    @Test
    fun aDeviceOnTheTwentyFourHourClockGetsTheTwentyFourHourDial() {
        // Set before open so the dialog picks up the device's 24-hour setting when it is built.
        ShadowSettings.set24HourTimeFormat(true)
        val picker = open(9, 30).radialPickerLayout!!
        assertTrue(picker.is24HourMode)
        // Entry 1 of the inner ring reads 13, so on the 24-hour dial that ring carries the
        // afternoon hours.
        assertEquals("13", picker.hourValues.innerTexts!![1])
    }
}
