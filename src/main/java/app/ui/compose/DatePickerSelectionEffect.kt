/*
 * Runs as a suspend block that, when datePickerState.b() is non-null, turns that date into millis,
 * adds the hour and minute read from pickerState in timeZone, and sends the result with the
 * confirmed flag through the data provider's handler, along with a PickerResultLambda over
 * listener and dateTimePicker.
 */
package app.ui.compose

import androidx.compose.material3.L4_2
import androidx.compose.material3.O0_2
import app.datetime.ScreenPending
import app.events.PickerResult
import app.screen2.ScreenState
import app.ui.binding.DataSource2
import com.zoho.desk.platform.proto.ui.item.ZPDateTimePicker
import java.util.TimeZone

class DatePickerSelectionEffect(
    val datePickerState: O0_2,
    val dataProvider: DataSource2,
    val dateTimeHelper: ScreenPending,
    val pickerState: L4_2,
    val timeZone: TimeZone,
    val confirmedState: u0.a0_2,
    val listener: ScreenState,
    val dateTimePicker: ZPDateTimePicker,
) : suspend (k8.G_2) -> Unit {

    override suspend fun invoke(scope: k8.G_2) {
        val selectedDate = datePickerState.b()
        if (selectedDate != null) {
            val dateMillis = selectedDate.toLong()
            val handler = dataProvider.state.handler
            val hour = pickerState.a()
            val minute = pickerState.e.i()
            val selectedMillis = ScreenPending.combineDateTime(dateMillis, hour, minute, timeZone)
            val confirmed = confirmedState.getValue() as Boolean
            Components.sendPickerResult(
                handler,
                PickerResult(selectedMillis, confirmed),
                PickerResultLambda(listener, dateTimePicker, 0),
            )
        }
        // Runs even when no date is set, so the confirmed flag is false once the block finishes.
        confirmedState.setValue(false)
    }
}
