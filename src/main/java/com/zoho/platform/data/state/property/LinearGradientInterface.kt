package com.zoho.platform.data.state.property

import app.binding.ValueSource

/** A linear gradient: colour stops (position to colour) between a start and an end offset. */
interface LinearGradientInterface {
    val colorStops: List<Pair<Any, Any?>>?
    val startX: ValueSource?
    val startY: ValueSource?
    val endX: ValueSource?
    val endY: ValueSource?
}
