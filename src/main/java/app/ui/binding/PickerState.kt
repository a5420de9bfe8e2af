/*
 * Holds the layout, item state and base component state for one picker item and chooses one
 * concrete picker from the ZPPickerView at construction. The getters simply return what was passed
 * in. bindItem later hands any newer picker view from a ZPItem to that same picker instance.
 */
package app.ui.binding

import app.binding.ValueSource

import app.binding.InputParamBase

import androidx.camera.camera2.internal.ComponentState
import app.component.ItemComponent
import app.binding.ItemNode
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.desk.platform.proto.ui.item.ZPPickerView
import kotlinx.coroutines.CoroutineScope
internal class PickerState(
    override val key: String,
    view: ZPPickerView,
    private val style: ItemLayoutState,
    private val pickerProperties: ItemState,
    dispatch: (InputParamBase) -> ValueSource,
    private val coroutineScope: CoroutineScope,
    private val baseState: ComponentState
) : ItemNode, ItemComponent {
    override fun getState(): ItemDetails = pickerProperties

    /**
     * The picker is chosen once. If the view carries several pickers, the first in date, time,
     * date-time order wins, and a view with none makes the constructor throw
     * IllegalStateException.
     */
    private val pickerView = view.datePicker?.let {
        DatePickerItem2(it, dispatch, coroutineScope)
    } ?: view.timePicker?.let {
        TimePickerItem(it, dispatch, coroutineScope)
    } ?: view.dateTimePicker?.let {
        DateTimePickerState(it, dispatch, coroutineScope)
    }
    ?: throw IllegalStateException(
        "ZPPickerView does not contain a datePicker or timePicker or dateTimePicker"
    )

    fun getPickerProperties(): ItemState {
        return pickerProperties
    }

    fun getBaseState(): ComponentState {
        return baseState
    }

    fun getStyle(): ItemLayoutState {
        return style
    }


    /** The chosen picker: a DatePickerItem2, TimePickerItem or DateTimePickerState. */
    fun getPickerView(): Any {
        return pickerView
    }

    /**
     * An item without a pickerView leaves the current picker unchanged.
     */
    override fun bindItem(item: ZPItem) {
        // A newer picker view goes to the chosen picker, which applies the values it gives.
        item.pickerView?.let { (pickerView as PickerBinding2).bind(it) }
    }
}
