/*
 * Pairs the incoming event's actionHandler with the date-time picker's onValueChange action and
 * performs the pair on the screen state.
 */
package app.ui.compose

import app.screen2.ScreenState
import app.state.ZPActionData as ActionData
import app.state.ZPActionData as ActionDataNew
import com.zoho.desk.platform.proto.ui.item.ZPDateTimePicker

class PickerActionLambda(
    private val owner: ScreenState,
    private val picker: ZPDateTimePicker,
    private val kind: Int
) : (ActionDataNew) -> Unit {
    override fun invoke(event: ActionDataNew) {
        // This is null when the picker has no action, and the null is still passed on.
        val onValueChangeAction = picker.action?.onValueChange
        val targetActionHandler = event.actionHandler
        owner.proceedDoPerform(ActionData(targetActionHandler, onValueChangeAction))
    }
}
