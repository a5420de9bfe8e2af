/*
 * Dismisses the current alert when invoked. It launches an AlertCleanupTask for the alert state on
 * the background dispatcher, clears the alert fields, sends a null alert to the property updater,
 * and then runs a dismissAlert screen action on the view model. Both branches do exactly the same
 * work; caseIndex only chooses what value is returned.
 */
package app.screen

import app.alert.AlertPropertyUpdateInterface
import app.concurrent.TaskDispatchers
import app.concurrent.TaskLaunchers
import app.events.ActionType
import app.events.ScreenAction
import kotlin.Unit

class AlertDismissAction(private val alertState: AlertState, private val ns: ScreenViewModel, private val caseIndex: Int) : Function0<Any> {
    /**
     * Case 0 returns Unit and any other index returns true, so the index decides whether the
     * caller gets a Boolean back.
     */
    override fun invoke(): Any = when (caseIndex) {
        0 -> {
            val state = alertState
            TaskLaunchers.launch(
                androidx.lifecycle.Z_2.k(state.owner as ScreenViewModel),
                TaskDispatchers.background,
                null,
                AlertCleanupTask(state, null, 0),
                2
            )
            // The fields are cleared right after the launch and do not wait for the task; the task
            // receives the state object itself.
            state.activeAlert = null
            state.alertData = null
            state.alertListener = null
            val updater = state.propertyUpdater as AlertPropertyUpdateInterface
            updater.updateAlert(null)
            val action = ScreenAction("dismissAlert", ActionType.DISMISS_ALERT, "dismissAlert", emptyList())
            // The action carries no parameters: an empty list and an empty map are passed for
            // every dismissal.
            ns.executeAction(action, HashMap<String, Any>())
            Unit
        }
        else -> {
            val state = alertState
            TaskLaunchers.launch(
                androidx.lifecycle.Z_2.k(state.owner as ScreenViewModel),
                TaskDispatchers.background,
                null,
                AlertCleanupTask(state, null, 0),
                2
            )
            state.activeAlert = null
            state.alertData = null
            state.alertListener = null
            val updater = state.propertyUpdater as AlertPropertyUpdateInterface
            updater.updateAlert(null)
            val action = ScreenAction("dismissAlert", ActionType.DISMISS_ALERT, "dismissAlert", emptyList())
            ns.executeAction(action, HashMap<String, Any>())
            true
        }
    }
}
