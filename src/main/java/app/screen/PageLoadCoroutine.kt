/*
 * Wraps the page key and a dispatch request into a PageRequest and passes it to the view model's
 * postResultHandler; when no handler is set, the request is dropped without any effect.
 */
package app.screen

import app.action.ActionHandler
import app.resolve.DispatchLambda
import kotlinx.coroutines.CoroutineScope

class PageLoadCoroutine(
    val viewModel: ScreenViewModel,
    val pageKey: String,
    val request: DispatchLambda,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val handler = viewModel.postResultHandler
            ?: return
        val actionHandler = ActionHandler(4, viewModel, request)
        val pageRequest = PageRequest(pageKey, actionHandler)
        handler.invoke(pageRequest)
    }
}
