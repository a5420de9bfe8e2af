package com.zoho.platform.data.state.property

/** The fab groups of a container, keyed by group key. */
interface ContainerFabGroupViewInterface {
    val groups: Map<String, FabGroupViewInterface>
}
