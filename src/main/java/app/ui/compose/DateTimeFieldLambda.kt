/*
 * Handles a time pick: it stores the two picked numbers as selectedTime, passes them with the
 * previous millisecond value and timeZone to ScreenPending.withTime, and hands the result with the
 * boolean flag to Components.notifyIfEnabled together with a PickerActionLambda in mode 3.
 */
package app.ui.compose

import app.events.PickerResult
import app.screen2.ScreenState
import app.ui.binding.DataSource2
import app.ui.binding.InputBinding
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.ui.item.ZPDateTimePicker
import java.util.TimeZone
import androidx.compose.runtime.MutableState

class DateTimeFieldLambda(
    private val dataSource: DataSource2,
    private val timeZone: TimeZone,
    private val selectedTime: MutableState<Pair<Int, Int>>,
    private val valueState: MutableState<TypedValue>,
    private val changeHandler: ScreenState,
    private val dateTimePicker: ZPDateTimePicker
) : (Int, Int, Boolean) -> Unit {
    override fun invoke(
        p0: Int,
        p1: Int,
        p2: Boolean
    ) {
        val newTime = p0.toInt() to p1.toInt()
        selectedTime.value = newTime
        // The input binding is read from dataSource on each call, not captured at construction.
        val inputBinding: InputBinding = dataSource.current().inputBinding
        // A null longValue falls back to 0L as the base value.
        val oldMillis = valueState.value.longValue ?: 0L
        val newMillis = ScreenPending.withTime(oldMillis, p0, p1, timeZone)
        Components.notifyIfEnabled(
            inputBinding,
            PickerResult(newMillis, p2),
            PickerActionLambda(changeHandler, dateTimePicker, 3)
        )
    }
}
