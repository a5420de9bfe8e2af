/*
 * Binds a date picker's locale, date, action and properties to value sources, and lets a later
 * picker view update them in place. The locale and date live in mutable flows that the exposed
 * states are built from, so bindView changes those flows without rebuilding the states.
 */
package app.ui.binding

import app.binding.InputParamBase

import com.google.android.gms.internal.mlkit_vision_barcode.B5_2

import app.binding.ValueParam
import app.binding.ValueSource
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.ui.item.ZPDatePicker
import com.zoho.desk.platform.proto.ui.item.ZPPickerView
import kotlinx.coroutines.CoroutineScope
import app.binding.StateValue
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import kotlinx.coroutines.flow.MutableStateFlow

class DatePickerItem2(
    picker: ZPDatePicker,
    dispatch: (InputParamBase) -> ValueSource,
    private val scope: CoroutineScope,
) : PickerBinding2 {

    /**
     * Locale is null when the picker has no property.
     */
    private val localeParam = MutableStateFlow(picker.property_?.locale)
    val localeState: ValueSource = StateValue(g5_2.f(localeParam, dispatch, scope), TypedValue())
    private val dateParam = MutableStateFlow(picker.date)
    /**
     * Until a date is given, the default typed value holds the current time in epoch milliseconds.
     */
    val dateState: ValueSource = StateValue(g5_2.f(dateParam, dispatch, scope), TypedValue(longValue = System.currentTimeMillis()))
    val action: PickerViewActionHandler = B5_2.c(picker.action, dispatch, scope)
    val property: PropertyBinder = PropertyBinder(picker.property_, dispatch, scope)

    /** A newer date picker rebinds the locale and date it gives and its action's enabled flag. */
    fun bindView(view: ZPPickerView) {
        // A view without a date picker leaves all state as it was.
        val picker = view.datePicker ?: return
        g5_2.c(localeParam, picker.property_?.locale, scope)
        g5_2.c(dateParam, picker.date, scope)
        (action as? PickerActionNew)?.dispatch(picker.action)
    }

    override fun bind(zPPickerView: ZPPickerView) = bindView(zPPickerView)
}
