package ui.timepicker

import com.zoho.desk.ui.datetimepicker.time.TimePoint

/** The time picker's name for a [TimePoint]. */
typealias ItemInfo = TimePoint
