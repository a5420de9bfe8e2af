package app.ui.binding

import app.binding.InputParamBase

import com.google.android.gms.internal.mlkit_vision_barcode.g5_2

import com.google.android.gms.internal.mlkit_vision_barcode.o0_2

import androidx.camera.camera2.internal.ComponentState
import app.binding.StateValue
import app.binding.ValueSource
import app.bridge4.ViewStateHolder
import com.google.android.gms.internal.mlkit_vision_barcode.B5_2
import com.google.android.gms.internal.mlkit_vision_barcode.update
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPPickerView
import com.zoho.desk.platform.proto.ui.item.ZPTimePicker
import com.zoho.platform.data.state.property.TimeType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class TimePickerItem(picker: ZPTimePicker, dispatchLambda: (InputParamBase) -> ValueSource, coroutineScope: CoroutineScope) : PickerBinding2, PickerViewBinding {
    private val coroutineScope = coroutineScope
    /**
     * A missing locale or timeInMillis falls back to a static empty value, so each flow always
     * holds something to convert.
     */
    private val localeState = MutableStateFlow(picker.property_?.locale ?: o0_2.b(ZPScope.Static, ""))
    val localeValue: ValueSource = StateValue(g5_2.f(localeState, dispatchLambda, coroutineScope), picker.property_?.locale?.value_, null)
    private val timeInMillisState = MutableStateFlow(picker.timeInMillis ?: o0_2.b(ZPScope.Static, ""))
    val timeInMillisValue: ValueSource = StateValue(g5_2.f(timeInMillisState, dispatchLambda, coroutineScope), picker.timeInMillis?.value_, null)

    private val hourMinuteHolder = ViewStateHolder(picker.timeInHourAndMinutes, dispatchLambda, coroutineScope)
    val hourMinuteState: HourMinuteState = hourMinuteHolder
    /**
     * Hour-and-minute input takes precedence. Millis is the type only when no hour-and-minute
     * value is given.
     */
    val timeTypeState = MutableStateFlow(if (picker.timeInHourAndMinutes != null) TimeType.TimeInHourAndMinutes else TimeType.TimeInMillis)

    val action = B5_2.c(picker.action, dispatchLambda, coroutineScope)

    private val propertyHolder = ComponentState(picker.property_, dispatchLambda, coroutineScope)
    val propertyState: PickerPropertyState = propertyHolder

    /**
     * An item with no time picker leaves every state unchanged.
     */
    fun updatePicker(item: ZPPickerView) {
        val picker = item.timePicker ?: return

        localeState.update(picker.property_?.locale, coroutineScope)
        timeInMillisState.update(picker.timeInMillis, coroutineScope)

        val timeInHourAndMinutes = picker.timeInHourAndMinutes
        // Without hour-and-minute data the previous hour, minute and meridiem are kept, while the
        // time type below switches to millis.
        if (timeInHourAndMinutes != null) {
            // The holder refreshes its hour and minute flows in its own scope.
            val holderScope = hourMinuteHolder.scope
            hourMinuteHolder.hourState.update(timeInHourAndMinutes.hour, holderScope)
            hourMinuteHolder.minuteState.update(timeInHourAndMinutes.minute, holderScope)
            val meridiem = timeInHourAndMinutes.meridiem
            // A null meridiem keeps the current one.
            if (meridiem != null) {
                holderScope.launch {
                    hourMinuteHolder.updateMeridiem(meridiem)
                }
            }
        }

        // The type is recomputed on every update, so switching between the two representations is
        // reflected.
        coroutineScope.launch {
            timeTypeState.emit(if (picker.timeInHourAndMinutes != null) TimeType.TimeInHourAndMinutes else TimeType.TimeInMillis)
        }

        action.dispatch(picker.action)

        val property = picker.property_
        // Without a property, color and compact view keep their earlier values.
        if (property != null) {
            val holderScope = propertyHolder.scope
            propertyHolder.colorState.update(property.color, holderScope)
            val compactView = property.isCompactView
            // This is launched, so the compact view may change only after updatePicker returns.
            holderScope.launch {
                propertyHolder.updateCompactView(compactView)
            }
        }
    }
}
