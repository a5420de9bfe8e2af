package com.zoho.platform.data.state.property

import app.binding.ValueSource

/** State of a fab that opens a menu of items above itself. */
interface MenuFabViewInterface {
    val properties: Properties
    /** Icon shown while collapsed. */
    val iconItem: Any?
    /** Icon shown while expanded. */
    val expandedIconItem: Any?
    val menuItems: Map<String?, MenuItemViewInterface>

    interface Properties : FabViewProperties {
        val menuSpacing: ValueSource?
    }
}
