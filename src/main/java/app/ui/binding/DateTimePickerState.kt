/*
 * Holds the bindable state of a date-time picker. The picker's locale and date-time are kept in
 * mutable state flows, and each flow is wrapped in a StateValue built with the resolver and
 * coroutine scope; an action handler and a property binder sit alongside them. Rebinding pushes a
 * newer picker's values into those same flows rather than replacing the wrappers, so readers that
 * got a value from a getter keep seeing updates.
 */
package app.ui.binding

import app.binding.InputParamBase

import app.binding.ValueParam
import app.binding.ValueSource
import com.google.android.gms.internal.mlkit_vision_barcode.B5_2
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.ui.item.ZPDateTimePicker
import com.zoho.desk.platform.proto.ui.item.ZPPickerView
import kotlinx.coroutines.CoroutineScope
import app.binding.StateValue
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import kotlinx.coroutines.flow.MutableStateFlow

class DateTimePickerState(
    picker: ZPDateTimePicker,
    stateVariableResolver: (InputParamBase) -> ValueSource,
    coroutineScope: CoroutineScope,
) : PickerBinding2 {
    /**
     * The locale starts as null when the picker has no property. It must be declared before
     * localeValue, because that wrapper is built from this flow during construction.
     */
    private val localeParam = MutableStateFlow(picker.property_?.locale)
    private val dateTimeParam = MutableStateFlow(picker.dateTime)
    private val localeValue = StateValue(g5_2.f(localeParam, stateVariableResolver, coroutineScope), TypedValue())
    private val dateTimeValue = StateValue(g5_2.f(dateTimeParam, stateVariableResolver, coroutineScope), TypedValue())
    private val action = B5_2.c(picker.action, stateVariableResolver, coroutineScope)
    private val property = PropertyBinder(picker.property_, stateVariableResolver, coroutineScope)

    fun getLocale(): ValueSource = localeValue
    fun getDateTime(): ValueSource = dateTimeValue
    fun getAction(): PickerViewActionHandler = action
    fun getProperty(): PropertyBinder = property

    /** A newer date-time picker rebinds the locale and date-time it gives and its action's enabled flag. */
    fun bindView(view: ZPPickerView) {
        // A view without a date-time picker is ignored, and every current value stays in place.
        val picker = view.dateTimePicker ?: return
        g5_2.c(localeParam, picker.property_?.locale, scope)
        g5_2.c(dateTimeParam, picker.dateTime, scope)
        action.dispatch(picker.action)
    }

    override fun bind(zPPickerView: ZPPickerView) = bindView(zPPickerView)

    /**
     * Kept so that bindView can reach the construction scope after the constructor has finished.
     */
    private val scope: CoroutineScope = coroutineScope
}
