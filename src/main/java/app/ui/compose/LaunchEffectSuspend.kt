/*
 * For a PagerEvent action, starts two concurrent coroutines in the given scope, each running
 * PlatformActionCoroutine with the action against a different model. run returns without waiting
 * for them, and any other action starts nothing.
 */
package app.ui.compose

import app.state.Action
import app.state.PagerEvent
import app.screen.PlatformActionCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchEffectSuspend(
    private val action : Action,
    private val bands: SourceModel,
    private val cachedHeadersResponse2: TargetModel
) {
    suspend fun run(scope: CoroutineScope) {
        if(action is PagerEvent){
            scope.launch {
                PlatformActionCoroutine(action, bands, null, 12).run(this)
            }
            scope.launch {
                PlatformActionCoroutine(action, cachedHeadersResponse2, null, 11).run(this)
            }
        }
    }
}
