package com.google.android.gms.internal.mlkit_vision_barcode

import android.content.Context
import android.util.TypedValue

/** Project helper (shrinker name): density-independent pixels to pixels. */
object X6_2 {
    @JvmStatic
    fun a(dp: Int, context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
}
