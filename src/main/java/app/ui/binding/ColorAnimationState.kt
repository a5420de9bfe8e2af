package app.ui.binding

import animation.AnimationSpecState
import app.resolve.DispatchLambda
import com.google.android.gms.internal.mlkit_vision_barcode.M5_2
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.ui.item.ColorAnimation
import k8.G_2

/**
 * Holds the optional enter, exit and change effects of a ColorAnimation. Each stays null when the
 * animation leaves that part out.
 */
class ColorAnimationState {
    private val enterEffect: AnimationEffect?
    private val exitEffect: AnimationEffect?
    private val changeEffect: AnimationSpecState?

    constructor(
        animation: ColorAnimation,
        stateVariableResolver: DispatchLambda,
        coroutineScope: G_2,
    ) {
        enterEffect = animation.enter?.let { AnimationEffect(it, stateVariableResolver, coroutineScope) }
        exitEffect = animation.exit?.let { AnimationEffect(it, stateVariableResolver, coroutineScope) }
        // A change effect needs both onChange and its spec. If either is missing, the effect stays
        // null.
        changeEffect = animation.onChange?.spec?.let { M5_2.f(it, stateVariableResolver, coroutineScope) }
    }

    /**
     * Builds the same effects as the constructor above, but reads state variables through a plain
     * function rather than a DispatchLambda.
     */
    constructor(
        animation: ColorAnimation,
        getStateVariable: (ZPInputParam) -> Any?,
        coroutineScope: G_2
    ) {
        enterEffect = animation.enter?.let { AnimationEffect(it, getStateVariable, coroutineScope) }
        exitEffect = animation.exit?.let { AnimationEffect(it, getStateVariable, coroutineScope) }
        changeEffect = animation.onChange?.spec?.let { M5_2.f(it, getStateVariable, coroutineScope) }
    }
}
