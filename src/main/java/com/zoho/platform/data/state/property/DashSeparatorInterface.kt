/*
 * Each value that a dashed separator is drawn with comes as a bindable ValueSource.
 */
package com.zoho.platform.data.state.property

import app.binding.ValueSource

/** A dashed separator line. */
interface DashSeparatorInterface {
    val color: ValueSource
    val thickness: ValueSource
    val isVisible: ValueSource
    val dashWidth: ValueSource
    val gapWidth: ValueSource
}
