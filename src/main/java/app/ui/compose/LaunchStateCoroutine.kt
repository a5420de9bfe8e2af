@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.compose

import androidx.compose.material3.DatePickerState as O0_2
import kotlinx.coroutines.CoroutineScope as TaskScope
import androidx.compose.runtime.MutableState as MutableValue
import app.text.TextProviderLambda

class LaunchStateCoroutine(
    val observedState: O0_2,
    val textProvider: TextProviderLambda,
    val labelState: MutableValue<String?>
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(
        scope: TaskScope
    ) {
        // The label is refreshed only while the observed state has a value. Otherwise the previous
        // label stays.
        if (observedState.selectedDateMillis != null) {
            labelState.value = textProvider.invoke() as String?;
        };
    }

}
