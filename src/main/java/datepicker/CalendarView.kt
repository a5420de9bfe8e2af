/*
 * Shows a range of months as pages of a RecyclerView. Page 0 is startMonth, and each later page is
 * one month further on. The set methods only store settings. setup stores the range and installs a
 * new CalendarAdapter, and both that adapter and CalendarLayoutManager are handed this view. setup
 * must run before scrollToMonth or any scroll report. The visible month reaches
 * monthScrollListener through reportMonth, which skips a month equal to the last one reported.
 */
package datepicker

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.zoho.desk.ui.datetimepicker.date.CalendarLayoutManager
import com.zoho.desk.ui.datetimepicker.date.InDateStyle
import com.zoho.desk.ui.datetimepicker.date.OutDateStyle
import com.zoho.desk.ui.datetimepicker.date.ScrollMode
import com.zoho.desk.ui.datetimepicker.date.data.WeekDay
import java.util.Calendar
import java.util.Locale

/** A scrolling list of month pages, one page per month from the start to the end month of [setup]. */
@SuppressLint("ViewConstructor")
class CalendarView(context: Context, var locale: Locale) : RecyclerView(context) {

    var daySize = DaySize(0, 0)
        private set
    var inDateStyle = InDateStyle.ALL_MONTHS
        private set
    var outDateStyle = OutDateStyle.END_OF_ROW
        private set
    var maxRowCount = 6
        private set
    var dayViewFactory: ((CalendarView) -> View)? = null
        private set
    var dayBinder: DayBinder? = null
        private set
    var monthHeaderViewFactory: (() -> View)? = null
        private set
    var monthHeaderBinder: MonthHeaderBinder? = null
        private set
    var firstDayOfWeek = WeekDay.SUNDAY
        private set
    /**
     * Set only by setup; reading either month earlier throws UninitializedPropertyAccessException.
     */
    lateinit var startMonth: CalendarMonthData
        private set
    lateinit var endMonth: CalendarMonthData
        private set

    private var monthScrollListener: ((CalendarMonthData) -> Unit)? = null
    /**
     * Starts as null, so the first month reported always reaches the listener.
     */
    private var lastReportedMonth: CalendarMonthData? = null
    /**
     * Kept so that setScrollMode can detach it before attaching a new one or dropping it.
     */
    private var snapHelper: PagerSnapHelper? = null

    init {
        layoutManager = CalendarLayoutManager(this, HORIZONTAL)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Reports only once scrolling settles, not on every scrolled frame.
                if (newState == SCROLL_STATE_IDLE) reportVisibleMonth()
            }
        })
    }

    fun setDaySize(size: DaySize) { daySize = size }
    fun setInDateStyle(style: InDateStyle) { inDateStyle = style }
    fun setOutDateStyle(style: OutDateStyle) { outDateStyle = style }
    fun setMaxRowCount(count: Int) { maxRowCount = count }
    fun setDayView(factory: (CalendarView) -> View) { dayViewFactory = factory }
    fun setDayBinder(binder: DayBinder) { dayBinder = binder }
    fun setMonthHeaderView(factory: () -> View) { monthHeaderViewFactory = factory }
    fun setMonthHeaderBinder(binder: MonthHeaderBinder) { monthHeaderBinder = binder }
    fun setMonthScrollListener(listener: (CalendarMonthData) -> Unit) { monthScrollListener = listener }

    fun setOrientation(orientation: Int) {
        layoutManager = CalendarLayoutManager(this, orientation)
    }

    fun setScrollMode(mode: ScrollMode) {
        // A RecyclerView takes one fling listener, and SnapHelper throws if one is already set, so
        // the old helper is detached first. Any mode other than PAGED leaves no helper.
        snapHelper?.attachToRecyclerView(null)
        snapHelper = if (mode == ScrollMode.PAGED) PagerSnapHelper().also { it.attachToRecyclerView(this) } else null
    }

    /** Shows the months from [start] to [end], weeks starting on [firstDay]. */
    fun setup(start: CalendarMonthData, end: CalendarMonthData, firstDay: WeekDay) {
        startMonth = start
        endMonth = end
        firstDayOfWeek = firstDay
        // A new adapter each time, so every page is rebuilt for the new range and first weekday.
        adapter = CalendarAdapter(this)
    }

    fun scrollToMonth(month: CalendarMonthData) {
        // Gives the page index of month. With startMonth at index 10 of year Y and month at index
        // 1 of year Y+1, this is 12 + 1 - 10 = 3.
        val position = month.monthsSince(startMonth)
        // Months outside the range are ignored, with no scroll and no report.
        if (position < 0 || position > endMonth.monthsSince(startMonth)) return
        (layoutManager as CalendarLayoutManager).scrollToPositionWithOffset(position, 0)
        // Reported directly, without waiting for the idle scroll state.
        reportMonth(month)
    }

    /** Redraws the page that shows [day]. */
    fun updateDay(day: CalendarDay) {
        val adapter = adapter as? CalendarAdapter ?: return
        adapter.notifyMonthChanged(
            CalendarMonthData(day.date.get(Calendar.YEAR), day.date.get(Calendar.MONTH))
        )
    }

    /** Redraws the day cell of [day], which may no longer be the selected one. */
    fun setMonthState(day: CalendarDay) = updateDay(day)

    /** Moves to [month], redrawing it. */
    fun setCurrentMonth(month: CalendarMonthData) {
        (adapter as? CalendarAdapter)?.notifyMonthChanged(month)
        scrollToMonth(month)
    }

    /** Redraws every page, e.g. after a colour change. */
    @SuppressLint("NotifyDataSetChanged")
    fun refresh() {
        adapter?.notifyDataSetChanged()
    }

    private fun reportVisibleMonth() {
        val manager = layoutManager as CalendarLayoutManager
        // Prefers a fully shown page. When no page is fully shown, such as when free scrolling
        // stops between two pages, the first partly shown page is used.
        val position = manager.findFirstCompletelyVisibleItemPosition()
            .takeIf { it != NO_POSITION } ?: manager.findFirstVisibleItemPosition()
        // With startMonth at index 10 of year Y, position 3 gives Y*12 + 13, so year Y+1, index 1.
        if (position != NO_POSITION) reportMonth(startMonth.plusMonths(position))
    }

    private fun reportMonth(month: CalendarMonthData) {
        // Uses data-class equality, so the same year and month is not reported twice in a row.
        if (month == lastReportedMonth) return
        lastReportedMonth = month
        monthScrollListener?.invoke(month)
    }
}
