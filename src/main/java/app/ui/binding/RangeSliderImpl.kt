/*
 * Keeps the live values of a range slider. The minimum, maximum, lower and upper values and the
 * two label visibility flags each sit in a private MutableStateFlow, which is wrapped in a public
 * StateValue built from that flow, the dispatch lambda and the scope. update takes a newer
 * ZPSlider and hands each existing flow its new proto value, so holders of the StateValues keep
 * valid references. The actions, the property binder and the label controllers are likewise built
 * once and refreshed in place by update.
 */
package app.ui.binding

import app.binding.ValueSource

import app.binding.InputParamBase

import com.google.android.gms.internal.mlkit_vision_barcode.B5_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPRangeSlider
import com.zoho.desk.platform.proto.ui.item.ZPSlider
import androidx.camera.camera2.internal.ComponentState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import app.action.ActionEnvironment
import app.binding.StateValue

class RangeSliderImpl(
    slider: ZPRangeSlider,
    dispatchLambda: (InputParamBase) -> ValueSource,
    private val scope: CoroutineScope,
    actionEnvironment: ActionEnvironment
) {

    /**
     * When the proto omits a value, its flow starts from a static param: 0f for the minimum and
     * lower value, 100f for the maximum and upper value, and false for the label flags. For
     * example, a slider that supplies only maxValue starts with min 0f, lower 0f and upper 100f,
     * and each of those three StateValues gets null as its second argument.
     */
    private val minValueState = MutableStateFlow(slider.minValue ?: o0_2.b(ZPScope.Static, 0f))
    val minValue = StateValue(
        g5_2.f(minValueState, dispatchLambda, scope),
        slider.minValue?.value_,
        null
    )

    private val maxValueState = MutableStateFlow(slider.maxValue ?: o0_2.b(ZPScope.Static, 100f))
    val maxValue = StateValue(
        g5_2.f(maxValueState, dispatchLambda, scope),
        slider.maxValue?.value_,
        null
    )

    private val lowerValueState = MutableStateFlow(slider.lowerValue ?: o0_2.b(ZPScope.Static, 0f))
    val lowerValue = StateValue(
        g5_2.f(lowerValueState, dispatchLambda, scope),
        slider.lowerValue?.value_,
        null
    )

    private val upperValueState = MutableStateFlow(slider.upperValue ?: o0_2.b(ZPScope.Static, 100f))
    val upperValue = StateValue(
        g5_2.f(upperValueState, dispatchLambda, scope),
        slider.upperValue?.value_,
        null
    )

    // Lower label visibility
    private val lowerLabelVisibleState = MutableStateFlow(
        slider.lowerValueSliderLabel?.showOnlyOnValueChange ?: o0_2.b(
            ZPScope.Static,
            false
        )
    )
    val lowerLabelVisible = StateValue(
        g5_2.f(lowerLabelVisibleState, dispatchLambda, scope),
        slider.lowerValueSliderLabel?.showOnlyOnValueChange?.value_,
        null
    )

    // Upper label visibility
    private val upperLabelVisibleState = MutableStateFlow(
        slider.upperValueSliderLabel?.showOnlyOnValueChange ?: o0_2.b(
            ZPScope.Static,
            false
        )
    )
    val upperLabelVisible = StateValue(
        g5_2.f(upperLabelVisibleState, dispatchLambda, scope),
        slider.upperValueSliderLabel?.showOnlyOnValueChange?.value_,
        null
    )

    /**
     * The change handlers are always built, even when slider.action or the handler is null, but
     * the end handlers exist only when the proto supplies them. That is why update reaches the end
     * handlers through ?. and the change handlers directly.
     */
    val actions = RangedSliderActionHolder(
        onLowerValueChange = B5_2.j(slider.action?.onLowerValueChange, dispatchLambda, scope),
        onLowerValueChangeEnd = slider.action?.onLowerValueChangeEnd?.let {
            B5_2.i(it, dispatchLambda, scope)
        },
        onUpperValueChange = B5_2.j(slider.action?.onUpperValueChange, dispatchLambda, scope),
        onUpperValueChangeEnd = slider.action?.onUpperValueChangeEnd?.let {
            B5_2.i(it, dispatchLambda, scope)
        }
    )

    private val propertyHolder = PropertyBinder(
        property = slider.property_,
        dispatchLambda = dispatchLambda,
        coroutineScope = scope
    )
    val property = propertyHolder

    /**
     * Function types are erased at runtime, so this cast does not fail here. Any argument mismatch
     * can only surface when the lambda is invoked.
     */
    @Suppress("UNCHECKED_CAST")
    val lowerLabelController: ComponentState = ComponentState(
        dispatchLambda as (Any) -> Any?, scope, slider.lowerValueSliderLabel, actionEnvironment, 21
    )

    @Suppress("UNCHECKED_CAST")
    val upperLabelController: ComponentState = ComponentState(
        dispatchLambda as (Any) -> Any?, scope, slider.upperValueSliderLabel, actionEnvironment, 21
    )

    fun update(slider: ZPSlider) {
        // A ZPSlider without a rangeSlider leaves every flow, action and label untouched.
        val rangeSlider = slider.rangeSlider ?: return
        // Each call passes g5_2.c the same flow the matching StateValue was built from, the new
        // proto value (which may be null) and the scope.
        g5_2.c(minValueState, rangeSlider.minValue, scope)
        g5_2.c(maxValueState, rangeSlider.maxValue, scope)
        g5_2.c(lowerValueState, rangeSlider.lowerValue, scope)
        g5_2.c(upperValueState, rangeSlider.upperValue, scope)
        g5_2.c(lowerLabelVisibleState, rangeSlider.lowerValueSliderLabel?.showOnlyOnValueChange, scope)
        g5_2.c(upperLabelVisibleState, rangeSlider.upperValueSliderLabel?.showOnlyOnValueChange, scope)

        // Push the new slider property to the property holder
        propertyHolder.updateSlider(rangeSlider.property_)

        // When rangeSlider.action is null, every updateEnabled call below receives null.
        val rangeSliderAction = rangeSlider.action
        actions.onLowerValueChange.updateEnabled(
            rangeSliderAction?.onLowerValueChange?.isEnabled
        )
        actions.onUpperValueChange.updateEnabled(
            rangeSliderAction?.onUpperValueChange?.isEnabled
        )
        actions.onLowerValueChangeEnd?.updateEnabled(
            rangeSliderAction?.onLowerValueChangeEnd?.isEnabled
        )
        actions.onUpperValueChangeEnd?.updateEnabled(
            rangeSliderAction?.onUpperValueChangeEnd?.isEnabled
        )

        // Each controller gets the new label proto, which is null when the slider no longer has
        // that label.
        lowerLabelController.applyLabel(rangeSlider.lowerValueSliderLabel)
        upperLabelController.applyLabel(rangeSlider.upperValueSliderLabel)
    }
}
