package datepicker

import android.view.View

/** Makes and fills the day cells of a [CalendarView]. */
interface DayBinder {
    fun create(view: View): DayViewHolder
    fun bind(holder: DayViewHolder, day: CalendarDay)
}

/** Makes and fills the header on top of each month page of a [CalendarView]. */
interface MonthHeaderBinder {
    fun create(view: View): MonthHeaderHolder
    fun bind(holder: MonthHeaderHolder, month: CalendarMonthData)
}
