package app.ui.binding

import app.binding.InputParamBase

import app.binding.StaticColorParam
import app.binding.ValueParam
import app.binding.ValueSource
import app.checkbox.CheckboxStateBase
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.ui.item.ZPCheckboxView
import kotlinx.coroutines.CoroutineScope

/**
 * Same radio-button contract as RadioCheckboxWidget, but each value is resolved once, at
 * construction.
 */
class RadioCheckboxFallback(
    view: ZPCheckboxView,
    dispatch: (InputParamBase) -> ValueSource,
    coroutineScope: CoroutineScope
) : CheckboxStateBase(view, dispatch, coroutineScope), SwitchBinding {

    private val selectedColor: ValueSource =
        dispatch(StaticColorParam(view.radioButton?.property_?.selectedColor))

    private val unSelectedColor: ValueSource =
        dispatch(StaticColorParam(view.radioButton?.property_?.unSelectedColor))

    /**
     * A missing isEnabled resolves to true.
     */
    private val enabled: ValueSource =
        dispatch(ValueParam(view.radioButton?.property_?.isEnabled, TypedValue(null, null, true)))

    /**
     * A missing isChecked resolves to false.
     */
    private val checked: ValueSource =
        dispatch(ValueParam(view.radioButton?.isChecked, TypedValue(null, null, false)))

    /**
     * This cast throws ClassCastException if the base action state is not a GridPropertyState.
     */
    private val action: GridPropertyState = actionState as GridPropertyState

    fun selectedColor(): ValueSource = selectedColor

    fun checkboxAction(): GridPropertyState = action

    override fun isChecked(): ValueSource = checked

    override fun isEnabled(): ValueSource = enabled

    fun unSelectedColor(): ValueSource = unSelectedColor
}
