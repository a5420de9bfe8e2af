package com.google.android.gms.internal.mlkit_vision_barcode

/** The size in dp of a floating action button of the given size (normal 0, small 1, medium 2, large 3). */
fun fabSizeValue(size: Int?): Float = when (size) {
    1 -> 40.0f
    2 -> 80.0f
    3 -> 96.0f
    else -> 56.0f
}
