/*
 * Passes a picker action's onValueChange enabled flag, or null when absent, to the held
 * ActionHolder.
 */
package app.ui.binding

import com.zoho.desk.platform.proto.ui.item.ZPPickerViewAction

data class PickerActionNew(
    override val onValueChange: ActionHolder?
) : PickerViewActionHandler {
    fun dispatch(action: ZPPickerViewAction?) {
        onValueChange?.updateEnabled(action?.onValueChange?.isEnabled)
    }

}
