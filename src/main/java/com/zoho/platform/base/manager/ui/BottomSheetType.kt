package com.zoho.platform.base.manager.ui

/**
 * How a bottom sheet opens; the order follows ZPBottomSheetUIAction.ZPBottomSheetType and the
 * sheet's anchors are built by ordinal.
 */
enum class BottomSheetType {
    Auto,
    Full,
    PartialExpand,
    AutoExpand,
}
