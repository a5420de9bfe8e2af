/*
 * Backs a radio-button checkbox with mutable input-param flows for selected colour, unselected
 * colour, enabled and checked, each wrapped in a StateValue that also keeps the starting raw
 * value. The checked flow comes from the base class rather than being created here. onBind writes
 * a newly bound view's params into these same flows and then passes the radio button's action to
 * the checkbox action. The ValueSources returned by the getters therefore stay the same objects
 * across binds.
 */
package app.ui.binding

import app.binding.InputParamBase

import androidx.annotation.Keep
import app.binding.StateValue
import app.binding.ValueSource
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.google.mlkit.common.sdkinternal.e_2
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.type.ZPThemeColor
import com.zoho.desk.platform.proto.ui.item.ZPCheckboxView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class RadioCheckboxWidget(
    view: ZPCheckboxView,
    dispatch: (InputParamBase) -> ValueSource,
    coroutineScope: CoroutineScope
) : e_2(view, dispatch, coroutineScope) {

    /**
     * A missing selected colour falls back to a Resource-scoped param built from a default
     * ZPThemeColor. The StateValue below still gets null as its raw value in that case, because it
     * reads the view field.
     */
    private val selectedColorState: MutableStateFlow<ZPInputParam> = MutableStateFlow(
        view.radioButton?.property_?.selectedColor
            ?: o0_2.b(ZPScope.Resource, ZPThemeColor())
    )
    private val selectedColorValue: StateValue = StateValue(
        g5_2.d(selectedColorState, dispatch, coroutineScope),
        view.radioButton?.property_?.selectedColor?.value_,
        null
    )

    private val unSelectedColorState: MutableStateFlow<ZPInputParam> = MutableStateFlow(
        view.radioButton?.property_?.unSelectedColor
            ?: o0_2.b(ZPScope.Resource, ZPThemeColor())
    )
    private val unSelectedColorValue: StateValue = StateValue(
        g5_2.d(unSelectedColorState, dispatch, coroutineScope),
        view.radioButton?.property_?.unSelectedColor?.value_,
        null
    )

    /**
     * A missing enabled param falls back to a static true, so the button starts enabled.
     */
    private val enabledState: MutableStateFlow<ZPInputParam> = MutableStateFlow(
        view.radioButton?.property_?.isEnabled
            ?: o0_2.b(ZPScope.Static, true)
    )
    private val enabledValue: StateValue = StateValue(
        g5_2.f(enabledState, dispatch, coroutineScope),
        view.radioButton?.property_?.isEnabled?.value_,
        null
    )

    // The checked state flow is owned by the base class.
    @Suppress("UNCHECKED_CAST")
    private val checkedValue: StateValue = StateValue(
        g5_2.f(b as MutableStateFlow<ZPInputParam>, dispatch, coroutineScope),
        view.radioButton?.isChecked?.value_,
        null
    )

    /**
     * The cast throws ClassCastException if the base action state is not a CheckBoxActionNew.
     */
    private val action: CheckBoxActionNew = c as CheckBoxActionNew

    fun selectedColor(): ValueSource = selectedColorValue

    fun checkboxAction(): CheckBoxActionNew = action

    override fun isChecked(): ValueSource = checkedValue

    fun isEnabled(): ValueSource = enabledValue

    fun unSelectedColor(): ValueSource = unSelectedColorValue

    @Suppress("UNCHECKED_CAST")
    override fun onBind(view: ZPCheckboxView) {
        // Without a radio button or its properties, onBind returns before any flow update and
        // before the action is dispatched.
        val radioButton = view.radioButton ?: return
        val property = radioButton.property_ ?: return
        // The base scope is cast on every bind, and a non-scope value throws here.
        val scope = a as CoroutineScope
        g5_2.c(selectedColorState, property.selectedColor, scope)
        g5_2.c(unSelectedColorState, property.unSelectedColor, scope)
        // The checked value comes from the radio button itself, not from its property block.
        g5_2.c(b as MutableStateFlow<ZPInputParam>, radioButton.isChecked, scope)
        g5_2.c(enabledState, property.isEnabled, scope)
        // Runs only after all four params have been written.
        action.dispatchCheckChange(radioButton.action)
    }
}
