/*
 * Builds the animation effects for a color from a ColorAnimation: the enter and exit entries each
 * become an AnimationEffect, and the onChange entry becomes an AnimationSpecState. All three are
 * created once, in the constructor, with the same resolver and coroutine scope.
 */
package app.ui.binding

import app.animation.AnimationSpecState
import app.binding.InputParamBase
import app.binding.ValueSource
import com.google.android.gms.internal.mlkit_vision_barcode.M5_2
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.ui.item.ColorAnimation
import kotlinx.coroutines.CoroutineScope
class ColorAnimationState {
    val enterEffect: AnimationEffect?
    val exitEffect: AnimationEffect?
    val changeEffect: AnimationSpecState?

    constructor(
        animation: ColorAnimation,
        stateVariableResolver: (InputParamBase) -> ValueSource,
        coroutineScope: CoroutineScope,
    ) {
        // When the animation has no enter, exit or onChange entry, the matching property stays
        // null, so callers must handle each effect being missing.
        enterEffect = animation.enter?.let { AnimationEffect(it, stateVariableResolver, coroutineScope) }
        exitEffect = animation.exit?.let { AnimationEffect(it, stateVariableResolver, coroutineScope) }
        changeEffect = animation.onChange?.let { M5_2.f(it, stateVariableResolver, coroutineScope) }
    }
}
