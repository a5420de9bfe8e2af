/*
 * Dispatches the picker's onValueChange action through the screen state, paired with the action
 * handler taken from the incoming data. ActionData and ActionDataNew both alias ZPActionData, and
 * both branches build the same object.
 */
package app.ui.compose

import app.screen2.ScreenState
import app.state.ZPActionData as ActionData
import app.state.ZPActionData as ActionDataNew
import com.zoho.desk.platform.proto.ui.item.ZPTimePicker

class TimePickerValueHandler(
    private val viewModel: ScreenState,
    private val picker: ZPTimePicker,
    private val branch: Int,
) : Function1<ActionDataNew, Unit> {
    override fun invoke(p0: ActionDataNew) {
        when (branch) {
            // If picker has no action, onValueChange is passed as null.
            0 -> viewModel.proceedDoPerform(
                ActionData(
                    p0.actionHandler,
                    picker.action?.onValueChange,
                ),
            )
            else -> viewModel.proceedDoPerform(
                ActionData(
                    p0.actionHandler,
                    picker.action?.onValueChange,
                ),
            )
        }
    }
}
