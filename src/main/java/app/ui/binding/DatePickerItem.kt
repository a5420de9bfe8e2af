/*
 * Holds date-picker state in two MutableStateFlows, locale and date, which back the exposed
 * StateValues. The picker's action handler and property binder are created once from the initial
 * ZPDatePicker. bindView then pushes a later view's locale, date, action and properties into those
 * same objects, so observers keep one stable set of values.
 */
package app.ui.binding

import com.google.android.gms.internal.mlkit_vision_barcode.B5_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPDatePicker
import com.zoho.desk.platform.proto.ui.item.ZPPickerView
import app.resolve.DispatchLambda
import app.binding.StateValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class DatePickerItem(
    picker: ZPDatePicker,
    dispatch: DispatchLambda,
    coroutineScope: CoroutineScope
) : DatePickerData, PickerBinding2 {

    private val scope = coroutineScope

    /**
     * Without a locale, the flow starts with an empty string in ZPScope.Static.
     */
    private val localeState = MutableStateFlow(
        picker.property_?.locale ?: o0_2.b(
            ZPScope.Static, ""
        )
    )

    /**
     * The second argument is the raw initial locale, null when the picker has no property_ or
     * locale.
     */
    override val localeValue: StateValue<String?> =
        StateValue(
            g5_2.f(
                localeState,
                dispatch,
                coroutineScope
            ),
            picker.property_?.locale?.value_, null
        )

    /**
     * A missing date starts as 0L in ZPScope.Static.
     */
    private val dateState =
        MutableStateFlow(picker.date ?: o0_2.b(ZPScope.Static, 0L))

    override val dateValue = StateValue(
        g5_2.f(
            dateState,
            dispatch,
            coroutineScope
        ),
        picker.date?.value_, null
    )

    private val actionHandler = B5_2.e(picker.action, dispatch, coroutineScope)

    private val propertyBinder = PropertyBinder(picker.property_, dispatch, coroutineScope)

    override fun getActionHandler(): PickerViewActionHandler = this.actionHandler
    override val property: PropertyBinding
        get() = this.propertyBinder

    /**
     * If the view carries no datePicker, the method returns early and all previous state is kept.
     */
    override fun bindView(view: ZPPickerView) {

        val datePicker = view.datePicker ?: return

        // Writing into the existing flows, rather than creating new ones, keeps localeValue and
        // dateValue pointing at current data.
        g5_2.c(
            this.localeState,
            datePicker.property_?.locale, this.scope
        )

        g5_2.c(
            this.dateState,
            datePicker.date, this.scope
        )

        this.actionHandler.dispatch(datePicker.action)

        this.propertyBinder.updateDateTimePicker(datePicker.property_)

    }


}
