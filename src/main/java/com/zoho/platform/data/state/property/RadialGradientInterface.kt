package com.zoho.platform.data.state.property

import app.binding.ValueSource

/** A radial gradient: colour stops and colours around a center with a radius. */
interface RadialGradientInterface {
    val colorStops: List<Pair<Any, Any?>>?
    val colors: List<Any?>?
    val centerX: ValueSource?
    val centerY: ValueSource?
    val radius: ValueSource?
}
