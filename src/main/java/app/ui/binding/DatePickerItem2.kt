package app.ui.binding

import app.binding.InputParamBase

import com.google.android.gms.internal.mlkit_vision_barcode.B5_2

import app.binding.ValueParam
import app.binding.ValueSource
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.ui.item.ZPDatePicker
import com.zoho.desk.platform.proto.ui.item.ZPPickerView
import kotlinx.coroutines.CoroutineScope

class DatePickerItem2(
    picker: ZPDatePicker,
    dispatch: (InputParamBase) -> ValueSource,
    private val scope: CoroutineScope,
) : PickerBinding2 {

    val localeState: ValueSource = dispatch(ValueParam(picker.property_?.locale, TypedValue()))
    /**
     * Without a date binding, the fallback is the current time in epoch milliseconds, captured
     * once at construction.
     */
    val dateState: ValueSource = dispatch(ValueParam(picker.date, TypedValue(longValue = System.currentTimeMillis())))
    val action: PickerViewActionHandler = B5_2.c(picker.action, dispatch, scope)
    val property: PropertyBinder = PropertyBinder(picker.property_, dispatch, scope)

    /**
     * Does nothing: all state is resolved in the constructor, so a later picker view is not
     * applied.
     */
    fun bindView(view: ZPPickerView) {}

    override fun bind(zPPickerView: ZPPickerView) = bindView(zPPickerView)
}
