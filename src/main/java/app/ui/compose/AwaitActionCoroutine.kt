/*
 * Sends an action to the event stream chosen by `targetState`, passing `onDeclared` wrapped in an
 * ActionHolder tagged 0 for tabs or 1 for pagers.
 */
package app.ui.compose

import app.state.Action
import app.state.PagerEvent
import app.state.TabEvent

// Collects the event flow of the matching action type; the collection never completes.
suspend fun awaitAction(
    targetState: Int,
    action: Action,
    onDeclared: h0.d_2
) {
    // Only 0 selects the tab path; any other value, negative ones included, takes the pager path.
    when (targetState) {
        0 -> {
            // An action of the wrong type returns at once, so nothing is collected.
            val tabEvent = action as? TabEvent ?: return
            tabEvent.index.b(
                ActionHolder(
                    onDeclared,
                    0
                )
            )
        }

        else -> {
            val pagerEvent = action as? PagerEvent ?: return
            pagerEvent.index.b(
                ActionHolder(
                    onDeclared,
                    1
                )
            )
        }
    }
}
