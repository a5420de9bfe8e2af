/*
 * Sets a boolean state: true at once when forceTrue, false at once when delayMillis is zero or
 * less, otherwise false after waiting.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedBooleanCoroutine(
    private val forceTrue: Boolean,
    private val delayMillis: Long,
    private val resultState: MutableState<Boolean>
) {
    suspend fun run() {
        if (forceTrue) {
            resultState.value = true
        } else if (delayMillis <= 0L) {
            resultState.value = false
        } else {
            // If the coroutine is cancelled while waiting, delay throws and the state is left
            // unchanged.
            delay(delayMillis)
            resultState.value = false
        }
    }
}
