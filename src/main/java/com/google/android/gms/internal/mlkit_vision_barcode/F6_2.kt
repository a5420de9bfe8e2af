package com.google.android.gms.internal.mlkit_vision_barcode

import com.zoho.desk.ui.datetimepicker.date.data.MonthModel
import java.util.Calendar

/** Project helper (shrinker name) of the chat SDK's date picker: calendar date comparisons. */
object F6_2 {
    /** True when both calendars fall on the same day (year, month and day of month). */
    @JvmStatic
    fun b(first: Calendar, second: Calendar): Boolean =
        first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
            first.get(Calendar.MONTH) == second.get(Calendar.MONTH) &&
            first.get(Calendar.DAY_OF_MONTH) == second.get(Calendar.DAY_OF_MONTH)

    /** The month of [calendar]. */
    @JvmStatic
    fun c(calendar: Calendar): MonthModel = MonthModel.of(calendar.get(Calendar.MONTH))
}
