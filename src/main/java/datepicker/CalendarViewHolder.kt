package datepicker

import android.view.View

/** A view of a month page (a day cell or the month header) with the data bound to it. */
open class CalendarViewHolder(val view: View)
