package app.ui.compose2

import app.state.ZPActionData as ActionData
import app.component.SectionedListController

// Passes the handler of an action to the controller for this index.
class ActionDispatchLambda(
    private val zPActionHandler: SectionedListController,
    private val index: Int,
    private val kind: Int,
) : (ActionData) -> Unit {
    override fun invoke(p0: ActionData) { zPActionHandler.dispatchAction(0, index, p0.actionHandler) }
}
