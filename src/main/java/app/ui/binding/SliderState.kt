/*
 * Resolves a default slider's value, bounds and label visibility into value sources through
 * dispatchLambda. It also builds the slider's label component, change actions and image property
 * once, during construction. The getters return these same objects every time, and bindSlider is
 * empty, so passing it a ZPSlider changes none of them.
 */
package app.ui.binding

import androidx.camera.camera2.internal.ComponentState
import app.action.ActionEnvironment
import app.binding.ValueParam
import app.binding.ValueSource
import app.property.ImageResolver
import app.resolve.DispatchLambda
import com.google.android.gms.internal.mlkit_vision_barcode.B5_2
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.ui.item.ZPDefaultSlider
import com.zoho.desk.platform.proto.ui.item.ZPSlider
import kotlinx.coroutines.CoroutineScope

class SliderState(
    slider: ZPDefaultSlider,
    dispatchLambda: DispatchLambda,
    scope: CoroutineScope,
    actionEnvironment: ActionEnvironment,
) : ValueBinding, SliderView {

    private val valueState: ValueSource =
        dispatchLambda.resolveStateVariable(ValueParam(slider.value_, TypedValue()))

    init {
        // The label key is read here but its value is not used.
        slider.sliderLabel?.key
    }

    private val componentState = ComponentState(
        dispatchLambda,
        scope,
        slider.sliderLabel,
        actionEnvironment,
        20
    )

    /**
     * slider.action is read with a plain let, so actions is always a SliderValueActions object.
     * When the slider has no action, or the action lacks one of the two callbacks, only that field
     * is null.
     */
    private val actions = slider.action.let {
        SliderValueActions(
            onValueChangeEnd = it?.onValueChangeEnd?.let { action ->
                B5_2.g(
                    action,
                    dispatchLambda,
                    scope
                )
            },
            onValueChange = it?.onValueChange?.let { action ->
                B5_2.h(
                    action,
                    dispatchLambda,
                    scope
                )
            },
        )
    }

    /**
     * When the slider has no label, only the empty TypedValue is passed for this flag.
     */
    private val showOnlyOnValueChangeState: ValueSource =
        dispatchLambda.resolveStateVariable(
            ValueParam(
                slider.sliderLabel?.showOnlyOnValueChange,
                TypedValue()
            )
        )

    /**
     * Min and max carry TypedValues of 0F and 100F next to the slider's params, while the value
     * and the label flag carry an empty TypedValue.
     */
    private val minValueState: ValueSource = dispatchLambda.resolveStateVariable(
        ValueParam(
            slider.minValue,
            TypedValue(floatValue = 0F)
        )
    )

    private val maxValueState: ValueSource = dispatchLambda.resolveStateVariable(
        ValueParam(
            slider.maxValue,
            TypedValue(floatValue = 100F)
        )
    )

    private val propertyState =
        ImageResolver(
            slider.property_,
            dispatchLambda,
            scope,
        )

    override fun sliderActions(): SliderValueActions? = actions

    override fun getShowOnlyOnValueChange(): ValueSource? = showOnlyOnValueChangeState

    override fun getMinValue(): ValueSource? = minValueState

    override fun getMaxValue(): ValueSource? = maxValueState

    override fun bindSlider(slider: ZPSlider?) {

    }

    override fun getProperty(): SliderProperty? = propertyState

    override fun getValue(): ValueSource? = valueState

    override fun getLabel(): ComponentState? = componentState

}
