package com.zoho.desk.ui.datetimepicker.time

/**
 * A time of day (hour 0-23, minute and second 0-59), ordered by its seconds of the day. The
 * chat SDK's time picker keeps its selection and its limits in it.
 */
class TimePoint(val hour: Int, val minute: Int = 0, val second: Int = 0) : Comparable<TimePoint> {

    /** The unit a comparison or a rounding works to. */
    enum class c { HOUR, MINUTE, SECOND }

    fun toSeconds(): Int = hour * 3600 + minute * 60 + second

    override fun compareTo(other: TimePoint): Int = toSeconds() - other.toSeconds()

    /**
     * True when [other] is null or differs from this time in a unit down to [resolution]: at
     * HOUR only the hours count, at MINUTE the hours and minutes, at SECOND all three.
     */
    fun differsAt(other: TimePoint?, resolution: c): Boolean {
        if (other == null) return true
        if (hour != other.hour) return true
        if (resolution == c.HOUR) return false
        if (minute != other.minute) return true
        return resolution == c.SECOND && second != other.second
    }

    override fun equals(other: Any?): Boolean = other is TimePoint && toSeconds() == other.toSeconds()

    override fun hashCode(): Int = toSeconds()

    override fun toString(): String = "%02d:%02d:%02d".format(hour, minute, second)
}
