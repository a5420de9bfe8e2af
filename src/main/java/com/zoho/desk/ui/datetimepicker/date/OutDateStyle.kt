package com.zoho.desk.ui.datetimepicker.date

/** Whether a month page fills its last row with the first days of the next month. */
enum class OutDateStyle { END_OF_ROW, NONE }
