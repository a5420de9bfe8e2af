/*
 * Smooth-scrolls the calendar RecyclerView in one of two modes, fixed by the constructor used.
 * Mode 0 is built from a CalendarLayoutManager and a target position. It keeps the default speed
 * and snaps the target to the start on both axes. Mode 1 is built from a plain Context. It keeps
 * the default snapping but sets its own scroll speed.
 */
package datepicker

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import com.zoho.desk.ui.datetimepicker.date.CalendarLayoutManager

class CalendarSmoothScroller private constructor(context: Context, val mode: Int) : LinearSmoothScroller(context) {

    constructor(context: Context) : this(context, 1)
    /**
     * Takes the context from the layout manager's calView and sets targetPosition at once, so the
     * scroller is ready to start.
     */
    constructor(layoutManager: CalendarLayoutManager, position: Int) : this(layoutManager.calView.context, 0) {
        targetPosition = position
    }

    /**
     * Both modes compute the offsets the same way; only speed and snap preference differ.
     */
    override fun calculateDxToMakeVisible(view: View, snapPreference: Int): Int =
        when (mode) {
            0 -> super.calculateDxToMakeVisible(view, snapPreference)
            else -> super.calculateDxToMakeVisible(view, snapPreference)
        }

    override fun calculateDyToMakeVisible(view: View, snapPreference: Int): Int =
        when (mode) {
            0 -> super.calculateDyToMakeVisible(view, snapPreference)
            else -> super.calculateDyToMakeVisible(view, snapPreference)
        }

    /**
     * Mode 1 spends 100 / densityDpi milliseconds per pixel: at 160 dpi that is 0.625 ms, so 1000
     * px take 625 ms.
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
        when (mode) {
            0 -> super.calculateSpeedPerPixel(displayMetrics)
            else -> 100f / displayMetrics.densityDpi
        }

    /**
     * -1 is LinearSmoothScroller.SNAP_TO_START, which lines the target's leading edge up with the
     * parent's.
     */
    override fun getHorizontalSnapPreference(): Int =
        when (mode) {
            0 -> -1
            else -> super.getHorizontalSnapPreference()
        }

    override fun getVerticalSnapPreference(): Int =
        when (mode) {
            0 -> -1
            else -> super.getVerticalSnapPreference()
        }
}
