/*
 * Writes a selected timestamp into a date picker state and raises the flag when the formatted day
 * of month changes.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.compose

import androidx.compose.material3.DatePickerState

fun dateSelectionSync(
    selected: Long,
    dateTimePickerState: DatePickerState,
    shouldHijackDateTimeId: androidx.compose.runtime.MutableState<Boolean>
) {
    val previous = dateTimePickerState.selectedDateMillis
    // A null current selection counts as a change, and null is then passed to the day formatter.
    if (previous == null || selected != previous) {
        val newDay = Components.formatDayOfMonth(selected)
        val oldDay = Components.formatDayOfMonth(dateTimePickerState.selectedDateMillis)
        // Two times on the same formatted day leave the flag as it was; this code only ever sets
        // it to true.
        if (newDay != oldDay) {
            shouldHijackDateTimeId.value = true
        }
    }
    // Runs after the comparison, because reading the state after this write would always equal
    // `selected`.
    dateTimePickerState.selectedDateMillis = selected
}
