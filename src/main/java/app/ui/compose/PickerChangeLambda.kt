/*
 * Forwards a date picker's input to the ActionHandler as a ResolvedAction that pairs the incoming
 * action with the picker's onValueChange.
 */
package app.ui.compose

import com.zoho.desk.platform.proto.ui.item.ZPDatePicker
import events.ActionInput
import events.ResolvedAction
import kotlin.jvm.functions.Function1
import screen.ActionHandler

class PickerChangeLambda(private val callbackHolder: ActionHandler, private val picker: ZPDatePicker, private val branch: Int) : Function1<ActionInput, Unit> {
    override fun invoke(actionData: ActionInput): Unit {
        actionData.let { data ->
            val originalAction = data.action
            val action = picker.action
            // When the picker has no action, resolved is null, and the ResolvedAction is still
            // sent without that second half.
            val resolved = action?.onValueChange
            callbackHolder.onAction.invoke(ResolvedAction(originalAction, resolved))
        }
        return Unit
    }

}
