/*
 * Holds the resolved bindings for a range slider: lower and upper values, min and max bounds,
 * label visibility, label states, styling and change actions, all resolved once through the
 * state-variable getter in the given scope. The getters hand back those same instances, and update
 * ignores its argument, so this class never swaps a binding after construction.
 */
package app.ui.binding

import app.resolve.DispatchLambda
import app.binding.ValueBinding
import app.binding.ValueParam
import app.component.SliderProperty
import app.environment.ActionEnvironment
import androidx.camera.camera2.internal.ComponentState
import com.google.android.gms.internal.mlkit_vision_barcode.B5_2
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.ui.item.ZPRangeSlider
import com.zoho.desk.platform.proto.ui.item.ZPSlider
import kotlinx.coroutines.CoroutineScope

class RangeSliderState(
    component: ZPRangeSlider,
    stateVariableGetter: DispatchLambda,
    coroutineScope: CoroutineScope,
    parentContext: ActionEnvironment
) : SliderComponent, SliderView {

    /**
     * Assigned first because the action and property fields below read it while initializing;
     * declared lower, they would see null.
     */
    private val scope: CoroutineScope = coroutineScope
    /**
     * Unset values fall back to 0f for the lower thumb and 100f for the upper, so a slider with
     * neither set spans the default 0 to 100 bounds.
     */
    private val lowerValueState: ValueBinding = stateVariableGetter.resolveStateVariable(
        ValueParam(component.lowerValue, TypedValue(null, null, null, 0f))
    )
    private val upperValueState: ValueBinding = stateVariableGetter.resolveStateVariable(
        ValueParam(component.upperValue, TypedValue(null, null, null, 100f))
    )
    /**
     * The continuous-change handlers are always built, even from a null action, while each end
     * handler is null unless the component defines it.
     */
    private val actionState: RangeSliderAction = RangeSliderAction(
        onLowerValueChange = B5_2.h(
            component.action?.onLowerValueChange,
            stateVariableGetter,
            scope
        ),
        onLowerValueChangeEnd = component.action?.onLowerValueChangeEnd?.let {
            B5_2.g(
                it,
                stateVariableGetter,
                scope
            )
        },
        onUpperValueChange = B5_2.h(
            component.action?.onUpperValueChange,
            stateVariableGetter,
            scope
        ),
        onUpperValueChangeEnd = component.action?.onUpperValueChangeEnd?.let {
            B5_2.g(
                it,
                stateVariableGetter,
                scope
            )
        }
    )
    /**
     * Visibility falls back to an empty TypedValue when the label or its flag is missing.
     */
    private val lowerLabelShown: ValueBinding = stateVariableGetter.resolveStateVariable(
        ValueParam(
            component.lowerValueSliderLabel?.showOnlyOnValueChange,
            TypedValue()
        )
    )
    private val upperLabelShown: ValueBinding = stateVariableGetter.resolveStateVariable(
        ValueParam(
            component.upperValueSliderLabel?.showOnlyOnValueChange,
            TypedValue()
        )
    )
    /**
     * Bounds fall back to 0f and 100f, matching the thumb fallbacks above.
     */
    private val minValueState: ValueBinding = stateVariableGetter.resolveStateVariable(
        ValueParam(component.minValue, TypedValue(null, null, null, 0f))
    )
    private val maxValueState: ValueBinding = stateVariableGetter.resolveStateVariable(
        ValueParam(component.maxValue, TypedValue(null, null, null, 100f))
    )
    private val propertyState: SliderProperty = SliderProperty(
        component.property_,
        stateVariableGetter,
        scope
    )
    /**
     * Both label states take the label proto, which may be null, along with the parent context and
     * 20.
     */
    private val lowerLabelState: ComponentState = ComponentState(
        stateVariableGetter, scope, component.lowerValueSliderLabel, parentContext, 20
    )
    private val upperLabelState: ComponentState = ComponentState(
        stateVariableGetter, scope, component.upperValueSliderLabel, parentContext, 20
    )

    override fun getActions(): RangeSliderAction = actionState

    /**
     * Takes no data from the slider it is given, so a rebind leaves every binding as built.
     */
    override fun update(slider: ZPSlider) {

    }

    override fun getSliderProperty(): SliderProperty = propertyState

    override fun getMinValue(): ValueBinding {
        return minValueState
    }

    override fun getLowerLabelShown(): ValueBinding {
        return lowerLabelShown
    }

    override fun getUpperValue(): ValueBinding {
        return upperValueState
    }

    override fun getUpperLabelState(): ComponentState {
        return upperLabelState
    }

    override fun getUpperLabelShown(): ValueBinding {
        return upperLabelShown
    }

    override fun getLowerLabelState(): ComponentState {
        return lowerLabelState
    }

    override fun getMaxValue(): ValueBinding {
        return maxValueState
    }

    override fun getLowerValue(): ValueBinding {
        return lowerValueState
    }
}
