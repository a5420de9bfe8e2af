package app.ui.compose2

import app.state.ZPActionData as ActionData
import app.component.SectionedListController

// Passes the handler of an action to the controller for this index (of the section [sectionIndex]).
class ActionDispatchLambda(
    private val zPActionHandler: SectionedListController,
    private val index: Int,
    private val kind: Int,
    private val sectionIndex: Int = 0,
) : (ActionData) -> Unit {
    override fun invoke(p0: ActionData) { zPActionHandler.dispatchAction(sectionIndex, index, p0.actionHandler) }
}
