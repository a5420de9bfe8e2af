package com.zoho.desk.ui.datetimepicker.date.data

/** Days of the week in Calendar order, starting at Sunday (Calendar.SUNDAY = 1 is ordinal 0). */
enum class WeekDay {
    SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY;

    /** ISO-8601 day number, 1 (Monday) to 7 (Sunday), as java.time.DayOfWeek.of takes it. */
    fun isoNumber(): Int = if (this == SUNDAY) 7 else ordinal
}
