/*
 * Wraps a ColorDrawable, forwarding drawing, opacity, alpha and color filter to it while reporting
 * its own fixed 1x1 intrinsic size.
 */
package app.state

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

class ColorBlockDrawable(val drawable: ColorDrawable) : Drawable() {

    /**
     * These values are returned no matter what the wrapped drawable reports, so only assigned
     * bounds set the drawn size.
     */
    private val intrinsicWidth = 1
    private val intrinsicHeight = 1

    override fun draw(canvas: Canvas) {
        // Bounds are copied first because the wrapped drawable paints only inside its own bounds.
        drawable.bounds = bounds
        drawable.draw(canvas)
    }

    override fun getIntrinsicHeight(): Int {
        return intrinsicHeight
    }

    override fun getIntrinsicWidth(): Int {
        return intrinsicWidth
    }

    override fun getOpacity(): Int {
        return drawable.opacity
    }

    override fun setAlpha(alpha: Int) {
        drawable.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        drawable.colorFilter = colorFilter
    }

}
