/*
 * Holds the bound values for a rotate effect: an enabled flag from the input param, an animation
 * spec, and start and end angles, all resolved through getStateVariable at construction.
 */
package app.ui.binding

import app.binding.InputParamBase

import app.animation.AnimationSpecState
import app.binding.ValueSource
import com.google.android.gms.internal.mlkit_vision_barcode.M5_2
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.ui.item.AnimationSpec
import com.zoho.desk.platform.proto.ui.item.RotateEffect
import kotlinx.coroutines.CoroutineScope
class RotateState(
    param: ZPInputParam,
    effect: RotateEffect,
    getStateVariable: (InputParamBase) -> ValueSource,
    coroutineScope: CoroutineScope,
) : FadeState {

    private val enabled: ValueSource = M5_2.a(param, getStateVariable)

    override fun isEnabled(): ValueSource = enabled
    /**
     * A null spec is replaced by a default AnimationSpec.
     */
    private val animation: AnimationSpecState = M5_2.f(
        effect.spec ?: AnimationSpec(), getStateVariable, coroutineScope
    )
    /**
     * Both angles pass 0f as the second argument to M5_2.b.
     */
    val fromAngle: ValueSource = M5_2.b(effect.fromAngle, 0f, getStateVariable)
    val toAngle: ValueSource = M5_2.b(effect.toAngle, 0f, getStateVariable)

    override fun getSpec(): AnimationSpecState {
        return animation
    }
}
