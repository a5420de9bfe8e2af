package app.screen

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class ContextCoroutine(
    val kind: Int,
    val viewModel: ScreenViewModel,
    val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // both flows never complete, so collecting suspends for the rest of the scope
        when (kind) {
            // Kind 0 collects the event hub's events; every other kind collects the view model's
            // effects.
            0 -> viewModel.eventHub.events.collect(ContextCoroutineBlock(context, 1))
            else -> viewModel.effects.collect(ContextCoroutineBlock(context, 2))
        }
    }
}
