package com.zoho.platform.data.state.property

/** The fab groups of a bottom bar, keyed by group key. */
interface BottomBarFabGroupViewInterface {
    val groups: Map<String, FabGroupViewInterface>
}
