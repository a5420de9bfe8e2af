package com.zoho.platform.data.state.property

/** How a time picker gives its time. */
enum class TimeType { TimeInHourAndMinutes, TimeInMillis }
