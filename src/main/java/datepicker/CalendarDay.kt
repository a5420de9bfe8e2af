package datepicker

import com.zoho.desk.ui.datetimepicker.date.DateRangeType
import java.util.Calendar

/** One day cell of a month page: its date and whether it belongs to the page's month. */
class CalendarDay(val date: Calendar, val rangeType: DateRangeType)
