/*
 * Suspending step that runs onTrue when firstState is true, otherwise runs onFalse when
 * secondState is true, and does nothing when both are false.
 */
package app.ui.compose2

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class ConditionalInvokeSuspend(
    val onTrue: TriggerAction,
    val onFalse: TriggerAction,
    val firstState: State<Boolean>,
    val secondState: State<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (firstState.value) {
            onTrue.invoke()
        } else if (secondState.value) {
            onFalse.invoke()
        }
    }
}
