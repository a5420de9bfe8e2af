/*
 * Builds the state for a scale effect when the object is created. It resolves an enabled source
 * from the given param, an animation spec, and a from and to factor for each axis, each passed
 * with 1f to M5_2.b. It satisfies FadeState by returning the enabled source and the spec.
 */
package app.ui.binding

import app.binding.InputParamBase

import app.animation.AnimationSpecState
import app.binding.ValueSource
import com.google.android.gms.internal.mlkit_vision_barcode.M5_2
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.ui.item.AnimationSpec
import com.zoho.desk.platform.proto.ui.item.ScaleEffect
import kotlinx.coroutines.CoroutineScope

class ScaleEffectState(param: ZPInputParam, effect: ScaleEffect, getStateVariable: (InputParamBase) -> ValueSource, coroutineScope: CoroutineScope) : FadeState {

    private val enabled : ValueSource = M5_2.a(param, getStateVariable)
    /**
     * A missing spec is replaced by a default AnimationSpec(), so getSpec never returns null.
     */
    private val animation : AnimationSpecState = M5_2.f(effect.spec ?: AnimationSpec(), getStateVariable, coroutineScope)
    val fromX: ValueSource = M5_2.b(effect.fromX, 1f, getStateVariable)
    val toX : ValueSource = M5_2.b(effect.toX, 1f, getStateVariable)
    val fromY : ValueSource = M5_2.b(effect.fromY, 1f, getStateVariable)
    val toY : ValueSource = M5_2.b(effect.toY, 1f, getStateVariable)



    override fun isEnabled(): ValueSource {
        return enabled
    }

    override fun getSpec(): AnimationSpecState {
        return animation
    }
}
