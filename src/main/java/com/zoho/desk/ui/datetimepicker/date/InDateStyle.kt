package com.zoho.desk.ui.datetimepicker.date

/** Whether a month page starts its first row with the last days of the previous month. */
enum class InDateStyle { ALL_MONTHS, NONE }
