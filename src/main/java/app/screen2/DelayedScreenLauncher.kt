package app.screen2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Waits [delayMillis], then launches [body] on the main dispatcher in the given scope.
 */
fun DelayedScreenLauncher(
    delayMillis: Long,
    body: DelegatingSuspendLambda
): suspend (CoroutineScope) -> Unit {
    return { scope ->
        delay(delayMillis)
        // The delay runs in the caller's context; only body moves to Main.
        scope.launch(Dispatchers.Main) { body() }
    }
}
