/*
 * Copies the hour and minute of timeMillis, read in the device's default time zone, into a
 * TimePickerState, after first setting isPicking to true.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.material3.TimePickerState
import java.util.TimeZone

class DateTimeSyncCoroutine(
    private val pickerState: TimePickerState,
    private val timeMillis: Long,
    private val isPicking: MutableState<Boolean>
) {
    suspend fun sync() {
        isPicking.value = true
        // The default zone is looked up on each call.
        pickerState.hour = (Components.getHourOfDay(timeMillis, TimeZone.getDefault()))
        pickerState.minute = (Components.getMinuteInZone(timeMillis, TimeZone.getDefault()))
    }
}
