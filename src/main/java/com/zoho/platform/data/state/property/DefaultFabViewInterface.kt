package com.zoho.platform.data.state.property

/** State of a default fab: its icon and click action. */
interface DefaultFabViewInterface {
    val properties: FabViewProperties
    val clickAction: Any?
    val iconItem: IconViewInterface
}
