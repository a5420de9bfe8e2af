/*
 * Holds a time picker's values as mutable flows: locale, time in milliseconds, hour, minute,
 * meridiem and time type. Each is wrapped in a ValueSource that renderers read. The same flows are
 * updated in place by updatePicker, which bind also calls, when a later picker view arrives. A
 * time is either in milliseconds or in hour and minutes. timeTypeState records which form the
 * latest definition used, while the flows of the other form keep their last values. Property
 * colour and compact view live in a ComponentState whose cacheValue and extraValue flows
 * updatePicker writes.
 */
package app.ui.binding

import app.binding.InputParamBase

import com.google.android.gms.internal.mlkit_vision_barcode.g5_2

import com.google.android.gms.internal.mlkit_vision_barcode.o0_2

import androidx.camera.camera2.internal.ComponentState
import app.binding.StateValue
import app.binding.ValueSource
import com.google.android.gms.internal.mlkit_vision_barcode.B5_2
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPTimeHourAndMinutes
import com.zoho.desk.platform.proto.ui.item.ZPPickerView
import com.zoho.desk.platform.proto.ui.item.ZPTimePicker
import com.zoho.platform.data.state.property.TimeType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class TimePickerItem(picker: ZPTimePicker, dispatchLambda: (InputParamBase) -> ValueSource, coroutineScope: CoroutineScope) : PickerBinding2, TimePickerBinding {
    private val coroutineScope = coroutineScope
    /**
     * Without a locale, the flow starts from a static param built by o0_2.b.
     */
    private val localeState = MutableStateFlow(picker.property_?.locale ?: o0_2.b(ZPScope.Static, ""))
    val localeValue: ValueSource = StateValue(g5_2.f(localeState, dispatchLambda, coroutineScope), picker.property_?.locale?.value_, null)
    private val timeInMillisState = MutableStateFlow(picker.timeInMillis ?: o0_2.b(ZPScope.Static, ""))
    val timeInMillisValue: ValueSource = StateValue(g5_2.f(timeInMillisState, dispatchLambda, coroutineScope), picker.timeInMillis?.value_, null)

    // The hour, minute and meridiem of an hour-and-minute time; missing parts are a static 0 (AM).
    private val hourState = MutableStateFlow<ZPInputParam?>(picker.timeInHourAndMinutes?.hour ?: o0_2.b(ZPScope.Static, 0))
    private val minuteState = MutableStateFlow<ZPInputParam?>(picker.timeInHourAndMinutes?.minute ?: o0_2.b(ZPScope.Static, 0))
    /**
     * The flow holds a static param built from the enum's value rather than the picker's own
     * param. This is why updatePicker sets it directly instead of through g5_2.c.
     */
    internal val meridiemState = MutableStateFlow<ZPInputParam?>(
        o0_2.b(ZPScope.Static, (picker.timeInHourAndMinutes?.meridiem ?: ZPTimeHourAndMinutes.ZPTimeMeridiem.AM).value)
    )
    private val hourValue = StateValue(g5_2.f(hourState, dispatchLambda, coroutineScope), picker.timeInHourAndMinutes?.hour?.value_, null)
    private val minuteValue = StateValue(g5_2.f(minuteState, dispatchLambda, coroutineScope), picker.timeInHourAndMinutes?.minute?.value_, null)
    private val meridiemValue = StateValue(g5_2.f(meridiemState, dispatchLambda, coroutineScope), null, null)

    override fun getHour(): ValueSource = hourValue

    override fun getMinute(): ValueSource = minuteValue

    override fun getMeridiem(): ValueSource = meridiemValue

    /**
     * Rebinding goes through the same path as updatePicker, so both keep the flows in step.
     */
    override fun bind(zPPickerView: ZPPickerView) = updatePicker(zPPickerView)
    /**
     * For example, a picker defined with hour and minute starts as TimeInHourAndMinutes; one with
     * only milliseconds, or neither form, starts as TimeInMillis.
     */
    val timeTypeState = MutableStateFlow(if (picker.timeInHourAndMinutes != null) TimeType.TimeInHourAndMinutes else TimeType.TimeInMillis)

    val action = B5_2.c(picker.action, dispatchLambda, coroutineScope)

    @Suppress("UNCHECKED_CAST")
    private val propertyHolder = ComponentState(picker.property_, dispatchLambda as (Any) -> Any?, coroutineScope)
    val propertyState: ComponentState = propertyHolder

    fun updatePicker(item: ZPPickerView) {
        // Views that carry no time picker leave every flow as it is.
        val picker = item.timePicker ?: return

        g5_2.c(localeState, picker.property_?.locale, coroutineScope)
        g5_2.c(timeInMillisState, picker.timeInMillis, coroutineScope)

        val timeInHourAndMinutes = picker.timeInHourAndMinutes
        // Hour and minute change only when the new picker uses hour and minutes. A switch to
        // milliseconds keeps the old hour and minute and only flips timeTypeState.
        if (timeInHourAndMinutes != null) {
            g5_2.c(hourState, timeInHourAndMinutes.hour, coroutineScope)
            g5_2.c(minuteState, timeInHourAndMinutes.minute, coroutineScope)
            val meridiem = timeInHourAndMinutes.meridiem
            // A missing meridiem keeps the previous one, whereas at construction a missing
            // meridiem becomes AM.
            if (meridiem != null) {
                meridiemState.value = o0_2.b(ZPScope.Static, meridiem.value)
            }
        }

        // Launched in the scope, so the new time type is emitted asynchronously, after the other
        // flows were already updated.
        coroutineScope.launch {
            timeTypeState.emit(if (picker.timeInHourAndMinutes != null) TimeType.TimeInHourAndMinutes else TimeType.TimeInMillis)
        }

        // The new picker's action replaces the binding's current one through dispatch.
        action.dispatch(picker.action)

        val property = picker.property_
        // Without a property, the colour and compact-view flows keep their previous params.
        if (property != null) {
            // The time-picker property state keeps its colour param in cacheValue and its
            // compact-view param in extraValue.
            @Suppress("UNCHECKED_CAST")
            g5_2.c(propertyHolder.cacheValue as MutableStateFlow<ZPInputParam?>, property.color, coroutineScope)
            @Suppress("UNCHECKED_CAST")
            g5_2.c(propertyHolder.extraValue as MutableStateFlow<ZPInputParam?>, property.isCompactView, coroutineScope)
        }
    }
}
