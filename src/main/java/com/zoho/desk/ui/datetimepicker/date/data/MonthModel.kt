package com.zoho.desk.ui.datetimepicker.date.data

/** The twelve months of the chat date picker, in Calendar order (JAN = Calendar.JANUARY = 0). */
enum class MonthModel {
    JAN, FEB, MAR, APR, MAY, JUN, JUL, AUG, SEP, OCT, NOV, DEC;

    /** The zero-based month index that java.util.Calendar uses. */
    fun index(): Int = ordinal

    companion object {
        fun of(index: Int): MonthModel = entries[index]
    }
}
