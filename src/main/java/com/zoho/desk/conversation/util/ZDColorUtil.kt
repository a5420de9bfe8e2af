/*
 * Builds CSS colour strings and state-list backgrounds and text colours for views. Each background
 * builder turns its dp radius into pixels with convertDpToPx, using the view's own context, so
 * corners follow that screen's density. Each builder replaces the view's whole background or text
 * colour list, so a later call on the same view overrides an earlier one. Android uses the first
 * state entry whose conditions all match, so the order of the state entries decides which look
 * wins.
 */
package com.zoho.desk.conversation.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.Button

import androidx.core.graphics.ColorUtils

object ZDColorUtil {

    /**
     * Convert a packed ARGB color int to CSS rgba string.
     */
    @JvmStatic
    fun getColorStringRGBA(color: Int): String {
        // Example: 0x80FF0000 gives r=255, g=0, b=0 and a=128/255, so the result is
        // "rgba(255,0,0,0.5019608)"; the channels stay 0 to 255 while alpha becomes a 0 to 1
        // fraction.
        val r = Color.red(color)
        val g = Color.green(color)
        val b = Color.blue(color)
        val a = Color.alpha(color).toFloat() / 255f
        return "rgba($r,$g,$b,$a)"
    }

    @JvmStatic
    fun convertDpToPx(dp: Float, context: Context): Float {
        // Multiplies by display density, so 8dp at density 2.75 gives 22px; the Float is not
        // rounded.
        return dp * context.resources.displayMetrics.density
    }

    /**
     * Create a rounded-rect GradientDrawable (solid + all corners) in a state list
     * (selected and non-selected) and apply it as the background of [view].
     */
    @JvmStatic
    fun createBG(color: Int, view: View, dp: Float) {
        // GradientDrawable takes an x and a y radius for each of four corners, hence eight values;
        // one shape fills both the selected and not-selected entries, so selecting the view does
        // not change its look.
        val drawable = StateListDrawable().apply {
            val shape = GradientDrawable()
            shape.shape = GradientDrawable.RECTANGLE
            val radius: Float = convertDpToPx(dp, view.context)
            shape.cornerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
            shape.setColor(color)
            addState(intArrayOf(-android.R.attr.state_selected), shape)
            addState(intArrayOf(android.R.attr.state_selected), shape)
        }
        view.background = drawable
    }

    /**
     * Create a card background drawable with 8dp corner radius and the given color.
     */
    @JvmStatic
    fun createCardBgColor(bubbleColor: Int, view: View) {
        val drawable = StateListDrawable().apply {
            val shape = GradientDrawable()
            shape.shape = GradientDrawable.RECTANGLE
            val radius: Float = convertDpToPx(8f, view.context)
            shape.cornerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
            shape.setColor(bubbleColor)
            addState(intArrayOf(-android.R.attr.state_selected), shape)
            addState(intArrayOf(android.R.attr.state_selected), shape)
        }
        view.background = drawable
    }

    /**
     * Create a skip background drawable (18dp corners) with state-list for enabled/selected/disabled states.
     */
    @JvmStatic
    fun createSkipBgSelector(bgColor: Int, strokeColor: Int, view: View) {
        // The four entries below cover every mix of enabled and selected, so any view state
        // matches exactly one.
        val drawable = StateListDrawable()

        // Enabled + not selected
        val enabledState = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            val radius: Float = convertDpToPx(18f, view.context)
            cornerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
            setColor(bgColor)
            // The stroke is 3 pixels, not dp, so unlike the radius it does not scale with density.
            setStroke(3, strokeColor)
        }

        // Selected
        val selectedState = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            val radius: Float = convertDpToPx(18f, view.context)
            cornerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
            // When selected the fill takes the stroke colour, so the outline becomes a filled
            // shape.
            setColor(strokeColor)
            setStroke(3, strokeColor)
        }

        // Disabled + not selected
        val disabledState = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            val radius: Float = convertDpToPx(18f, view.context)
            cornerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
            setColor(bgColor)
            // Drawable alpha runs 0 to 255, so 99 draws the disabled shape at about 39% opacity.
            alpha = 99
            setStroke(3, strokeColor)
        }

        drawable.addState(intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_selected), enabledState)
        // A selected view gets the filled shape whether enabled or not.
        drawable.addState(intArrayOf(-android.R.attr.state_enabled, android.R.attr.state_selected), selectedState)
        drawable.addState(intArrayOf(android.R.attr.state_enabled, android.R.attr.state_selected), selectedState)
        drawable.addState(intArrayOf(-android.R.attr.state_enabled, -android.R.attr.state_selected), disabledState)

        view.background = drawable
    }

    /**
     * Create a color-state-list for text on a button (enabled/selected/disabled states).
     */
    @JvmStatic
    fun createSkipTextSelector(enabledTextColor: Int, disabledTextColor: Int, buttonView: Button) {
        // Matched top to bottom: any enabled state takes the first colour, disabled and not
        // selected the second, and only disabled and selected reaches the third.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled),  // enabled
            intArrayOf(-android.R.attr.state_enabled, -android.R.attr.state_selected),  // disabled + not selected
            intArrayOf(-android.R.attr.state_enabled) // disabled
        )

        val colors = intArrayOf(
            enabledTextColor,
            ColorUtils.setAlphaComponent(enabledTextColor, 0x80),
            disabledTextColor
        )

        buttonView.setTextColor(ColorStateList(states, colors))
    }
}
