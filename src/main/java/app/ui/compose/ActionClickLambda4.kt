/*
 * Turns a clicked ActionItem into a ResolvedAction and hands it to the captured ActionCallback;
 * the ResolvedAction pairs the item's action with a new ZPAction that copies its key, method id
 * and arguments.
 */
package app.ui.compose

import callback.ActionCallback
import com.zoho.desk.platform.proto.ui.item.ZPAction
import events.ResolvedAction
import kotlin.jvm.functions.Function1
import model.ActionItem

class ActionClickLambda4(private val onAction: ActionCallback, private val branch: Int) : Function1<ActionItem, Unit> {
    override fun invoke(event: ActionItem): Unit {
        event.let {
            val action = it.action
            val resolved = ZPAction(action.actionKey, action.methodId, arguments = action.arguments)
            val resolvedData = ResolvedAction(action, resolved)
            onAction.invoke(resolvedData)
        }
        return Unit
    }

}
