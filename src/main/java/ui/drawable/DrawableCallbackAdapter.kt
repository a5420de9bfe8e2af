/*
 * Adapts Drawable callbacks to one of two owners chosen by kind: 0 forwards to a
 * PickerPropertyController, and any other kind bumps a RedrawCounter or uses a shared handler.
 */
package ui.drawable

import android.graphics.drawable.Drawable
import redraw.HandlerHolder
import redraw.RedrawCounter

/**
 * owner is cast on every call, so it must match kind or the cast throws.
 */
internal class DrawableCallbackAdapter(
    private val owner: Any,
    private val kind: Int
) : Drawable.Callback {

    override fun invalidateDrawable(who: Drawable) {
        when (kind) {
            0 -> (owner as PickerPropertyController).invalidateSelf()
            else -> {
                // Increment the redraw counter.
                val counter = owner as RedrawCounter
                // Each invalidation adds one, e.g. 4 becomes 5.
                counter.redrawCount.value = (counter.redrawCount.value as Number).toInt() + 1
            }
        }
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, time: Long) {
        when (kind) {
            0 -> (owner as PickerPropertyController).scheduleSelf(what, time)
            else -> HandlerHolder.handler.value.postAtTime(what, time)
        }
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        when (kind) {
            0 -> (owner as PickerPropertyController).unscheduleSelf(what)
            else -> HandlerHolder.handler.value.removeCallbacks(what)
        }
    }
}
