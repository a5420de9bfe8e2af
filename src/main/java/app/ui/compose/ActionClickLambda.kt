package app.ui.compose

import com.zoho.desk.platform.proto.ui.item.ZPAction
import com.zoho.desk.platform.proto.type.ZPArgument
import app.state.ZPActionData as ActionEvent
import app.state.ZPActionData as ActionData
import app.resolve.DispatchLambda
import kotlin.jvm.internal.Lambda

/**
 * Both modes dispatch the same event. It pairs the original actionHandler with a new ZPAction
 * built from its key, methodId and arguments, and the third field is always null.
 */
class ActionClickLambda(val onAction: DispatchLambda, val mode: Int) : Lambda<Unit>(1), (ActionData) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(actionData: ActionData) {
        when (mode) {
            0 -> {
                val actionHandler = actionData.actionHandler
                onAction.invoke(ActionEvent(actionHandler,ZPAction(
                    actionHandler.key,
                    actionHandler.methodId,
                    null,
                    actionHandler.arguments as List<ZPArgument>
                )))
            }
            else -> {
                val actionHandler = actionData.actionHandler
                onAction.invoke(ActionEvent(actionHandler,ZPAction(
                    actionHandler.key,
                    actionHandler.methodId,
                    null,
                    actionHandler.arguments as List<ZPArgument>
                )))
            }

        }
    }
}
