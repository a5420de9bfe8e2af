package com.zoho.desk.ui.datetimepicker.date

/** PAGED snaps to one month a swipe; CONTINUOUS scrolls freely. */
enum class ScrollMode { CONTINUOUS, PAGED }
