/*
 * Resolves a radio-button checkbox's selected and unselected colours and its enabled and checked
 * flags through dispatch, once at construction. It exposes them as ValueSource getters alongside
 * the base class's checkbox action. Nothing in this class reassigns these values afterwards.
 */
package app.ui.binding

import app.binding.InputParamBase

import app.binding.ColorParam
import app.binding.ValueParam
import app.binding.ValueSource
import com.google.mlkit.common.sdkinternal.e_2
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.ui.item.ZPCheckboxView
import kotlinx.coroutines.CoroutineScope

class RadioCheckboxFallback(
    view: ZPCheckboxView,
    dispatch: (InputParamBase) -> ValueSource,
    coroutineScope: CoroutineScope
) : e_2(view, dispatch, coroutineScope) {

    /**
     * If the radio button or its properties are absent, the colour params are built from null.
     */
    private val selectedColor: ValueSource =
        dispatch(ColorParam(view.radioButton?.property_?.selectedColor))

    private val unSelectedColor: ValueSource =
        dispatch(ColorParam(view.radioButton?.property_?.unSelectedColor))

    /**
     * An absent enabled flag falls back to a TypedValue holding true, so the button counts as
     * enabled.
     */
    private val enabled: ValueSource =
        dispatch(ValueParam(view.radioButton?.property_?.isEnabled, TypedValue(null, null, true)))

    /**
     * An absent checked flag falls back to a TypedValue holding false, so the button starts
     * unchecked.
     */
    private val checked: ValueSource =
        dispatch(ValueParam(view.radioButton?.isChecked, TypedValue(null, null, false)))

    /**
     * This cast throws ClassCastException if the base action state is not a CheckBoxActionNew.
     */
    private val action: CheckBoxActionNew = c as CheckBoxActionNew

    fun selectedColor(): ValueSource = selectedColor

    fun checkboxAction(): CheckBoxActionNew = action

    override fun isChecked(): ValueSource = checked

    fun isEnabled(): ValueSource = enabled

    fun unSelectedColor(): ValueSource = unSelectedColor
}
