@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.compose

import androidx.compose.material3.TimePickerState as L4_2
import androidx.compose.material3.DatePickerState as O0_2
import com.zoho.platform.data.action.DateTimeChangeEvent
import app.screen2.ScreenState
import app.ui.binding.DataSource2
import com.zoho.desk.platform.proto.ui.item.ZPDateTimePicker
import java.util.TimeZone

class DatePickerSelectionEffect(
    val datePickerState: O0_2,
    val dataProvider: DataSource2,
    val dateTimeHelper: Any?,
    val pickerState: L4_2,
    val timeZone: TimeZone,
    val confirmedState: androidx.compose.runtime.MutableState<Boolean>,
    val listener: ScreenState,
    val dateTimePicker: ZPDateTimePicker,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val selectedDate = datePickerState.selectedDateMillis
        // Nothing is sent when no date is selected.
        if (selectedDate != null) {
            val dateMillis = selectedDate.toLong()
            val handler = dataProvider.state.handler
            val hour = pickerState.hour
            val minute = pickerState.minute
            val selectedMillis = Components.combineDateTime(dateMillis, hour, minute, timeZone)
            // The confirmed flag is read before the reset below, so the result carries the value
            // from this round.
            val confirmed = confirmedState.value
            Components.notifyIfEnabled(
                handler,
                DateTimeChangeEvent(selectedMillis, confirmed),
                PickerResultLambda(listener, dateTimePicker, 0),
            )
        }
        // This reset runs even when no date was selected, so every invocation ends unconfirmed.
        confirmedState.value = false
    }
}
