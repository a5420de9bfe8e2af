package datepicker

/** Size in pixels of one day cell of the calendar. */
data class DaySize(val width: Int, val height: Int)
