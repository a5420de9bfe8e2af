package app.ui.compose

import app.resolve.DispatchLambda
import app.state.StateActionData
import app.ui.binding.ActionData
import com.zoho.desk.platform.proto.ui.item.ZPAction

class ActionClickLambda3(
    val value: DispatchLambda,
    val variant: Int,
) : Function1<ActionData, Unit> {

    override operator fun invoke(actionData: ActionData) {
        val handler = actionData.actionHandler
        // The handler's key becomes the action key, its methodId the action's methodId, and its
        // arguments are passed through.
        val action = ZPAction(
            actionKey = handler.key,
            methodId = handler.methodId,
            arguments = handler.arguments,
        )
        value.invoke(StateActionData(handler, action))
    }
}
