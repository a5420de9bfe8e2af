/*
 * A LinearLayoutManager bound to a CalendarView, with gridCol passed as its orientation.
 */
package com.zoho.desk.ui.datetimepicker.date

import androidx.recyclerview.widget.LinearLayoutManager
import datepicker.CalendarAdapter
import datepicker.CalendarView

class CalendarLayoutManager(val calView: CalendarView, gridCol:Int) : LinearLayoutManager(calView.context, gridCol, false) {

    fun getCalendarAdapter(): CalendarAdapter {
        // The cast throws if the view's adapter is not a CalendarAdapter.
        return calView.adapter as CalendarAdapter
    }
}
