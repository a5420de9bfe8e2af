/*
 * Drives DatePickerDialog through its real views. open builds a dialog at a date, shows it and
 * idles the main looper so the calendar pages get laid out. Tests then click day cells, the
 * arrows, the year header and the positive button. They check the header texts and the dates the
 * listener adds to picked. Dates go in as zero-based java.util.Calendar months and are compared as
 * MonthModel constants inside CalendarMonthData.
 */
package datepicker

import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zoho.desk.ui.datetimepicker.date.DateRangeType
import com.zoho.desk.ui.datetimepicker.date.data.MonthModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import java.util.Locale

@RunWith(AndroidJUnit4::class)
class DatePickerDialogTest {
    /**
     * One [year, month, day] entry per listener call, with the month zero-based as in Calendar.
     */
    private val picked = ArrayList<List<Int>>()

    private fun open(year: Int, month: Int, day: Int): DatePickerDialog {
        // A US default locale fixes the English names and the Sunday-first weeks the assertions
        // expect; it changes the default for the whole JVM.
        Locale.setDefault(Locale.US)
        val dialog = DatePickerDialog(
            ApplicationProvider.getApplicationContext(),
            DateSetListener { _, y, m, d -> picked.add(listOf(y, m, d)) },
            year, month, day,
        )
        dialog.show()
        // Runs the posted work, including layout of the calendar, so the month page has a bound
        // holder when it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    /** The day cells of the month page now on screen. */
    private fun DatePickerDialog.shownDays(): List<DayViewHolder> {
        // The page's adapter position is the month count from January of minYear to the month on
        // screen.
        val position = currentMonth.monthsSince(CalendarMonthData(minYear, Calendar.JANUARY))
        // The cast fails if no holder is bound at that position, which is why open idles the
        // looper first.
        val page = calendarView.findViewHolderForAdapterPosition(position) as CalendarAdapter.MonthPageHolder
        return page.days
    }

    @Test
    fun tappingADayAndConfirmingReportsThatDate() {
        val dialog = open(2024, Calendar.FEBRUARY, 10)
        assertEquals(CalendarMonthData(2024, MonthModel.FEB), dialog.currentMonth)
        // February 2024 starts on a Thursday: four January days lead the first Sunday-first row.
        val days = dialog.shownDays()
        // Sunday-first, the first row holds January 28 to 31 at indices 0 to 3, so February 1 is
        // at index 4.
        assertEquals(DateRangeType.PREVIOUS_MONTH, days[3].day.rangeType)
        // Filtering on THIS_MONTH makes sure the cell is February's own 20th and not a
        // neighbouring month's cell with the same text.
        val the20th = days.first { it.day.rangeType == DateRangeType.THIS_MONTH && it.dayText.text == "20" }
        the20th.view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // February 20, 2024 is a Tuesday; the header shows short weekday and month names.
        assertEquals("Tue, Feb 20", dialog.dateTextView.text.toString())

        dialog.positiveButton.performClick()
        assertEquals(listOf(listOf(2024, Calendar.FEBRUARY, 20)), picked)
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun daysOfNeighbouringMonthsIgnoreTapsAndArrowsStepAcrossTheYear() {
        val dialog = open(2024, Calendar.JANUARY, 31)
        // January 2024 ends on a Wednesday, so February days fill the rest of the last row.
        // Clicking one must leave January 31 selected.
        dialog.shownDays().first { it.day.rangeType == DateRangeType.NEXT_MONTH }.view.performClick()
        dialog.positiveButton.performClick()
        assertEquals(listOf(listOf(2024, Calendar.JANUARY, 31)), picked)

        // The second dialog adds to the same picked list, which still holds only the first
        // confirmation.
        val reopened = open(2024, Calendar.JANUARY, 31)
        // Going back from January 2024 has to cross the year boundary into December 2023.
        reopened.previous.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CalendarMonthData(2023, MonthModel.DEC), reopened.currentMonth)
        assertEquals("December 2023", (reopened.calendarView.findViewHolderForAdapterPosition(
            reopened.currentMonth.monthsSince(CalendarMonthData(1900, 0))
        ) as CalendarAdapter.MonthPageHolder).header!!.monthName.text.toString())
    }

    @Test
    fun pickingAYearFromTheListKeepsMonthAndDay() {
        val dialog = open(2024, Calendar.MARCH, 15)
        dialog.yearTextView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(android.view.View.VISIBLE, dialog.yearPickerView.visibility)
        // Gives the year list a size by hand, so RecyclerView binds rows and the holder for 2030
        // can be found at position 2030 minus minYear.
        dialog.yearPickerView.measure(0, 0)
        dialog.yearPickerView.layout(0, 0, 400, 4000)
        val row = dialog.yearPickerView.findViewHolderForAdapterPosition(2030 - dialog.minYear) as YearViewHolder
        row.textView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2030", dialog.yearTextView.text.toString())
        // Only the year changes; March and the 15th are kept, as the reported date also shows.
        assertEquals(CalendarMonthData(2030, MonthModel.MAR), dialog.currentMonth)

        dialog.positiveButton.performClick()
        assertEquals(listOf(listOf(2030, Calendar.MARCH, 15)), picked)
    }

    @Test
    fun aGroupingLocaleShowsThePlainYear() {
        val before = Locale.getDefault()
        try {
            // German formatting groups thousands with a dot, so a year formatted as a number would
            // read 2.024; the header must still read 2024.
            Locale.setDefault(Locale.GERMANY)
            val dialog = DatePickerDialog(
                ApplicationProvider.getApplicationContext(),
                DateSetListener { _, _, _, _ -> }, 2024, Calendar.MARCH, 15,
            )
            dialog.show()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("2024", dialog.yearTextView.text.toString())
        } finally {
            // Restored in finally so the German default does not carry into later tests in the
            // same JVM.
            Locale.setDefault(before)
        }
    }
}
