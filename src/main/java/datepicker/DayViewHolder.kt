/*
 * Holds one calendar day cell and forwards clicks on it to the picker's onDayClick.
 */
package datepicker

import android.view.View
import android.widget.TextView
import com.zoho.gc.R

class DayViewHolder(val calendarAdapter: DatePickerDialog, view: View) :
    CalendarViewHolder(view) {
    val dayText: TextView = view.findViewById<TextView>(
        R.id.layout_calendar_day
    )!!
    /**
     * Must be set before the first click.
     */
    lateinit var day: CalendarDay

    init {
        view.setOnClickListener { calendarAdapter.onDayClick(day) }
    }
}
