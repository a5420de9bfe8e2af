package app.sheet

import app.action.BottomSheetAction
import com.zoho.platform.base.manager.ui.BottomSheetType

/** Shows a bottom sheet of the layout as [type], opened fully or partially. */
data class ShowBottomSheet(val type: BottomSheetType, val expansion: BottomSheetExpansion) : BottomSheetAction

enum class BottomSheetExpansion { Full, Partial }

enum class BottomSheetCommand : BottomSheetAction { TOGGLE, HIDE }
