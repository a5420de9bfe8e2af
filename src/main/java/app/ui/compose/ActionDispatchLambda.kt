/*
 * Forwards an action to the holder's listener. Then, if that action's key equals the key selected
 * in the screen's dropdown state, it reports a match by calling onActionMatched with true. Either
 * value of branch runs the same steps.
 */
package app.ui.compose

import app.state.ActionData
import app.screen2.ViewGenerationData
import app.ui.binding.StackItemState

class ActionDispatchLambda(
    private val actionHandlerHolder: ViewGenerationData,
    private val screenState: StackItemState,
    private val onActionMatched: (Boolean) -> Unit,
    private val branch: Int
) : (ActionData) -> Unit {
    override fun invoke(actionData: ActionData) {
        when (branch) {
            0 -> {
                // The action is forwarded before the match check, so dispatch happens whether or
                // not the keys match.
                this.actionHandlerHolder.componentListener.proceedDoPerform.invoke(actionData)
                val actionKey = actionData.action?.actionKey
                val dropdownState = this.screenState.getDropdownState()
                // A null action key also counts as a match when the dropdown state is missing or
                // its selected key is null, since null equals null.
                if (actionKey == dropdownState?.getSelectedKey()) {
                    this.onActionMatched.invoke(true)
                }
            }
            else -> {
                this.actionHandlerHolder.componentListener.proceedDoPerform.invoke(actionData)
                val actionKey = actionData.action?.actionKey
                val dropdownState = this.screenState.getDropdownState()
                if (actionKey == dropdownState?.getSelectedKey()) {
                    this.onActionMatched.invoke(true)
                }
            }
        }
    }
}
