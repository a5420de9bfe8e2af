package com.zoho.desk.ui.datetimepicker.date

/** Which month a day cell of a month page belongs to: its own, or a neighbour shown to fill a row. */
enum class DateRangeType { PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH }
