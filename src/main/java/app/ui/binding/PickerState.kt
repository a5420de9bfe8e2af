package app.ui.binding

import androidx.camera.camera2.internal.d0_2
import app.component.ItemComponent
import app.resolve.DispatchLambda
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.desk.platform.proto.ui.item.ZPPickerView
import k8.G_2

internal class PickerState(
    private val key: String?,
    view: ZPPickerView,
    private val style: ChipPropertyState,
    private val pickerProperties: ItemState,
    dispatch: DispatchLambda,
    private val coroutineScope: G_2,
    private val baseState: d0_2
) : PickerComponent, ItemComponent {
    /**
     * The first picker present wins, checked in the order date, time, then date-time. If none is
     * set, construction throws IllegalStateException.
     */
    private val pickerView = view.datePicker?.let {
        DatePickerItem2(it, dispatch, coroutineScope)
    } ?: view.timePicker?.let {
        TimePickerBinding(it, dispatch, coroutineScope)
    } ?: view.dateTimePicker?.let {
        DateTimePickerState(it, dispatch, coroutineScope)
    }
    ?: throw IllegalStateException(
        "ZPPickerView does not contain a datePicker or timePicker or dateTimePicker"
    )

    override fun getPickerProperties(): ItemState {
        return pickerProperties
    }

    override fun getBaseState(): d0_2 {
        return baseState
    }

    override fun getStyle(): ChipPropertyState {
        return style
    }

    override fun getKey(): String? {
        return key
    }

    /**
     * The cast throws ClassCastException if the chosen picker is not a PickerValue.
     */
    override fun getPickerView(): PickerValue {
        return pickerView as PickerValue
    }

    override fun bindItem(item: ZPItem) {
        // Nothing to bind for pickers
    }
}
