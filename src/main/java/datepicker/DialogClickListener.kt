/*
 * Handles the date picker dialog's button clicks, with action choosing the behaviour. 0 dismisses.
 * 1 reports the selected date to the dialog's listener, then dismisses. 2 calls
 * showYearPicker(false). 3 and 4 scroll the calendar one month back or forward from
 * owner.currentMonth, treating month indices as 0 to 11. Any other value shows the dialog if it is
 * not already showing.
 */
package datepicker

import android.view.View
import com.google.android.gms.internal.mlkit_vision_barcode.F6_2
import java.util.Calendar

class DialogClickListener(
    val owner: DatePickerDialog,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> owner.dismiss()
            1 -> {
                // Year, month index from F6_2.c and day all come from the same selectedDate.
                owner.listener.onDateSet(
                    owner,
                    owner.selectedDate.get(Calendar.YEAR),
                    F6_2.c(owner.selectedDate).index(),
                    owner.selectedDate.get(Calendar.DAY_OF_MONTH)
                )
                owner.dismiss()
            }
            2 -> owner.showYearPicker(false)
            3 -> {
                val calendarLayoutManagerState = owner.currentMonth
                val month = calendarLayoutManagerState.month.index()
                val monthBefore = month - 1
                // Wraps January backwards: month 0 of 2024 becomes month 11, and the next line
                // drops the year to 2023.
                val prevMonth = if (monthBefore < 0) 11 else monthBefore
                val nextYear = if (prevMonth == 11) calendarLayoutManagerState.year - 1 else calendarLayoutManagerState.year
                owner.calendarView.scrollToMonth(CalendarMonthData(nextYear, prevMonth))
            }
            4 -> {
                val calendarLayoutManagerState = owner.currentMonth
                val month = calendarLayoutManagerState.month.index()
                val monthAfter = month + 1
                // Wraps December forwards: month 11 of 2024 becomes month 0, and the next line
                // raises the year to 2025.
                val nextMonth = if (monthAfter >= 12) 0 else monthAfter
                val nextYear = if (nextMonth == 0) calendarLayoutManagerState.year + 1 else calendarLayoutManagerState.year
                owner.calendarView.scrollToMonth(CalendarMonthData(nextYear, nextMonth))
            }
            // Action 5 and every unmatched value behave the same way.
            5 -> {
                if (!owner.isShowing()) {
                    owner.show()
                }
            }
            else -> {
                if (!owner.isShowing()) {
                    owner.show()
                }
            }
        }
    }
}
