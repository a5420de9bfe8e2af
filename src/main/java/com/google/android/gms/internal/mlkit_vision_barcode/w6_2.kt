package com.google.android.gms.internal.mlkit_vision_barcode

import android.content.Context
import android.util.TypedValue
import android.view.View

/** Project helper (shrinker name) of the chat SDK's date and time pickers. */
object w6_2 {
    /** Density-independent pixels to pixels. */
    @JvmStatic
    fun a(dp: Int, context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()

    /** Gives a clickable view the theme's borderless touch feedback as its background. */
    @JvmStatic
    fun b(view: View) {
        val value = TypedValue()
        view.context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, value, true)
        if (value.resourceId != 0) view.setBackgroundResource(value.resourceId)
    }
}
