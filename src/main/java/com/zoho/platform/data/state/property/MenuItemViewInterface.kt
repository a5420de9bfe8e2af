package com.zoho.platform.data.state.property

import app.binding.ValueSource

/** One item of a fab menu. */
interface MenuItemViewInterface {
    val itemState: ItemState

    interface ItemState {
        val properties: Properties
    }

    interface Properties {
        val isHidden: ValueSource
    }
}
