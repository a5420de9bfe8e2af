/*
 * A solid separator's colour, thickness and visibility, each a bindable ValueSource.
 */
package com.zoho.platform.data.state.property

import app.binding.ValueSource

/** A solid separator line. */
interface LineSeparatorInterface {
    val color: ValueSource
    val thickness: ValueSource
    val isVisible: ValueSource
}
