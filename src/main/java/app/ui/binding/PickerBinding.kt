/*
 * Binds a picker view to one date, time or date-time picker model, chosen once at construction. It
 * exposes that model alongside the item's state, parent and component binding, and later item
 * updates are passed to the same model.
 */
package app.ui.binding

import androidx.camera.camera2.internal.ComponentState
import app.component.ItemComponent
import app.resolve.DispatchLambda
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.desk.platform.proto.ui.item.ZPPickerView
import coroutines.CoroutineScope

class PickerBinding(
    override val key: String,
    view: ZPPickerView,
    private val parent: ItemLayoutState,
    private val state: ItemDetails,
    dispatch: DispatchLambda,
    private val coroutineScope: CoroutineScope,
    private val binding: ComponentState,
) : PickerData, ItemComponent {

    override fun getState(): ItemDetails {
        return state
    }

    /**
     * Checks datePicker first, then timePicker, then dateTimePicker, and the first one present
     * wins. A view with none of them fails construction with IllegalStateException.
     */
    private val pickerData: Any = (view.datePicker?.let {
        DatePickerItem(it, dispatch, coroutineScope)
    } ?: (view.timePicker?.let {
        TimePickerItem(it, dispatch, coroutineScope)
    } ?: view.dateTimePicker?.let {
        DateTimePickerModel(it, dispatch, coroutineScope)
    })) ?: throw IllegalStateException("ZPPickerView does not contain a datePicker or timePicker or dateTimePicker")

    override fun getBinding(): ComponentState {
        return binding
    }

    override fun getParent(): ItemLayoutState {
        return parent
    }

    private val pickerHolder = pickerData

    override fun getPickerValue(): PickerValue {
        // The chosen model must implement PickerValue, or this cast throws ClassCastException.
        return pickerHolder as PickerValue
    }

    override fun update(item: ZPItem) {
        // Items without a picker view are ignored, and the model must implement PickerPropertyData
        // for the cast to succeed.
        item.pickerView?.let {
            (pickerData as PickerPropertyData).update(it)
        }
    }
}
