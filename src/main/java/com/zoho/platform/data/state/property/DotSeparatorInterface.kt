/*
 * Dotted separator values, each given as a bindable ValueSource.
 */
package com.zoho.platform.data.state.property

import app.binding.ValueSource

/** A dotted separator line. */
interface DotSeparatorInterface {
    val color: ValueSource
    val dotSize: ValueSource
    val spacing: ValueSource
}
