/*
 * Holds a bottom sheet's view model, screen data, state, optional sheet definition and sheet data
 * together as one value.
 */
package app.screen

import com.zoho.desk.platform.proto.ui.ZPBottomSheet
import app.state.ScreenData

data class BottomSheetUIData(
    val viewModel: BottomSheetViewModel,
    val screenData: ScreenData,
    val sheetState: BottomSheetState,
    val bottomSheet: ZPBottomSheet?,
    val bottomSheetData: BottomSheetData,
) {
    /**
     * The printed label is "ZPlatformBottomSheetUIData", not the class name, so log searches must
     * use that text.
     */
    override fun toString(): String {
        return "ZPlatformBottomSheetUIData(viewModel=" + viewModel + ", screenData=" + screenData +
            ", sheetState=" + sheetState + ", bottomSheet=" + bottomSheet +
            ", bottomSheetData=" + bottomSheetData + ")"
    }
}
