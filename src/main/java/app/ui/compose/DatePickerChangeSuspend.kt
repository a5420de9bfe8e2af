/*
 * Moves a date picker's selection to time and sets flag to true when Components.formatDayOfMonth
 * gives different results for the old and new values. Equal times skip that check, and the
 * selection is written in every case.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.compose

import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.MutableState

class DatePickerChangeSuspend(
    private val time: Long,
    private val state: DatePickerState,
    private val flag: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        if (state.selectedDateMillis == null || time != state.selectedDateMillis!!) {
            if (Components.formatDayOfMonth(time) != Components.formatDayOfMonth(state.selectedDateMillis)) {
                flag.value = true
            }
        }
        state.selectedDateMillis = time
    }
}
