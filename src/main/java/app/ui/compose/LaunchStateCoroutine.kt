/*
 * Once launched, sets labelState to textProvider's result cast to String?, but only if
 * observedState.b() is non-null; otherwise labelState keeps its value.
 */
package app.ui.compose

import androidx.compose.material3.O0_2
import app.coroutines.TaskScope
import app.runtime.MutableValue
import app.text.TextProviderLambda

class LaunchStateCoroutine(
    val observedState: O0_2,
    val textProvider: TextProviderLambda,
    val labelState: MutableValue<String?>
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(
        scope: TaskScope
    ) {
        if (observedState.b() != null) {
            labelState.value = textProvider.invoke() as String?;
        };
    }

}
