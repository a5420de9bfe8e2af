/*
 * Forwards a nested view action to the controller by its section and item index, along with the
 * optional screen event. Every mode value leads to the same performViewAction call.
 */
package app.ui.compose2

import app.component.SectionedListController
import app.viewaction.NestedViewAction
import app.viewaction.ScreenEvent

public class EventDispatchSuspend(
    private val pager: SectionedListController,
    private val mode: Int,
) : suspend (NestedViewAction, ScreenEvent?) -> Unit {

    override suspend fun invoke(event: NestedViewAction, state: ScreenEvent?) {
        when (mode) {
            0 -> pager.performViewAction(event.sectionIndex, event.itemIndex, state)
            1 -> pager.performViewAction(event.sectionIndex, event.itemIndex, state)
            2 -> pager.performViewAction(event.sectionIndex, event.itemIndex, state)
            else -> pager.performViewAction(event.sectionIndex, event.itemIndex, state)
        }
    }
}
