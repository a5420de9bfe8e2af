/*
 * Wraps one animation effect as an animation spec state plus an optional resolved value. Each
 * constructor takes a different effect kind: enter color, exit color or plain value. All three
 * resolve the spec and that one value in the same way, using the supplied getStateVariable and
 * coroutine scope.
 */
package app.ui.binding

import app.animation.AnimationSpecState
import app.binding.ColorParam
import app.binding.InputParamBase
import app.binding.ValueParam
import app.binding.ValueSource
import com.google.android.gms.internal.mlkit_vision_barcode.M5_2
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.ui.item.AnimationSpec
import com.zoho.desk.platform.proto.ui.item.EnterColorEffect
import com.zoho.desk.platform.proto.ui.item.ExitColorEffect
import com.zoho.desk.platform.proto.ui.item.ValueEffect
import kotlinx.coroutines.CoroutineScope
class AnimationEffect {
    /**
     * Built from the effect's spec, or from a default AnimationSpec() when the effect has none, so
     * it is never null.
     */
    val spec: AnimationSpecState
    /**
     * Null when the effect carries no color or value. For a ValueEffect it holds a ValueParam
     * result rather than a color, despite the name.
     */
    val colorValue: ValueSource?

    constructor(
        effect: EnterColorEffect,
        getStateVariable: (InputParamBase) -> ValueSource,
        coroutineScope: CoroutineScope
    ) {
        this.spec = M5_2.f(effect.spec ?: AnimationSpec(), getStateVariable, coroutineScope)
        // For an enter effect, the starting color fromColor is resolved, wrapped in a ColorParam
        // with an empty TypedValue.
        this.colorValue = effect.fromColor?.let {
            getStateVariable(ColorParam(it, TypedValue()))
        }
    }

    constructor(
        effect: ExitColorEffect,
        getStateVariable: (InputParamBase) -> ValueSource,
        coroutineScope: CoroutineScope
    ) {
        this.spec = M5_2.f(effect.spec ?: AnimationSpec(), getStateVariable, coroutineScope)
        // An exit effect resolves its target color toColor instead of a starting color.
        this.colorValue = effect.toColor?.let {
            getStateVariable(ColorParam(it, TypedValue()))
        }
    }

    constructor(
        effect: ValueEffect,
        getStateVariable: (InputParamBase) -> ValueSource,
        coroutineScope: CoroutineScope
    ) {
        this.spec = M5_2.f(effect.spec ?: AnimationSpec(), getStateVariable, coroutineScope)
        // The value is wrapped in a ValueParam whose TypedValue has three nulls and 0f.
        this.colorValue = effect.value_?.let {
            getStateVariable(ValueParam(it, TypedValue(null, null, null, 0f)))
        }
    }
}
