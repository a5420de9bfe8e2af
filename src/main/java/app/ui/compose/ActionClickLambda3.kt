package app.ui.compose

import app.resolve.DispatchLambda
import app.state.ZPActionData as StateActionData
import com.zoho.desk.platform.proto.type.ZPArgument
import app.state.ZPActionData as ActionData
import com.zoho.desk.platform.proto.ui.item.ZPAction

class ActionClickLambda3(
    val value: DispatchLambda,
    val variant: Int,
) : Function1<ActionData, Unit> {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(actionData: ActionData) {
        val handler = actionData.actionHandler
        // The handler's key becomes the action key, its methodId the method id, and its
        // arguments are passed through.
        val action = ZPAction(
            actionKey = handler.key,
            methodId = handler.methodId,
            arguments = handler.arguments as List<ZPArgument>,
        )
        value.invoke(StateActionData(handler, action))
    }
}
