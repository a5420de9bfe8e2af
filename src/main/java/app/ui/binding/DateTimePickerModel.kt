/*
 * Keeps a date-time picker's locale and chosen time in two mutable state flows seeded from the
 * picker definition, and exposes each through a StateValue built on that flow. bindView hands a
 * view's locale, date-time, action and properties to those same flows, the action handler and the
 * property controller.
 */
package app.ui.binding

import app.binding.StateValue
import app.binding.ValueSource
import app.resolve.DispatchLambda
import com.google.android.gms.internal.mlkit_vision_barcode.B5_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPDateTimePicker
import com.zoho.desk.platform.proto.ui.item.ZPPickerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Date

class DateTimePickerModel(
    picker: ZPDateTimePicker,
    dispatchLambda: DispatchLambda,
    private val scope: CoroutineScope
) : DataSource2, PickerBinding2 {
    // Falls back to an empty static locale when none is set
    private val localeState = MutableStateFlow(
        picker.property_?.locale ?: o0_2.b(ZPScope.Static, "")
    )
    /**
     * The StateValue's second argument is the definition's raw locale value, null when none is
     * set, not the empty fallback held in localeState.
     */
    override val localeValue: ValueSource =
        StateValue(g5_2.f(localeState, dispatchLambda, scope), picker.property_?.locale?.value_, null)

    // Falls back to the current time when no date is set
    private val dateTimeState = MutableStateFlow(
        picker.dateTime ?: o0_2.b(ZPScope.Static, Date().time)
    )
    /**
     * Likewise gets null, rather than the current-time fallback, when the picker has no dateTime.
     */
    private val dateTimeValue: ValueSource =
        StateValue(g5_2.f(dateTimeState, dispatchLambda, scope), picker.dateTime?.value_, null)
    /**
     * The date-time, not the locale, is what this model reports as its data value.
     */
    override fun getDataValue(): ValueSource = dateTimeValue

    override val actionHandler: PickerActionHandler =
        B5_2.e(picker.action, dispatchLambda, scope)
    private val propertyController =
        PickerPropertyController(picker.property_, dispatchLambda, scope)
    /**
     * The same controller instance that bindView updates, so those updates are visible through
     * getProperty.
     */
    override fun getProperty(): PropertyBinding = propertyController

    override fun bindView(view: ZPPickerView) {
        // A view without a dateTimePicker returns here and changes no state.
        val dateTimePicker = view.dateTimePicker ?: return
        g5_2.c(localeState, dateTimePicker.property_?.locale, scope)
        g5_2.c(dateTimeState, dateTimePicker.dateTime, scope)
        actionHandler.dispatch(dateTimePicker.action)
        propertyController.updateDateTimePicker(dateTimePicker.property_)
    }
}
