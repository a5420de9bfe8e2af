/*
 * Formats the hour and minute of a TimePickerState as a short localized time string each time it
 * is invoked; the values are read fresh on every call, so the text follows later picker changes.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.compose

import androidx.compose.material3.TimePickerState
import java.text.DateFormat
import java.util.Calendar
import java.util.Locale

class TimeTextProvider(
    val locale: Locale,
    val timeState: TimePickerState,
    val kind: Int
) : () -> String {

    override fun invoke(): String {
        val hour = timeState.hour
        val minute = timeState.minute

        // The calendar starts from the current date and time; only the time fields are
        // overwritten, with seconds and milliseconds zeroed so they cannot reach the output.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        // SHORT style uses the locale's own pattern, e.g. hour 14 and minute 5 format as 2:05 PM
        // in Locale.US and 14:05 in Locale.GERMANY.
        val sdf = DateFormat.getTimeInstance(
            DateFormat.SHORT,
            locale
        )

        return sdf.format(calendar.time)
    }
}
