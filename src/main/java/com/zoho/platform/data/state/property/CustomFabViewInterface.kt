package com.zoho.platform.data.state.property

/** State of a fab whose content is a custom item. */
interface CustomFabViewInterface {
    val properties: FabViewProperties
}
