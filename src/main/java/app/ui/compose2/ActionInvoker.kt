/*
 * Turns a session and a callback into a no-argument function that passes the action the session
 * binds to one event key to the callback, wrapped in an ActionData with a null second field.
 */
package app.ui.compose2

import app.events.EventKeys
import app.ui.binding.InputBinding
import app.state.ActionData

class ActionInvoker(
    private val session: InputBinding?,
    private val callback: (ActionData) -> Unit,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        // Kind 0 uses the primary key; any other value, including negatives, uses the secondary
        // key.
        when (kind) {
            0 -> {
                val lambdaSession: InputBinding? = session
                // With a null session nothing happens and the callback is not called.
                if (lambdaSession != null) {
                    val lambdaActionData = ActionData(lambdaSession.actionFor(EventKeys.PRIMARY), null)
                    callback(lambdaActionData)
                }
            }
            else -> {
                val lambdaSession: InputBinding? = session
                if (lambdaSession != null) {
                    val lambdaActionData = ActionData(lambdaSession.actionFor(EventKeys.SECONDARY), null)
                    callback(lambdaActionData)
                }
            }
        }
    }

}
