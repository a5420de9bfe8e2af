package app.animation

import app.binding.InputParamBase
import app.binding.ValueParam
import app.binding.ValueSource
import app.ui.binding.AnimationOptionsState
import app.ui.binding.PropertyBinder
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.ui.item.AnimationSpec
import kotlinx.coroutines.CoroutineScope

/**
 * The bound form of an animation spec of the definition: duration and delay (milliseconds), the
 * easing curve and the repeat options.
 */
class AnimationSpecState(
    spec: AnimationSpec,
    getStateVariable: (InputParamBase) -> ValueSource,
    coroutineScope: CoroutineScope,
) {
    val duration: ValueSource = getStateVariable(ValueParam(spec.duration, TypedValue()))

    val delay: ValueSource = getStateVariable(ValueParam(spec.delay, TypedValue(intValue = 0)))

    val curve: PropertyBinder = PropertyBinder(spec.curve, getStateVariable, coroutineScope)

    val options: AnimationOptionsState = AnimationOptionsState(spec.options, getStateVariable, coroutineScope)
}
