/*
 * Copies the hour and minute of timeMillis, read in the device's default time zone, into the
 * TimePickerState. The hour is set first, then the minute, and each uses its own
 * TimeZone.getDefault() lookup.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.compose

import androidx.compose.material3.TimePickerState
import kotlinx.coroutines.CoroutineScope
import java.util.TimeZone

class TimeZoneSyncCoroutine(val state: TimePickerState,  val timeMillis: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope
    ) {
        state.hour = (Components.getHourOfDay(timeMillis, TimeZone.getDefault()))
        state.minute = (Components.getMinuteInZone(timeMillis, TimeZone.getDefault()))
    }
}
