/*
 * Applies a tapped year. It redraws the old selection, marks the new row and stores the year in
 * the adapter. When the adapter has a dialog holder, it also moves the dialog's selected date and
 * current month to that year, keeping month and day. It then refreshes the calendar, scrolls the
 * year list and calls showYearPicker(false).
 */
package datepicker

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_barcode.F6_2
import java.util.Calendar

class YearClickListener(
    val adapter: YearAdapter,
    val holder: YearViewHolder,
    val year: Int,
    val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The old row's position must come from selectedYear before it changes; the rebind this
        // schedules then sees the new value and draws that row unselected.
        adapter.notifyItemChanged(adapter.selectedYear - adapter.minYear)
        holder.markSelected(year)
        adapter.selectedYear = year

        // Without a dialog holder, only the list selection changes.
        val dialogHolder = adapter.dialogHolder ?: return
        val (dialog, layoutManager) = dialogHolder

        dialog.yearTextView.setText(dialog.formatYear(year))
        dialog.displayedYear = year

        val cal = Calendar.getInstance(dialog.locale)
        // Keeps month and day. Calendar is lenient by default, so February 29 moved to a non-leap
        // year rolls to March 1.
        cal.set(year, F6_2.c(dialog.selectedDate).index(), dialog.selectedDate.get(Calendar.DAY_OF_MONTH))
        dialog.selectedDate = cal
        dialog.currentMonth = CalendarMonthData(year, F6_2.c(cal).index())
        dialog.updateNavigationArrows(0)
        
        // The calendar view is refreshed only when the dialog has a monthState.
        dialog.monthState?.let {
            dialog.calendarView.setMonthState(it)
            dialog.calendarView.setCurrentMonth(dialog.currentMonth)
        }
        
        layoutManager.scrollToPosition(position)
        dialog.showYearPicker(false)
    }
}
