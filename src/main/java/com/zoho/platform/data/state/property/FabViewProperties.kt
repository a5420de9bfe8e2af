package com.zoho.platform.data.state.property

import app.binding.ValueSource

/** The properties every fab kind shares. */
interface FabViewProperties {
    val isHidden: ValueSource
    val width: ValueSource
    val height: ValueSource
    val isEnabled: ValueSource
}
