/*
 * Converts a clicked item's ActionData into an ActionEvent and passes it to onAction. The event
 * carries the action handler and a ZPAction rebuilt from the handler's key, methodId and
 * arguments, with null in the third slot.
 */
package app.ui.compose

import com.zoho.desk.platform.proto.ui.item.ZPAction
import app.actions.ActionEvent
import app.ui.binding.ActionData
import app.resolve.DispatchLambda
import kotlin.jvm.internal.Lambda

class ActionClickLambda(val onAction: DispatchLambda, val mode: Int) : Lambda<Unit>(1), (ActionData) -> Unit {
    override fun invoke(actionData: ActionData) {
        // Both branches build the same event, so every mode value dispatches identically.
        when (mode) {
            0 -> {
                val actionHandler = actionData.actionHandler
                onAction.invoke(ActionEvent(actionHandler,ZPAction(
                    actionHandler.key,
                    actionHandler.methodId,
                    null,
                    actionHandler.arguments
                )))
            }
            else -> {
                val actionHandler = actionData.actionHandler
                onAction.invoke(ActionEvent(actionHandler,ZPAction(
                    actionHandler.key,
                    actionHandler.methodId,
                    null,
                    actionHandler.arguments
                )))
            }

        }
    }
}
