package com.zoho.platform.data.state.property

import app.binding.ValueSource

/** State of one fab group: its layout properties and its fabs by key. */
interface FabGroupViewInterface {
    val properties: Properties
    /** Default, custom or menu fab states keyed by fab key. */
    val fabs: Map<String, Any>

    interface Properties {
        /** A [NotchedFabPlacement], a [StackedFabPlacement] or another placement. */
        val placement: Any?
        val spacing: ValueSource
        val alignment: ValueSource
        val margin: ValueSource
        val bottomMargin: ValueSource?
    }
}
