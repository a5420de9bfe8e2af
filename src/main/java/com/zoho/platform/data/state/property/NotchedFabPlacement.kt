package com.zoho.platform.data.state.property

import app.binding.ValueSource

/** Fab placement that cuts a notch of [gap] into the bottom bar. */
interface NotchedFabPlacement {
    val gap: ValueSource?
}
