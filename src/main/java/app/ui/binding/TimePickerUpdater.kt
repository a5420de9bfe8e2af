package app.ui.binding

import com.zoho.desk.platform.proto.ui.item.ZPTimePicker
import com.zoho.platform.data.state.property.TimeType
import kotlinx.coroutines.CoroutineScope

/**
 * Emits the owner's time type from whichever time value the picker carries,
 * preferring hour and minutes over milliseconds.
 */
class TimePickerUpdater(
    private val picker : ZPTimePicker,
    private val owner: TimePickerItem
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope){
        // If both values are set, only TimeInHourAndMinutes is emitted. If neither is set, nothing
        // is emitted and the state keeps its current value.
        picker.timeInHourAndMinutes?.let {
            owner.timeTypeState.emit(
                TimeType.TimeInHourAndMinutes
            )
        }?: picker.timeInMillis?.let {
            owner.timeTypeState.emit(
                TimeType.TimeInMillis
            )
        }
    }

}
