package app.ui.compose

import androidx.compose.foundation.ScrollState
import screen.ComponentContext

class LaunchActionSuspendLambda(private val action: ScrollState, private val context: ComponentContext, private val containerId: String)
    {
    suspend fun invokeSuspend() {
        // When the handler has no events, nothing is sent and the call returns at once.
        context.handler.events?.let {
            it.collect(AnchorMap(action, context, containerId, null))
        }
    }
}
