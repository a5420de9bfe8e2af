/*
 * Data class action holding a bottom sheet type and position. Equality is generated, and only
 * toString is customised to print as Open.
 */
package app.ui

import com.zoho.platform.base.manager.ui.BottomSheetPosition
import com.zoho.platform.base.manager.ui.BottomSheetType
import common.BaseFabAction

public data class OpenBottomSheetAction(
    val type: BottomSheetType,
    val position: BottomSheetPosition,
) : BaseFabAction() {
    public override fun toString(): String {
        return "Open(type=$type, position=$position)"
    }
}
