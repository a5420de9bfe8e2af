/*
 * Builds and runs a modal date picker entirely in code: a header in the accent colour showing the
 * year and the formatted date, a horizontally paged month calendar between previous and next
 * arrows, a hidden year list in the same area, and cancel and OK buttons. The init block creates
 * every view, picks a landscape or portrait ViewBuilder, applies its constraints, then sets the
 * calendar's range, binders and listeners and relabels everything when the default locale differs.
 * The methods share selectedDate, monthState, currentMonth and displayedYear: binding or clicking
 * a day refreshes the header through updateHeaders, and the header texts switch between calendar
 * and year list through showYearPicker.
 */
package datepicker

import android.app.AlertDialog
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.icu.text.DateFormat
import android.icu.text.DisplayContext
import android.os.Build
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_barcode.F6_2
import com.google.android.gms.internal.mlkit_vision_barcode.w6_2
import com.zoho.desk.ui.datetimepicker.date.DateRangeType
import com.zoho.gc.R
import com.zoho.desk.ui.datetimepicker.date.InDateStyle
import com.zoho.desk.ui.datetimepicker.date.OutDateStyle
import com.zoho.desk.ui.datetimepicker.date.ScrollMode
import com.zoho.desk.ui.datetimepicker.date.data.MonthModel
import com.zoho.desk.ui.datetimepicker.date.data.WeekDay
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Calendar
import java.util.Locale

/**
 * year, month and day seed selectedDate through Calendar.set, so month is zero-based like
 * Calendar.JANUARY; listener is only stored here.
 */
class DatePickerDialog(
    context: Context,
    val listener: DateSetListener,
    year: Int,
    month: Int,
    day: Int
) : AlertDialog(context) {

    /**
     * Used by bindDay as the colour of a circle behind today's cell; while null, today gets no
     * circle, only accent text.
     */
    var lastYear: Int? = null
    /**
     * Used as a text-colour override for ordinary days and month titles; while null both fall back
     * to getTextColor().
     */
    var pendingYear: Int? = null
    /**
     * Points at the weekday row of the most recently built month header; populateWeekdayHeaders
     * does nothing while it is null.
     */
    var weekdayHeaderView: LinearLayout? = null
    /**
     * The day last drawn as selected, kept so onDayClick can redraw that cell once another day is
     * picked.
     */
    var monthState: CalendarDay? = null

    var displayedCalendar: Calendar = Calendar.getInstance()
    /**
     * Starts as the same Calendar object as displayedCalendar, but init replaces it before
     * anything reads it.
     */
    var selectedDate: Calendar = displayedCalendar

    /**
     * Year list positions are year minus minYear, so 1900 is position 0 and 2024 is position 124.
     */
    val minYear = 1900
    val maxYear = 2100
    /**
     * Holds minYear only until updateHeaders stores the year of the day shown in the header.
     */
    var displayedYear = minYear
    /**
     * Reads the night bits of the current uiMode once, on first use, which happens while iconTint
     * is initialised.
     */
    val isDarkMode by lazy {
        val currentNightMode =
            this.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        currentNightMode == Configuration.UI_MODE_NIGHT_YES
    }
    val defaultColor = Color.WHITE
    val selectedColor = Color.WHITE
    val dimTextColor = Color.argb(127, 255, 255, 255)
    val weekdayTextColor = Color.rgb(142, 142, 142)
    /**
     * Computed once at construction, so the arrow tint does not follow a later night-mode change.
     */
    var iconTint = getTextColor()
    var locale: Locale = Locale.getDefault()
    /**
     * Formats day numbers and years with the locale's digits; replaced together with locale in
     * init.
     */
    var numberFormat: NumberFormat = NumberFormat.getNumberInstance(locale)
    var orientation = Configuration.ORIENTATION_PORTRAIT
    /**
     * Read from the theme in init; 0 until then, and also 0 when the attribute cannot be resolved.
     */
    var accentColor = 0

    val cancelButton: Button
    val positiveButton: Button
    val headerView: LinearLayout
    val yearTextView: TextView
    val dateTextView: TextView
    val yearPickerView: RecyclerView
    val calendarView: CalendarView
    val yearSeparator: View
    val previous: ImageView
    val next: ImageView
    val datePickerDialogView: ConstraintLayout
    val yearPickerAdapter: YearAdapter
    /**
     * Set by the month scroll listener and at the end of init; updateNavigationArrows reads it and
     * fails while it is unassigned.
     */
    lateinit var currentMonth: CalendarMonthData

    /**
     * Black or white text depending on isDarkMode, used for days, month titles and the year list.
     */
    fun getTextColor() = if (isDarkMode) Color.WHITE else Color.BLACK

    init {
        // Calendar.set changes only year, month and day, so the time-of-day fields keep the values
        // of the moment of creation.
        selectedDate = Calendar.getInstance(locale).apply {
            set(year, month, day)
        }

        orientation = this.context.resources.configuration.orientation
        // One attribute is requested, so the accent colour is read at index 0 with 0 as the
        // fallback; the array is recycled at the end of init.
        val a = this.context.obtainStyledAttributes(
            TypedValue().data, intArrayOf(android.R.attr.colorAccent)
        )
        accentColor = a.getColor(0, 0)

        val layout = ConstraintLayout(this.context).apply {
            id = View.generateViewId()
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        // A height of 0 inside a ConstraintLayout means the constraints applied later decide the
        // bar's height.
        val buttonBar = LinearLayout(layout.context).apply {
            id = View.generateViewId()
            val params = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0)
            gravity = Gravity.END
            layoutParams = params
            setOrientation(LinearLayout.HORIZONTAL)
        }
        layout.addView(buttonBar)

        cancelButton = Button(layout.context).apply {
            background = null
            text = this.context.resources.getString(android.R.string.cancel)
            setTextColor(accentColor)
            // Every control hands the same listener class its own code: 0 here, 1 for OK, 3 for
            // previous and 4 for next.
            setOnClickListener(DialogClickListener(this@DatePickerDialog, 0))
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.END
            }
        }
        buttonBar.addView(cancelButton)

        positiveButton = Button(layout.context).apply {
            background = null
            text = this.context.resources.getString(android.R.string.ok)
            setTextColor(accentColor)
            setOnClickListener(DialogClickListener(this@DatePickerDialog, 1))
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.END
            }
        }
        buttonBar.addView(positiveButton)

        // cellSize is the unit for the landscape heights: the calendar is six cells tall and the
        // year list keeps one cell of bottom margin.
        val cellSize = w6_2.a(48, layout.context).toInt()
        // header on the side in landscape, on top otherwise
        val config = if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Header width is fixed while its height and the body width are 0, leaving them to the
            // constraints added with mode 0.
            val headerWidth = w6_2.a(168, layout.context).toInt()
            val headerParams = ConstraintLayout.LayoutParams(headerWidth, 0)
            val containerParams =
                ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
            // The chosen ViewBuilder supplies every layout value the views below read, plus the
            // lambda that later adds the constraints.
            ViewBuilder(
                headerLayout = headerParams,
                datePickerBodyLayoutParams = containerParams,
                yearTextGravity = Gravity.START,
                yearPickerBottomMargin = cellSize,
                calendarViewHeight = cellSize * 6,
                constraintSetLambda = DatePickerConstraints(this, buttonBar, 0)
            )
        } else {
            // Portrait stacks header and body at full width; mode 1 tells DatePickerConstraints to
            // use that arrangement.
            val calendarMargin = w6_2.a(14, layout.context).toInt()
            val headerParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val containerParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            containerParams.setMargins(0, 0, 0, w6_2.a(32, layout.context).toInt())
            val calendarBottomMargin = w6_2.a(32, layout.context).toInt()
            // The year list is eight rows tall.
            ViewBuilder(
                headerLayout = headerParams,
                datePickerBodyLayoutParams = containerParams,
                yearTextAlignment = View.TEXT_ALIGNMENT_VIEW_START,
                dateTextAlignment = View.TEXT_ALIGNMENT_VIEW_START,
                yearPickerHeight = cellSize * 8,
                calendarViewHeight = ViewGroup.LayoutParams.WRAP_CONTENT,
                calendarMarginLeft = calendarMargin,
                calendarMarginRight = calendarMargin,
                calendarMarginBottom = calendarBottomMargin,
                isCalendarCentered = true,
                constraintSetLambda = DatePickerConstraints(this, buttonBar, 1)
            )
        }

        // Ids are generated before the views exist so the separator can align to the year list by
        // id.
        val calendarContainerId = View.generateViewId()
        val yearPickerId = View.generateViewId()
        // The same size is given to each day cell and to both arrows, so an arrow lines up with a
        // calendar cell.
        val dayCellSize = w6_2.a(48, layout.context).toInt()
        val constraintSet = ConstraintSet()

        headerView = LinearLayout(layout.context).apply {
            id = View.generateViewId()
            setOrientation(LinearLayout.VERTICAL)
            val padding = w6_2.a(16, this.context).toInt()
            setPadding(padding, padding, padding, padding)
            layoutParams = config.headerLayout
        }
        layout.addView(headerView)

        // Starts dim because the calendar is shown first; showYearPicker swaps the dim and bright
        // colours of both header texts.
        yearTextView = TextView(layout.context).apply {
            setTextColor(dimTextColor)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            isClickable = true
            isFocusable = true
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = config.yearTextGravity
            }
        }
        headerView.addView(yearTextView)

        dateTextView = TextView(layout.context).apply {
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 32f)
            isClickable = true
            isFocusable = true
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            textAlignment = config.dateTextAlignment
        }
        headerView.addView(dateTextView)

        // The year list, calendar, separator and arrows all sit in this one container;
        // showYearPicker keeps only the calendar or the year list visible.
        val calendarContainer = RelativeLayout(layout.context).apply {
            id = calendarContainerId
            layoutParams = config.datePickerBodyLayoutParams
        }
        layout.addView(calendarContainer)

        // Hidden until the year text is tapped; with no item animator, the two notifyItemChanged
        // calls in showYearPicker redraw without animation.
        yearPickerView = RecyclerView(layout.context).apply {
            id = yearPickerId
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                config.yearPickerHeight
            ).apply {
                addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
                setMargins(0, 0, 0, config.yearPickerBottomMargin)
            }
            itemAnimator = null
            visibility = View.GONE
        }
        calendarContainer.addView(yearPickerView)

        calendarView = CalendarView(layout.context, locale).apply {
            setDaySize(DaySize(dayCellSize, dayCellSize))
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                config.calendarViewHeight
            ).apply {
                setMargins(
                    config.calendarMarginLeft,
                    config.calendarMarginTop,
                    config.calendarMarginRight,
                    config.calendarMarginBottom
                )
                if (config.isCalendarCentered) {
                    addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
                }
            }
        }
        calendarContainer.addView(calendarView)

        // Aligned to the year list's bottom edge and shown and hidden together with it.
        yearSeparator = View(layout.context).apply {
            visibility = View.GONE
            val separatorHeight = w6_2.a(1, this.context).toInt()
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                separatorHeight
            ).apply {
                addRule(RelativeLayout.ALIGN_BOTTOM, yearPickerId)
            }
        }
        calendarContainer.addView(yearSeparator)

        // Placed at the top start corner and the next arrow at the top end corner, so both sit on
        // the month title row.
        previous = ImageView(layout.context).apply {
            layoutParams = RelativeLayout.LayoutParams(dayCellSize, dayCellSize).apply {
                addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE)
                addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
                setMargins(0, w6_2.a(4, layout.context).toInt(), 0, 0)
                marginStart = w6_2.a(32, layout.context).toInt()
            }
            isClickable = true
            isFocusable = true
            val padding = w6_2.a(12, this.context).toInt()
            setPadding(padding, padding, padding, padding)
            w6_2.b(this)
            setImageResource(2131231139)
            imageTintList = ColorStateList.valueOf(iconTint)
        }
        calendarContainer.addView(previous)

        next = ImageView(layout.context).apply {
            layoutParams = RelativeLayout.LayoutParams(dayCellSize, dayCellSize).apply {
                addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
                addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE)
                setMargins(0, w6_2.a(4, layout.context).toInt(), 0, 0)
                marginEnd = w6_2.a(32, layout.context).toInt()
            }
            isClickable = true
            isFocusable = true
            val padding = w6_2.a(12, this.context).toInt()
            setPadding(padding, padding, padding, padding)
            w6_2.b(this)
            setImageResource(2131231138)
            imageTintList = ColorStateList.valueOf(iconTint)
        }
        calendarContainer.addView(next)

        // Cloning after every child is added records their current params, the lambda adds the
        // constraints, and applyTo writes them back to the layout.
        constraintSet.clone(layout)
        config.constraintSetLambda(constraintSet, calendarContainer)
        constraintSet.applyTo(layout)
        datePickerDialogView = layout

        // Dark grey behind the dialog in night mode, white otherwise.
        window?.setBackgroundDrawable(ColorDrawable().apply {
            color = if (isDarkMode) Color.argb(255, 66, 66, 66) else Color.WHITE
        })

        headerView.setBackgroundColor(accentColor)
        yearTextView.setTextColor(dimTextColor)
        dateTextView.setTextColor(Color.WHITE)
        dateTextView.setTypeface(null, Typeface.BOLD)

        // The calendar spans January of minYear to December of maxYear and opens on the selected
        // date's month.
        val selectedMonth = CalendarMonthData(
            selectedDate.get(Calendar.YEAR),
            F6_2.c(selectedDate)
        )
        val startMonth = CalendarMonthData(minYear, Calendar.JANUARY)
        val endMonth = CalendarMonthData(maxYear, Calendar.DECEMBER)

        // setting calendar manager properties
        calendarView.setInDateStyle(InDateStyle.ALL_MONTHS)
        calendarView.setOutDateStyle(OutDateStyle.END_OF_ROW)
        calendarView.setScrollMode(ScrollMode.PAGED)
        // Six rows fit any month, since a 31-day month starting on the last day of a week reaches
        // into a sixth week.
        calendarView.setMaxRowCount(6)
        calendarView.setOrientation(RecyclerView.HORIZONTAL)

        // binding functions for day and month view
        calendarView.setDayView { createDayView(it) }

        // setting up properties with max and min dates
        calendarView.setup(startMonth, endMonth, getOrderedDaysOfWeek().first())
        // Opens on the selected month; with a paged horizontal layout one month fills the view.
        calendarView.scrollToMonth(selectedMonth)

        // One layout manager is shared by the year list, the year-text click handler and the
        // adapter's dialogHolder, so all three scroll the same list.
        val layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)

        yearTextView.setOnClickListener { onYearTextClick(layoutManager) }
        dateTextView.setOnClickListener { showYearPicker(false) }
        previous.setOnClickListener(DialogClickListener(this, 3))
        next.setOnClickListener(DialogClickListener(this, 4))
        // Each page change records the new month and re-evaluates which arrows stay visible at the
        // range ends.
        calendarView.setMonthScrollListener { month ->
            currentMonth = month
            updateNavigationArrows(View.VISIBLE)
        }

        // The adapter starts with the selected year; showYearPicker later moves its highlight to
        // displayedYear.
        yearPickerAdapter = YearAdapter(selectedDate.get(Calendar.YEAR))
        yearPickerAdapter.dialogHolder = Pair(this, layoutManager)
        yearPickerAdapter.textColor = getTextColor()

        yearPickerView.adapter = yearPickerAdapter
        yearPickerView.layoutManager = layoutManager

        // Each day cell gets a DayViewHolder bound back to this dialog, and drawing goes through
        // bindDay.
        calendarView.setDayBinder(object : DayBinder {
            override fun create(view: View) = DayViewHolder(this@DatePickerDialog, view)
            override fun bind(holder: DayViewHolder, day: CalendarDay) = bindDay(holder, day)
        })

        calendarView.setMonthHeaderView(::getMonthHeaderView)

        // The month title is found by MONTH_NAME_TAG, the tag getMonthHeaderView puts on it.
        calendarView.setMonthHeaderBinder(object : MonthHeaderBinder {
            override fun create(view: View) = MonthHeaderHolder(view, view.findViewWithTag(MONTH_NAME_TAG))
            override fun bind(holder: MonthHeaderHolder, month: CalendarMonthData) {
                holder.monthName.setTextColor(pendingYear ?: getTextColor())
                holder.monthName.text = monthTitle(month)
            }
        })

        setView(datePickerDialogView)
        // The rest of the block runs only when the default locale now differs from the one locale
        // was set to.
        val newLocale = Locale.getDefault()

        if (newLocale != locale) {
            locale = newLocale
            // The calendar gets the new locale and is scrolled back to the selected month.
            if (calendarView.locale != newLocale) {
                calendarView.locale = newLocale
                val month = CalendarMonthData(
                    selectedDate.get(Calendar.YEAR),
                    F6_2.c(selectedDate)
                )

                updateNavigationArrows(View.VISIBLE)
                calendarView.scrollToMonth(month)
            }

            // Both calendars are rebuilt for the new locale, with selectedDate keeping the old
            // year, month and day.
            displayedCalendar = Calendar.getInstance(newLocale)
            selectedDate = Calendar.getInstance(newLocale).apply {
                set(
                    selectedDate.get(Calendar.YEAR), F6_2.c(selectedDate).index(),
                    selectedDate.get(Calendar.DAY_OF_MONTH)
                )
            }

            numberFormat = NumberFormat.getNumberInstance(newLocale)

            // The same layout and text direction are pushed to the root and to each header and
            // calendar view.
            val views = arrayOf<View>(headerView, yearTextView, dateTextView, datePickerDialogView, calendarView)
            val newLayoutDirection = TextUtils.getLayoutDirectionFromLocale(newLocale)
            for (v in views) {
                // Each layout direction maps to the matching text direction; any other value falls
                // back to left-to-right.
                val textDirection = when (newLayoutDirection) {
                    View.LAYOUT_DIRECTION_LTR -> View.TEXT_DIRECTION_LTR
                    View.LAYOUT_DIRECTION_RTL -> View.TEXT_DIRECTION_RTL
                    View.LAYOUT_DIRECTION_INHERIT -> View.TEXT_DIRECTION_INHERIT
                    View.LAYOUT_DIRECTION_LOCALE -> View.TEXT_DIRECTION_LOCALE
                    else -> View.TEXT_DIRECTION_LTR
                }
                v.layoutDirection = newLayoutDirection
                v.textDirection = textDirection
            }

            // Load the button labels in the new locale, then restore the previous locales.
            val configuration = this.context.resources.configuration
            // The previous locale list and its first entry are saved before setLocale changes the
            // configuration, so they can be put back afterwards.
            val oldLocales = configuration.locales
            val localeToApply = configuration.locales[0]
            configuration.setLocale(newLocale)
            val newContext = this.context.createConfigurationContext(configuration)
            val okString = newContext.resources.getString(android.R.string.ok)
            val cancelString = newContext.resources.getString(android.R.string.cancel)
            positiveButton.text = okString
            cancelButton.text = cancelString

            if (oldLocales != null) {
                this.context.resources.configuration.setLocales(oldLocales)
            } else {
                this.context.resources.configuration.setLocale(localeToApply)
            }

            // Weekday labels and their order depend on the locale, so the row is rebuilt.
            populateWeekdayHeaders()

            // The arrow images are turned half a turn so they point the right way in right-to-left
            // layouts.
            if (TextUtils.getLayoutDirectionFromLocale(newLocale) == View.LAYOUT_DIRECTION_RTL) {
                previous.rotation = 180f
                next.rotation = 180f
            }
        }
        // Assigned only after the locale branch, so it always reflects the final selectedDate.
        currentMonth = CalendarMonthData(
            selectedDate.get(Calendar.YEAR), F6_2.c(selectedDate).index()
        )

        updateNavigationArrows(View.VISIBLE)
        // The styled attributes are released only after the last read, at the end of init.
        a.recycle()
    }

    companion object {
        /**
         * Shared by getMonthHeaderView, which sets it, and the header binder, which finds the
         * title by it.
         */
        const val MONTH_NAME_TAG = "month_name"

        @JvmStatic
        fun updateHeaders(dialog: DatePickerDialog, state: CalendarDay) {
            dialog.yearTextView.text = dialog.formatYear(state.date.get(Calendar.YEAR))
            val date = state.date
            dialog.displayedYear = date.get(Calendar.YEAR)
            val dateFormat =
                DateFormat.getInstanceForSkeleton("EMMMd", dialog.locale).apply {
                    setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE)
                }

            dialog.dateTextView.text = dateFormat.format(date.time)
        }
    }

    /** One day cell: a square frame holding the day number, which DayViewHolder looks up. */
    fun createDayView(calendar: CalendarView): View {
        val dayContainer = FrameLayout(calendar.context)
        // The same size is used for the frame and the text view, so the day number is centred in a
        // square cell.
        val cellSize = w6_2.a(48, dayContainer.context)
        dayContainer.layoutParams = LinearLayout.LayoutParams(cellSize, cellSize, 1f)
        val dayText = TextView(calendar.context)
        // This id is what the day holder finds to get the text.
        dayText.id = R.id.layout_calendar_day
        val padding = w6_2.a(6, dayText.context)
        dayText.setPadding(padding, padding, padding, padding)
        dayText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        dayText.gravity = Gravity.CENTER
        dayText.layoutParams = FrameLayout.LayoutParams(cellSize, cellSize).apply { gravity = Gravity.CENTER }
        dayText.textAlignment = View.TEXT_ALIGNMENT_CENTER
        dayContainer.addView(dayText)
        return dayContainer
    }

    /**
     * Days of the shown month use the text colour, neighbouring months' days the weekday grey;
     * the selected day sits on an accent circle, today is drawn in the accent colour. Binding the
     * selected day makes it the month state and shows it in the header.
     */
    fun bindDay(holder: DayViewHolder, day: CalendarDay) {
        val text = holder.dayText
        // Formatted with numberFormat so days use the locale's digits.
        text.text = numberFormat.format(day.date.get(Calendar.DAY_OF_MONTH))
        // Cleared first so only the cases below can leave a circle behind the number.
        text.background = null
        val thisMonth = day.rangeType == DateRangeType.THIS_MONTH
        when {
            // The cases are tried in order: the selected day of this month comes first, days of
            // neighbouring months are grey even when one is today, then today, then every other
            // day.
            thisMonth && F6_2.b(selectedDate, day.date) -> {
                text.background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(accentColor)
                }
                text.setTextColor(selectedColor)
                monthState = day
                updateHeaders(this, day)
            }
            !thisMonth -> text.setTextColor(weekdayTextColor)
            // Today is recomputed on every bind from a fresh Calendar in the current locale.
            F6_2.b(Calendar.getInstance(locale), day.date) -> {
                // Skipped while lastYear is null, so today keeps only the accent text colour.
                lastYear?.let { highlight ->
                    text.background = GradientDrawable().apply {
                        shape = GradientDrawable.OVAL
                        setColor(highlight)
                    }
                }
                text.setTextColor(accentColor)
            }
            else -> text.setTextColor(pendingYear ?: getTextColor())
        }
    }

    /** Shows the year list, scrolled near the selected year, which is drawn in the accent colour. */
    fun onYearTextClick(lm: LinearLayoutManager) {
        // Sets the adapter's pendingYear to the accent colour.
        yearPickerAdapter.pendingYear = accentColor
        // Scrolls so the selected year appears two rows below the top, for example 2024 gives
        // position 124 and scrolls to 122; for 1900 or 1901 the target would be negative, so the
        // list just scrolls to the year itself.
        val yearPos = selectedDate.get(Calendar.YEAR) - minYear
        val target = (yearPos - 2).takeIf { it >= 0 }
        if (target != null) {
            lm.scrollToPositionWithOffset(target, 0)
        } else {
            yearPickerView.scrollToPosition(yearPos)
        }
        showYearPicker(true)
    }

    /** A picked day shows in the header. */
    fun onDaySelected(day: CalendarDay) = updateHeaders(this, day)

    /**
     * Days of neighbouring months are ignored; otherwise the header is updated, selectedDate moves
     * to the clicked day, and both the old and new cells are redrawn so bindDay draws the circle
     * on the new one.
     */
    fun onDayClick(day: CalendarDay) {
        if (day.rangeType != DateRangeType.THIS_MONTH) return
        onDaySelected(day)
        // selectedDate is replaced only when the clicked day is another date.
        if (!F6_2.b(selectedDate, day.date)) {
            selectedDate = day.date
        }
        val previousDay = monthState
        if (previousDay != null) {
            // Redraw the previously selected day unless it is still the selected date
            val sameDate = previousDay.date.get(Calendar.DATE) == selectedDate.get(Calendar.DATE) &&
                F6_2.c(previousDay.date) == F6_2.c(selectedDate)
            if (!sameDate) {
                // bindDay on the old cell no longer matches selectedDate, so its circle is
                // removed.
                calendarView.updateDay(previousDay)
            }
        }
        monthState = day
        // Redrawn after selectedDate changed, so bindDay takes its selected branch and also sets
        // monthState and the header again.
        calendarView.updateDay(day)
    }

    /** The header of a month page: the month name between the arrows, then the weekday labels. */
    fun getMonthHeaderView(): LinearLayout {
        val header = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
        val monthName = TextView(context).apply {
            tag = MONTH_NAME_TAG
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            setTypeface(null, Typeface.BOLD)
            // The title row is at least as tall as the arrows placed over it, so they share the
            // row.
            minHeight = w6_2.a(56, context)
        }
        header.addView(monthName, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ))
        val weekdays = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        header.addView(weekdays, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ))
        // Only the newest header's weekday row is kept, so later calls to populateWeekdayHeaders
        // refill only that row.
        weekdayHeaderView = weekdays
        populateWeekdayHeaders()
        return header
    }

    /** "January 2024": the standalone month name with its first letter in title case, then the year. */
    fun monthTitle(month: CalendarMonthData): String {
        // clear() resets every field before the year, month and first day are set, so the month
        // name comes from that month alone.
        val calendar = Calendar.getInstance(locale).apply {
            clear()
            set(month.year, month.month.index(), 1)
        }
        // A missing name becomes empty; the name is lowercased, then its first letter title-cased,
        // so a name given as JANUARY reads January.
        val name = (calendar.getDisplayName(Calendar.MONTH, Calendar.LONG_STANDALONE, locale) ?: "")
            .lowercase(locale)
            .replaceFirstChar { it.titlecase(locale) }
        return name + " " + formatYear(month.year)
    }

    /**
     * Hides next on maxYear's December and previous on minYear's January with INVISIBLE, keeping
     * their space; otherwise both take the visibility passed in.
     */
    fun updateNavigationArrows(visibility: Int) {
        next.visibility = when {
            currentMonth.month == MonthModel.DEC && currentMonth.year == maxYear -> { // hide next on the last month
                View.INVISIBLE
            }

            else -> visibility
        }

        previous.visibility = when {
            currentMonth.month == MonthModel.JAN && currentMonth.year == minYear -> { // hide previous on the first month
                View.INVISIBLE
            }

            else -> visibility
        }
    }

    /**
     * Toggles between calendar and year list; when showing the list it moves the adapter's
     * highlight from selectedYear to displayedYear, for example from position 124 to 125 for 2024
     * to 2025, redrawing both rows.
     */
    fun showYearPicker(showYear: Boolean) {
        val calendarVisibility = if (showYear) View.GONE else View.VISIBLE
        val yearVisibility = if (showYear) View.VISIBLE else View.GONE
        yearTextView.setTextColor(if (showYear) selectedColor else dimTextColor)
        dateTextView.setTextColor(if (showYear) dimTextColor else selectedColor)
        if (showYear) {
            val selectedPosition =
                yearPickerAdapter.selectedYear - minYear
            val toBeSelectedPosition = displayedYear - minYear
            yearPickerAdapter.selectedYear = displayedYear
            yearPickerAdapter.notifyItemChanged(selectedPosition)
            yearPickerAdapter.notifyItemChanged(toBeSelectedPosition)
        }
        yearPickerView.visibility = yearVisibility
        yearSeparator.visibility = yearVisibility
        calendarView.visibility = calendarVisibility
        // Arrows follow the calendar's visibility, so they disappear with it while the year list
        // is shown.
        updateNavigationArrows(calendarVisibility)
    }

    /**
     * Rotates WeekDay.values() to start at the locale's first day: for Calendar.MONDAY, which is
     * 2, the index is 1 and the result is entries 1 to the last followed by entry 0; a Sunday
     * start returns the values unchanged.
     */
    fun getOrderedDaysOfWeek(): Array<WeekDay> {
        val firstDayOfWeek = Calendar.getInstance(locale).firstDayOfWeek
        val orderedDaysOfWeek = WeekDay.values()
        if (firstDayOfWeek != Calendar.SUNDAY) {
            val firstDayIndex = firstDayOfWeek - 1
            val tailDays = orderedDaysOfWeek.sliceArray(firstDayIndex..orderedDaysOfWeek.lastIndex)
            val headDays = orderedDaysOfWeek.sliceArray(0..firstDayIndex - 1)
            return tailDays + headDays
        }
        return orderedDaysOfWeek
    }

    /**
     * Used for the header year and for month titles.
     */
    fun formatYear(year: Int): String {
        // Grouping is turned off on a copy of the formatter, so 2024 reads 2024 in every locale
        // while keeping the locale's digits.
        val formatted = (numberFormat.clone() as NumberFormat).apply {
            isGroupingUsed = false
        }.format(year)
        // drop grouping separators, including the Arabic thousands separator
        return formatted.replace(",", "").replace("\u066C", "")
    }

    /**
     * Rebuilds the labels of weekdayHeaderView in the order of getOrderedDaysOfWeek, each with
     * weight 1 so the labels share the row width equally.
     */
    fun populateWeekdayHeaders() {
        weekdayHeaderView?.removeAllViews()
        for (day in getOrderedDaysOfWeek()) {
            // On API 26 and later the narrow name comes from java.time by isoNumber; earlier
            // versions format a January date chosen by the WeekDay ordinal with the five-letter
            // EEEEE pattern, which also gives the narrow weekday name.
            val label = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                DayOfWeek.of(day.isoNumber()).getDisplayName(TextStyle.NARROW, locale).toString()
            } else {
                val cal = Calendar.getInstance(locale).apply {
                    set(Calendar.YEAR, 2023)
                    set(Calendar.MONTH, Calendar.JANUARY)
                    set(Calendar.DAY_OF_MONTH, day.ordinal + 1)
                }
                SimpleDateFormat("EEEEE", locale).format(cal.time)
            }
            val headerView = TextView(context).apply {
                text = label
                setTextColor(weekdayTextColor)
                textAlignment = View.TEXT_ALIGNMENT_CENTER
            }
            // The label is added before its weighted params are set, which then replace the params
            // the row assigned when adding it.
            weekdayHeaderView?.addView(headerView)
            headerView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1f
            )
        }
    }
}
