/*
 * Pages a RecyclerView through the months from CalendarView's startMonth to endMonth, one item per
 * month, where the position is the offset from startMonth. Each page's views are built once from
 * the view's factories and binders: an optional header and maxRowCount rows of seven cells.
 * Binding fills those fixed cells from daysOf and hides cells with no day and rows past the last
 * cell, so a recycled page can show any month.
 */
package datepicker

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.zoho.desk.ui.datetimepicker.date.DateRangeType
import com.zoho.desk.ui.datetimepicker.date.InDateStyle
import com.zoho.desk.ui.datetimepicker.date.OutDateStyle
import java.util.Calendar

/** One page a month: the month header, then up to [CalendarView.maxRowCount] week rows of day cells. */
class CalendarAdapter(val calView: CalendarView) : RecyclerView.Adapter<CalendarAdapter.MonthPageHolder>() {

    /**
     * The lists are built once per holder and reused for every month bound to it; days is flat in
     * row order.
     */
    class MonthPageHolder(
        page: LinearLayout,
        val header: MonthHeaderHolder?,
        val rows: List<LinearLayout>,
        val days: List<DayViewHolder>
    ) : RecyclerView.ViewHolder(page)

    /**
     * Both ends are inclusive: a range three months long gives monthsSince 2 and therefore 3
     * pages.
     */
    override fun getItemCount(): Int = calView.endMonth.monthsSince(calView.startMonth) + 1

    fun monthAt(position: Int): CalendarMonthData = calView.startMonth.plusMonths(position)

    fun notifyMonthChanged(month: CalendarMonthData) {
        val position = month.monthsSince(calView.startMonth)
        // A month outside startMonth..endMonth is ignored instead of notifying an invalid
        // position.
        if (position in 0 until itemCount) notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthPageHolder {
        val context = parent.context
        val page = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // The header view is added to the page even without a header binder; header is then null
        // and is never bound.
        val header = calView.monthHeaderViewFactory?.invoke()?.let { view ->
            page.addView(view)
            calView.monthHeaderBinder?.create(view)
        }
        val rows = ArrayList<LinearLayout>()
        val days = ArrayList<DayViewHolder>()
        val binder = calView.dayBinder
        val factory = calView.dayViewFactory
        // Without both a binder and a factory the page gets no rows, and onBindViewHolder later
        // returns before it touches any day.
        if (binder != null && factory != null) {
            repeat(calView.maxRowCount) {
                val row = LinearLayout(context).apply {
                    orientation = LinearLayout.HORIZONTAL
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                repeat(7) {
                    val cell = factory(calView)
                    // A layoutParams supplied by the factory is kept; otherwise cells get daySize
                    // with weight 1, but only when daySize has a positive width.
                    if (cell.layoutParams == null && calView.daySize.width > 0) {
                        cell.layoutParams = LinearLayout.LayoutParams(calView.daySize.width, calView.daySize.height, 1f)
                    }
                    row.addView(cell)
                    // Cell (row r, column c) lands at index r * 7 + c, which matches the order
                    // daysOf produces.
                    days.add(binder.create(cell))
                }
                page.addView(row)
                rows.add(row)
            }
        }
        return MonthPageHolder(page, header, rows, days)
    }

    override fun onBindViewHolder(holder: MonthPageHolder, position: Int) {
        val month = monthAt(position)
        holder.header?.let { calView.monthHeaderBinder?.bind(it, month) }
        val binder = calView.dayBinder ?: return
        val days = daysOf(month)
        holder.days.forEachIndexed { index, dayHolder ->
            val day = days.getOrNull(index)
            // INVISIBLE keeps the space of an empty cell, so the following cells stay under their
            // weekday columns.
            dayHolder.view.visibility = if (day == null) View.INVISIBLE else View.VISIBLE
            if (day != null) {
                dayHolder.day = day
                binder.bind(dayHolder, day)
            }
        }
        // A row shows only if its first index falls inside the cells: 35 cells keep rows 0 to 4
        // and remove row 5 with GONE.
        holder.rows.forEachIndexed { row, rowView ->
            rowView.visibility = if (row * 7 < days.size) View.VISIBLE else View.GONE
        }
    }

    /**
     * The cells of [month] in row order. With [InDateStyle.ALL_MONTHS] the first row starts with the
     * previous month's last days, otherwise with empty cells (null); with [OutDateStyle.END_OF_ROW]
     * the last row ends with the next month's first days.
     */
    fun daysOf(month: CalendarMonthData): List<CalendarDay?> {
        // clear() resets every field before set, so the first day and all its clones carry no time
        // of day.
        val first = Calendar.getInstance(calView.locale).apply {
            clear()
            set(month.year, month.month.index(), 1)
        }
        // Adds firstDayOfWeek's ordinal to Calendar.SUNDAY (1), so ordinal 0 maps to Sunday and
        // ordinal 1 to Monday.
        val weekStart = calView.firstDayOfWeek.ordinal + Calendar.SUNDAY
        // floorMod keeps the count in 0..6: a month starting on Sunday (1) with weekStart Monday
        // (2) gives floorMod(-1, 7) = 6 leading cells.
        val leading = Math.floorMod(first.get(Calendar.DAY_OF_WEEK) - weekStart, 7)
        val cells = ArrayList<CalendarDay?>()
        // Counting down puts the earliest day first, and cloning leaves first on day 1 of the
        // month.
        for (i in leading downTo 1) {
            val date = (first.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, -i) }
            cells.add(if (calView.inDateStyle == InDateStyle.ALL_MONTHS) CalendarDay(date, DateRangeType.PREVIOUS_MONTH) else null)
        }
        // getActualMaximum gives the month's real length, for example 29 for February in a leap
        // year.
        val length = first.getActualMaximum(Calendar.DAY_OF_MONTH)
        for (d in 0 until length) {
            cells.add(CalendarDay((first.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, d) }, DateRangeType.THIS_MONTH))
        }
        // Without END_OF_ROW the list stops at the month's last day, and binding makes the rest of
        // that row invisible. With it, 6 leading cells and 31 days make 37 cells, which are padded
        // to 42 with 5 days of the next month.
        if (calView.outDateStyle == OutDateStyle.END_OF_ROW) {
            var d = 0
            while (cells.size % 7 != 0) {
                // The offset counts from the first of the month, so length + 0 is the first day of
                // the next month.
                val date = (first.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, length + d++) }
                cells.add(CalendarDay(date, DateRangeType.NEXT_MONTH))
            }
        }
        return cells
    }
}
