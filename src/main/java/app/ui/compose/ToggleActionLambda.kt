/*
 * Handles a toggle tap. Branch 0 sets the state to false and sends the unchecked action, while any
 * other branch sets it to true and sends the checked action.
 */
package app.ui.compose

import actions.Checked
import actions.Unchecked
import com.zoho.desk.platform.proto.ui.item.ZPAction
import events.ResolvedAction
import kotlin.jvm.functions.Function0
import model.ToggleData
import screen.ComponentContext

class ToggleActionLambda(private val state: u0.a0_2, private val viewModel: ToggleData, private val context: ComponentContext, private val branch: Int) : Function0<Unit> {

    override fun invoke(): Unit {
        when (branch) {
            0 -> {
                // The state changes even when no action is configured. When an action exists, it
                // is resolved with Unchecked and sent as a ResolvedAction together with a ZPAction
                // that copies its key, method id and arguments.
                state.setValue(false)
                viewModel.uncheckedAction()?.let { actionData ->
                    val resolved = actionData.resolve(Unchecked)
                    context.handler.onAction.invoke(ResolvedAction(resolved, ZPAction(resolved.actionKey, resolved.methodId, arguments = resolved.arguments)))
                }
            }
            else -> {
                state.setValue(true)
                viewModel.checkedAction()?.let { actionData ->
                    val resolved = actionData.resolve(Checked)
                    context.handler.onAction.invoke(ResolvedAction(resolved, ZPAction(resolved.actionKey, resolved.methodId, arguments = resolved.arguments)))
                }
            }
        }
        return Unit
    }


}
