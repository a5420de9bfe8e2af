/*
 * When run, reads the date picker's selected date and, if one is set, reports it to callback with
 * the current visibleState value, then sets visibleState to false. With no selection, nothing
 * changes.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.compose

import androidx.compose.material3.DatePickerState

class ValueResetCoroutine(
    val alertState: DatePickerState,
    val callback: (Long, Boolean) -> Unit,
    val visibleState: androidx.compose.runtime.MutableState<Boolean>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val selected = alertState.selectedDateMillis
        if (selected != null) {
            val millis = selected.toLong()
            val shouldSet = visibleState.value
            callback(millis, shouldSet)
            visibleState.value = false
        }
    }
}
