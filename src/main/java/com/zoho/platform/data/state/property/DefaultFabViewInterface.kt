package com.zoho.platform.data.state.property

/** State of a default fab: its icon and click action. */
interface DefaultFabViewInterface {
    val properties: FabViewProperties
    val clickAction: Any?
    /** An [IconViewInterface] or the icon item's own state. */
    val iconItem: Any?
}
