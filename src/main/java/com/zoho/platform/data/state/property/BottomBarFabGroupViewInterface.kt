package com.zoho.platform.data.state.property

/** The fab groups of a bottom bar, keyed by group key. */
interface BottomBarFabGroupViewInterface : FabGroupViewInterface {
    val groups: Map<String, FabGroupViewInterface>
}
