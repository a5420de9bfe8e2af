package app.ui.compose

import androidx.compose.material3.O0_2

fun dateSelectionSync(
    selected: Long,
    dateTimePickerState: O0_2,
    shouldHijackDateTimeId: u0.a0_2<Boolean>
) {
    val previous = dateTimePickerState.b()
    if (previous == null || selected != previous) {
        val newDay = Components.formatDayOfMonth(selected)
        val oldDay = Components.formatDayOfMonth(dateTimePickerState.b())
        // The flag is raised only when the formatted day differs, not for any change within the
        // same day.
        if (newDay != oldDay) {
            shouldHijackDateTimeId.value = true
        }
    }
    // The state takes the selected value on every call, even when unchanged.
    dateTimePickerState.d(selected)
}
