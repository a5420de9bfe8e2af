package com.zoho.platform.base.manager.ui

/** Target state of a bottom sheet move; by ordinal: expanded, partially expanded, hidden. */
enum class BottomSheetTransition {
    Full,
    Partial,
    Hidden,
}
