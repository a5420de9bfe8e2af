package datepicker

import com.zoho.desk.ui.datetimepicker.date.data.MonthModel

/** One month of the calendar: a year and its month. */
data class CalendarMonthData(val year: Int, val month: MonthModel) {

    /** [monthIndex] is zero-based, as in java.util.Calendar. */
    constructor(year: Int, monthIndex: Int) : this(year, MonthModel.of(monthIndex))

    /** Months from [other] to this one; negative when this month comes first. */
    fun monthsSince(other: CalendarMonthData): Int = (year - other.year) * 12 + month.index() - other.month.index()

    fun plusMonths(count: Int): CalendarMonthData {
        val total = year * 12 + month.index() + count
        return CalendarMonthData(Math.floorDiv(total, 12), Math.floorMod(total, 12))
    }
}
