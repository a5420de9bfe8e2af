/*
 * Data holder for a single nullable ActionState, named onSheetStateChange.
 */
package app.screen

import app.ui.binding.ActionState

data class BottomSheetAction(
    val onSheetStateChange: ActionState?,
)
