/*
 * Draws the time picker's clock face and turns touches on it into a time. The panel stacks a disc,
 * three label rings and three hands as full-size children and keeps the one shared time in
 * currentTime. setTime pushes that time to every ring's highlight and every hand's angle. A touch
 * becomes an angle from the centre and then a value on the dial that currentItemShowing selects; a
 * validator may veto it, and an accepted change goes through setTime before the listener hears of
 * it.
 */
package ui.timepicker

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.FrameLayout
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * The clock face of the time picker dialog: a circle with a ring of hour, minute and second
 * labels and a hand for each; [currentItemShowing] picks the dial that is shown and touched.
 */
class SettingsPanel(context: Context) : FrameLayout(context) {
    /**
     * Read only through SelectionValidator; while this is null, every value counts as selectable.
     */
    var dialog: IconPropertyHolder? = null
    var is24HourMode = false
    var isTyping = false
    /**
     * While true, touches are not consumed and the time cannot change by touch.
     */
    var isInputLocked = false
    /**
     * 0 maps touches to hours, 1 to minutes and any other value to seconds.
     */
    var currentItemShowing = 0
    /**
     * The one time that the getters, rings and validators read; change it through setTime so that
     * the views follow.
     */
    var currentTime = ItemInfo(0, 0, 0)
    var hourValidator: SelectionValidator? = null
    var minuteValidator: SelectionValidator? = null
    var secondValidator: SelectionValidator? = null
    val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    val circleView = ClockFace(context)
    val hourValues = ClockRing(context)
    val minuteValues = ClockRing(context)
    val secondValues = ClockRing(context)
    val hourHand = ClockHand(context)
    val minuteHand = ClockHand(context)
    val secondHand = ClockHand(context)
    private var listener: ItemListener? = null

    init {
        // Children draw in the order they are added, so the hands lie over the labels and both lie
        // over the disc.
        for (view in arrayOf(circleView, hourValues, minuteValues, secondValues, hourHand, minuteHand, secondHand)) {
            addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
    }

    fun setOnValueSelectedListener(listener: ItemListener) {
        this.listener = listener
    }

    /** Fills the clock's disc with [color] instead of the day or night grey. */
    fun setCircleViewColor(color: Int) {
        circleView.circleColor = color
        circleView.invalidate()
    }

    fun getHours(): Int = currentTime.hour

    fun getMinutes(): Int = currentTime.minute

    fun getSeconds(): Int = currentTime.second

    /** Shows [time] on every ring and hand. */
    fun setTime(time: ItemInfo) {
        currentTime = time
        // In 12-hour mode the ring's labels run from 1 to 12: (h + 11) % 12 + 1 turns 0 into 12,
        // 13 into 1 and leaves 12 as 12.
        hourValues.setSelection(if (is24HourMode) time.hour else (time.hour + 11) % 12 + 1)
        minuteValues.setSelection(time.minute)
        secondValues.setSelection(time.second)
        for (index in 0..2) showTimeView(time, false, index, false)
    }

    /** 0 moves the time into the morning, 1 into the afternoon; -1 leaves it. */
    fun setAmOrPm(amOrPm: Int) {
        val hour = currentTime.hour
        val newHour = when {
            // Example: hour 14 with 0 gives 2, hour 9 with 1 gives 21, and hour 9 with 0 stays 9.
            amOrPm == 0 && hour >= 12 -> hour - 12
            amOrPm == 1 && hour < 12 -> hour + 12
            else -> hour
        }
        setTime(ItemInfo(newHour, currentTime.minute, currentTime.second))
    }

    /** Turns the hand of dial [index] (0 hours, 1 minutes, 2 seconds) to [time]. */
    fun showTimeView(time: ItemInfo, forceText: Boolean, index: Int, animate: Boolean) {
        when (index) {
            // Each hour is 30 degrees, so 15 points at 90. In 24-hour mode the inner flag marks 0
            // and 13 to 23, which matches where onTouchEvent reads inner touches.
            0 -> hourHand.setSelection(time.hour % 12 * 30, is24HourMode && (time.hour == 0 || time.hour > 12))
            1 -> minuteHand.setSelection(time.minute * 6, false)
            else -> secondHand.setSelection(time.second * 6, false)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Caps the side at 270 dp, converted to pixels.
        val maxSide = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 270f, resources.displayMetrics).toInt()
        val width = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) maxSide
        else MeasureSpec.getSize(widthMeasureSpec)
        val side = min(width, maxSide)
        val exact = MeasureSpec.makeMeasureSpec(side, MeasureSpec.EXACTLY)
        // The width is used in full, while the height is the smaller of the width and the cap, so
        // radiusOf ends up using the height. Example: a width of 1000 px with a cap of 810 px
        // gives a radius of 364.5.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), exact)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isInputLocked) return false
        if (event.actionMasked != MotionEvent.ACTION_DOWN && event.actionMasked != MotionEvent.ACTION_MOVE &&
            event.actionMasked != MotionEvent.ACTION_UP
        ) return true
        val dx = event.x - width / 2f
        val dy = event.y - height / 2f
        // 0 degrees at the top, growing clockwise.
        val degrees = (Math.toDegrees(atan2(dx.toDouble(), -dy.toDouble())) + 360) % 360
        // The boundary at 0.68 of the radius lies between the inner labels at 0.55 and the outer
        // labels at 0.82; it matters only on the 24-hour hour dial.
        val inner = hypot(dx, dy) < radiusOf(this) * 0.68f
        val now = currentTime
        val picked = when (currentItemShowing) {
            0 -> {
                // Picks the nearest of twelve 30-degree steps; % 12 folds 12 back to 0, so 350
                // degrees rounds to 12 and becomes 0.
                val index = (degrees / 30).roundToInt() % 12
                // In 24-hour mode, inner index 0 is 0 and other inner indices add 12, while outer
                // index 0 is 12. In 12-hour mode the half of the day is kept, so index 3 gives 15
                // after noon.
                val hour = when {
                    is24HourMode && inner -> if (index == 0) 0 else index + 12
                    is24HourMode -> if (index == 0) 12 else index
                    else -> index + if (now.hour >= 12) 12 else 0
                }
                // A vetoed value gives null, which leaves the time unchanged.
                if (hourValidator?.isValidSelection(hour) == false) null else ItemInfo(hour, now.minute, now.second)
            }
            1 -> {
                // Picks the nearest 6-degree step; 357 degrees rounds to 60 and folds to 0.
                val minute = (degrees / 6).roundToInt() % 60
                if (minuteValidator?.isValidSelection(minute) == false) null else ItemInfo(now.hour, minute, now.second)
            }
            else -> {
                val second = (degrees / 6).roundToInt() % 60
                if (secondValidator?.isValidSelection(second) == false) null else ItemInfo(now.hour, now.minute, second)
            }
        }
        // Skipping an unchanged time stops repeated ACTION_MOVE events over one value from telling
        // the listener again.
        if (picked != null && picked != now) {
            setTime(picked)
            listener?.onValueSelected(picked)
        }
        if (event.actionMasked == MotionEvent.ACTION_UP) performClick()
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    companion object {
        // 90% of half the shorter side; for example, 600 by 400 px gives 180.
        fun radiusOf(view: View): Float = min(view.width, view.height) / 2f * 0.9f

        fun isDark(view: View): Boolean =
            (view.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

        fun accentOf(dialog: IconPropertyHolder?): Int = dialog?.getAccentColor() ?: Color.DKGRAY
    }
}

/** The disc behind the labels, with a dot in its centre. */
class ClockFace(context: Context) : View(context) {
    var dialog: IconPropertyHolder? = null
    /**
     * Nothing is drawn until this is set to true.
     */
    var isInitialized = false
    var circleColor: Int? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDraw(canvas: Canvas) {
        if (!isInitialized) return
        // Without circleColor the disc is dark grey in night mode and light grey otherwise.
        paint.color = circleColor ?: if (SettingsPanel.isDark(this)) Color.rgb(48, 48, 48) else Color.rgb(238, 238, 238)
        canvas.drawCircle(width / 2f, height / 2f, SettingsPanel.radiusOf(this), paint)
        paint.color = SettingsPanel.accentOf(dialog)
        canvas.drawCircle(width / 2f, height / 2f, SettingsPanel.radiusOf(this) * 0.02f + 2f, paint)
    }
}

/** Twelve labels round the clock (and twelve inner ones for the 24-hour dial). */
class ClockRing(context: Context) : View(context) {
    /**
     * The label at index i sits i times 30 degrees clockwise from the top, whatever its number.
     */
    var texts: Array<String>? = null
    var innerTexts: Array<String>? = null
    private var dialog: IconPropertyHolder? = null
    private var validator: SelectionValidator? = null
    private var isHours = false
    private var selection = -1
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    fun initialize(
        context: Context,
        texts: Array<String>,
        innerTexts: Array<String>?,
        dialog: IconPropertyHolder,
        validator: SelectionValidator?,
        isHours: Boolean,
    ) {
        this.texts = texts
        this.innerTexts = innerTexts
        this.dialog = dialog
        this.validator = validator
        this.isHours = isHours
    }

    /** Highlights the label that shows [value]. */
    fun setSelection(value: Int) {
        selection = value
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val radius = SettingsPanel.radiusOf(this)
        // The rings sit at 0.82 and 0.55 of the radius, the same lengths ClockHand uses, so each
        // hand ends on its label; with no texts nothing is drawn.
        drawRing(canvas, texts ?: return, radius * 0.82f, radius * 0.13f)
        innerTexts?.let { drawRing(canvas, it, radius * 0.55f, radius * 0.1f) }
    }

    private fun drawRing(canvas: Canvas, labels: Array<String>, ringRadius: Float, textSize: Float) {
        paint.textSize = textSize
        val normal = if (SettingsPanel.isDark(this)) Color.WHITE else Color.BLACK
        for ((index, label) in labels.withIndex()) {
            // Labels that are not whole numbers after trimming are skipped.
            val value = label.trim().toIntOrNull() ?: continue
            val angle = Math.toRadians(index * 30.0)
            val x = width / 2f + (ringRadius * sin(angle)).toFloat()
            // Shifting the baseline by half of ascent plus descent centres the text on the point.
            val y = height / 2f - (ringRadius * cos(angle)).toFloat() - (paint.descent() + paint.ascent()) / 2
            val panel = parent as? SettingsPanel
            // In 12-hour mode a label is placed in the current half of the day: label 12 is 0
            // before noon and 12 after, and label 3 is 15 after noon.
            val hour = if (panel != null && !panel.is24HourMode) {
                value % 12 + (if (panel.currentTime.hour >= 12) 12 else 0)
            } else {
                value % 24
            }
            val valid = validator?.isValidSelection(if (isHours) hour else value) != false
            paint.color = when {
                // The highlight compares the label's own number with selection, which setTime sets
                // to the 1 to 12 value in 12-hour mode.
                value == selection -> SettingsPanel.accentOf(dialog)
                valid -> normal
                else -> Color.GRAY
            }
            canvas.drawText(label, x, y, paint)
        }
    }
}

/** A hand from the centre to the selected value, ending in a dot. */
class ClockHand(context: Context) : View(context) {
    private var dialog: IconPropertyHolder? = null
    private var degrees = 0
    private var isInner = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun initialize(
        context: Context,
        dialog: IconPropertyHolder,
        hasInnerCircle: Boolean,
        disappearsOut: Boolean,
        degrees: Int,
        isInnerCircle: Boolean,
    ) {
        this.dialog = dialog
        // The hand sits on the inner ring only when the dial has one.
        setSelection(degrees, hasInnerCircle && isInnerCircle)
    }

    fun setSelection(degrees: Int, isInner: Boolean) {
        this.degrees = degrees
        this.isInner = isInner
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val radius = SettingsPanel.radiusOf(this)
        if (radius <= 0f) return
        // The lengths match ClockRing's outer and inner label rings.
        val length = radius * if (isInner) 0.55f else 0.82f
        val angle = Math.toRadians(degrees.toDouble())
        val x = width / 2f + (length * sin(angle)).toFloat()
        val y = height / 2f - (length * cos(angle)).toFloat()
        paint.color = SettingsPanel.accentOf(dialog)
        paint.strokeWidth = radius * 0.015f + 1f
        canvas.drawLine(width / 2f, height / 2f, x, y, paint)
        // The end dot is drawn at alpha 80 of 255 over the end of the line, and then alpha is set
        // back to full.
        paint.alpha = 80
        canvas.drawCircle(x, y, radius * 0.12f, paint)
        paint.alpha = 255
    }
}
