/*
 * Binds a default slider's value, min, max, label visibility, properties, actions and label to
 * reactive state. Each numeric or flag node gets a MutableStateFlow seeded from the node or a
 * static default, and a StateValue that pairs a value derived through g5_2.f with the node's
 * value_. The property, action and label helpers are created once in init and exposed through
 * getters. updateSlider pushes a new slider's nodes into the same flows, refreshes the property
 * and label helpers, and only toggles the enabled flag of the existing action bindings.
 */
package app.ui.binding

import app.binding.InputParamBase

import com.zoho.desk.platform.proto.type.ZPInputParam

import kotlinx.coroutines.flow.StateFlow

import kotlinx.coroutines.flow.MutableStateFlow

import androidx.camera.camera2.internal.ComponentState
import app.action.ActionEnvironment
import app.binding.StateValue
import app.binding.ValueSource
import com.google.android.gms.internal.mlkit_vision_barcode.B5_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPDefaultSlider
import com.zoho.desk.platform.proto.ui.item.ZPSlider
import kotlinx.coroutines.CoroutineScope
class SliderBinder(
    slider: ZPDefaultSlider,
    getStateVariable: (InputParamBase) -> ValueSource,
    coroutineScope: CoroutineScope, environment: ActionEnvironment
) {

    /**
     * Built once, so its bindings stay null for any action absent at construction, and
     * updateSlider never recreates them.
     */
    private val sliderActions: SliderValueActions
    private val valueState: MutableStateFlow<ZPInputParam?>
    private val sliderProperty: PropertyBinder

    private val showLabelOnlyOnChangeState: MutableStateFlow<ZPInputParam?>
    private val showLabelOnlyOnChangeProperty: StateValue

    private val coroutineScope: CoroutineScope
    private val valueProperty: StateValue
    private val minValueState: MutableStateFlow<ZPInputParam?>
    private val minValueProperty: StateValue
    private val maxValueState: MutableStateFlow<ZPInputParam?>
    private val maxValueProperty: StateValue
    /**
     * This is the same instance as sliderProperty, so getSliderProperty sees changes made through
     * sliderProperty.updateSlider.
     */
    private val sliderPropertyAlias: PropertyBinder
    private val sliderLabelHelper: ComponentState

    init {
        // Assigned first, and updateSlider reads this field for every push.
        this.coroutineScope = coroutineScope

        // The defaults are value 0f, min 0f and max 100f, so a slider with none of these nodes
        // starts at 0 on a 0 to 100 range.
        val valueValue =
            MutableStateFlow<ZPInputParam?>(
                slider.value_ ?: o0_2.b(
                    ZPScope.Static,
                    0f
                )
            )
        this.valueState = valueValue
        val valueStateFlow = g5_2.f(valueValue, getStateVariable, coroutineScope)
        val valueViewModelGraph = slider.value_?.value_
        this.valueProperty = StateValue(valueStateFlow, valueViewModelGraph, null)


        val minValueState =
            MutableStateFlow<ZPInputParam?>(slider.minValue ?: o0_2.b(ZPScope.Static, 0f))
        this.minValueState = minValueState
        val minValueStateFlow = g5_2.f(minValueState, getStateVariable, coroutineScope)
        val minValueViewModelGraph = slider.minValue?.value_
        this.minValueProperty = StateValue(minValueStateFlow, minValueViewModelGraph, null)


        val maxValueState =
            MutableStateFlow<ZPInputParam?>(slider.maxValue ?: o0_2.b(ZPScope.Static, 100f))
        this.maxValueState = maxValueState
        val maxValueStateFlow = g5_2.f(maxValueState, getStateVariable, coroutineScope)
        val maxValueViewModelGraph = slider.maxValue?.value_
        this.maxValueProperty = StateValue(maxValueStateFlow, maxValueViewModelGraph, null)


        this.sliderProperty =
            PropertyBinder(slider.property_, getStateVariable, coroutineScope)

        this.sliderPropertyAlias = sliderProperty

        // onValueChangeEnd goes through B5_2.i and onValueChange through B5_2.j. Each is null when
        // the slider has no action or lacks that entry.
        val onValueChangeEnd = slider.action?.onValueChangeEnd
            ?.let { B5_2.i(it, getStateVariable, coroutineScope)}
        val onValueChange = slider.action?.onValueChange
            ?.let { B5_2.j(it, getStateVariable, coroutineScope) }

        // The constructor takes the change binding first and the change-end binding second.
        this.sliderActions = SliderValueActions(onValueChange, onValueChangeEnd)

        // The label flag defaults to static false when the slider has no label or the label lacks
        // showOnlyOnValueChange.
        val showLabelOnlyOnChange = slider.sliderLabel?.showOnlyOnValueChange
            ?: o0_2.b(ZPScope.Static, false)
        val showLabelOnlyOnChangeBind = MutableStateFlow<ZPInputParam?>(showLabelOnlyOnChange)
        this.showLabelOnlyOnChangeState = showLabelOnlyOnChangeBind
        val showLabelOnlyOnChangeStateFlow =
            g5_2.f(showLabelOnlyOnChangeBind, getStateVariable, coroutineScope)
        val value = slider.sliderLabel?.showOnlyOnValueChange?.value_
        this.showLabelOnlyOnChangeProperty =   StateValue(showLabelOnlyOnChangeStateFlow, value, null)


        // getStateVariable is passed as (Any) -> Any? through an unchecked cast, and
        // slider.sliderLabel may be null here.
        @Suppress("UNCHECKED_CAST")
        val sliderLabel = ComponentState(
            getStateVariable as (Any) -> Any?, coroutineScope,
            slider.sliderLabel, environment ,21
        )
        this.sliderLabelHelper = sliderLabel
    }

    fun getActions(): SliderValueActions = sliderActions
    fun getSliderProperty(): PropertyBinder = sliderPropertyAlias

    fun getValue(): ValueSource {
    return valueProperty
    }

    fun getMinValue(): ValueSource {
        return minValueProperty
    }

    fun getSliderLabel(): ComponentState {
        return sliderLabelHelper
    }
    fun getShowOnlyOnValueChange(): ValueSource {
        return showLabelOnlyOnChangeProperty
    }

    fun getMaxValue(): ValueSource {
        return maxValueProperty
    }

    /**
     * Returns with nothing changed when the value holds no default slider. Otherwise each flow
     * receives its node even if that node is null, and the property binder and label are updated
     * after the flows.
     */
    fun updateSlider(value: ZPSlider) {
        val slider = value.defaultSlider ?: return
        val valueNode = slider.value_
        g5_2.c(valueState, valueNode, coroutineScope)
        g5_2.c(minValueState, slider.minValue, coroutineScope)
        g5_2.c(maxValueState, slider.maxValue, coroutineScope)
        val showLabel = slider.sliderLabel?.showOnlyOnValueChange
        g5_2.c(showLabelOnlyOnChangeState, showLabel, coroutineScope)

        this.sliderProperty.updateSlider(slider.property_)
        val actionNode = slider.action
        // An action node missing from the update passes null to updateEnabled.
        this.sliderActions.onValueChange?.updateEnabled(actionNode?.onValueChange?.isEnabled)
        this.sliderActions.onValueChangeEnd?.updateEnabled(actionNode?.onValueChangeEnd?.isEnabled)

        sliderLabelHelper.applyLabel(slider.sliderLabel)

    }
}
