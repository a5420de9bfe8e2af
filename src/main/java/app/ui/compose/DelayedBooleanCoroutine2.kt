package app.ui.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Sets the state to true at once when enabled, otherwise to false, after the timeout when there is one.
class DelayedBooleanCoroutine2(val enabled: Boolean, val timeoutMillis: Long, val visibleState: MutableState<Boolean>) {
    suspend operator fun invoke() {
        if (enabled) {
            visibleState.value = true
        }
        else if (timeoutMillis <= 0L) {
            visibleState.value = false
        }
        else {
            // If the coroutine is cancelled during the delay, the state is left unchanged.
            delay(timeoutMillis)
            if (!enabled) {
                visibleState.value = false
            }
        }
    }
}
