package app.ui.binding

import app.binding.InputParamBase

import app.binding.ValueParam
import app.binding.ValueSource
import com.google.android.gms.internal.mlkit_vision_barcode.B5_2
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.ui.item.ZPDateTimePicker
import com.zoho.desk.platform.proto.ui.item.ZPPickerView
import kotlinx.coroutines.CoroutineScope as G_2

/**
 * Exposes a ZPDateTimePicker's locale, date-time, action and properties. All four are built once
 * in the constructor, and each getter returns that same instance.
 */
class DateTimePickerState(
    picker: ZPDateTimePicker,
    stateVariableResolver: (InputParamBase) -> ValueSource,
    coroutineScope: G_2,
) : PickerBinding2 {
    /**
     * Locale and dateTime are each paired with an empty TypedValue. A picker with no property_
     * still yields a locale source.
     */
    private val localeValue = stateVariableResolver(ValueParam(picker.property_?.locale, TypedValue()))
    private val dateTimeValue = stateVariableResolver(ValueParam(picker.dateTime, TypedValue()))
    private val action = B5_2.c(picker.action, stateVariableResolver, coroutineScope)
    private val property = PropertyBinder(picker.property_, stateVariableResolver, coroutineScope)

    fun getLocale(): ValueSource = localeValue
    fun getDateTime(): ValueSource = dateTimeValue
    fun getAction(): PickerViewActionHandler = action
    fun getProperty(): PropertyBinder = property

    fun bindView(view: ZPPickerView) {}

    override fun bind(zPPickerView: ZPPickerView) = bindView(zPPickerView)

    private val scope: G_2 = coroutineScope
}
