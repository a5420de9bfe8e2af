/*
 * Passes the handler's events and a new AnchorMap of the action, context and container id to
 * n8.c0_2.f, and skips the call when events is null.
 */
package app.ui.compose

import screen.ComponentContext

class LaunchActionSuspendLambda(private val action: Y.I0_2, private val context: ComponentContext, private val containerId: String)
    {
    suspend fun invokeSuspend() {
        context.handler.events?.let {
            n8.c0_2.f(it, AnchorMap(action, context, containerId, null))
        }
    }
}
