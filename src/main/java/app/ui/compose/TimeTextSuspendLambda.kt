/*
 * Runs inside a coroutine scope it never uses; each step reads the shared TimePickerState or
 * writes one of the two MutableState holders, so the order of reads and writes decides what
 * content and observers see.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.compose

import androidx.compose.material3.TimePickerState

// Publishes the formatted time, reports the selection and closes the picker
class TimeTextSuspendLambda(
    val formatter: TimeTextProvider,
    val textState: androidx.compose.runtime.MutableState<String>,
    val content: (Int, Int, Boolean) -> Unit,
    val timeState: TimePickerState,
    val openState: androidx.compose.runtime.MutableState<Boolean>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {
        val s = formatter()
        // textState is written before content is called, so content can already read the new text.
        textState.value = s
        val hour = timeState.hour
        val minute = timeState.minute
        // openState is read before it is cleared, so content receives the flag as it was on entry.
        val value = openState.value
        content(hour, minute, value)
        // Clearing comes last, after content has run with the pre-close value.
        openState.value = false
    }
}
