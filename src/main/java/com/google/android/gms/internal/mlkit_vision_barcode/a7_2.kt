package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.binding.ValueSource
import app.fab2.resolveFloat

/** Project helper (shrinker name) of the FAB renderer. */
object a7_2 {
    /** Sizes [modifier] to the resolved width and height in dp; a side that resolves to 0 keeps its measured size. */
    @JvmStatic
    @Composable
    fun f(modifier: Modifier, width: ValueSource, height: ValueSource): Modifier {
        val w = width.resolveFloat()
        val h = height.resolveFloat()
        var sized = modifier
        if (w > 0f) sized = sized.width(w.dp)
        if (h > 0f) sized = sized.height(h.dp)
        return sized
    }
}
