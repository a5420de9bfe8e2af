/*
 * Sets flag to true when run from a coroutine; both branches do the same thing.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState

class SetTrueSuspendLambda(
    private val flag: MutableState<Boolean>,
    private val branch: Int,
) {
    suspend fun invokeSuspend() {
        when (branch) {
            0 -> flag.value = true
            else -> flag.value = true
        }
    }
}
