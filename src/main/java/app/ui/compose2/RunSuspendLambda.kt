/*
 * Suspending wrapper that runs block directly and ignores the scope.
 */
package app.ui.compose2

import kotlinx.coroutines.CoroutineScope

class RunSuspendLambda(val block: () -> Unit, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = block()
}
