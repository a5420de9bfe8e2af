package app.ui.compose

import androidx.compose.material3.O0_2

class ValueResetCoroutine(
    val alertState: O0_2,
    val callback: (Long, Boolean) -> Unit,
    val visibleState: u0.a0_2
) : suspend (k8.G_2) -> Unit {
    override suspend fun invoke(scope: k8.G_2) {
        val selected = alertState.b()
        if (selected != null) {
            val millis = selected.toLong()
            // This is read before visibleState is cleared below, so the callback receives the
            // earlier value. Nothing runs when no value is selected.
            val shouldSet = visibleState.value as Boolean
            callback(millis, shouldSet)
            visibleState.value = false
        }
    }
}
