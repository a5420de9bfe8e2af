/*
 * Exposes a size animation's enabled flag and shared spec, plus separate width and height spec
 * states.
 */
package app.ui.binding

import app.binding.InputParamBase

import app.animation.AnimationSpecState
import app.binding.ValueSource
import com.google.android.gms.internal.mlkit_vision_barcode.M5_2
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.ui.item.AnimationSpec
import com.zoho.desk.platform.proto.ui.item.SizeEffect
import kotlinx.coroutines.CoroutineScope
class SizeEffectState(
    param: ZPInputParam?,
    effect: SizeEffect,
    getStateVariable: (InputParamBase) -> ValueSource,
    coroutineScope: CoroutineScope
) : FadeState {

    private val enabledState = M5_2.a(param, getStateVariable)

    /**
     * The shared spec comes from width, else height, else a default AnimationSpec; with only
     * height set, sizeState and heightState are built from the same spec.
     */
    private val sizeState = M5_2.f(effect.width ?: effect.height ?: AnimationSpec(), getStateVariable, coroutineScope)
    /**
     * Null when the effect has no width; heightState is likewise null without a height.
     */
    val widthState = effect.width?.let { M5_2.f(it, getStateVariable, coroutineScope) }
    val heightState = effect.height?.let { M5_2.f(it, getStateVariable, coroutineScope) }

    override fun isEnabled(): ValueSource {
        return enabledState
    }

    override fun getSpec(): AnimationSpecState {
        return sizeState
    }

}
