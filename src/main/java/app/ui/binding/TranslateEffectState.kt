/*
 * Exposes a translate animation's enabled flag and spec, plus its four start and end offsets, each
 * resolved once at construction.
 */
package app.ui.binding

import app.binding.InputParamBase

import app.animation.AnimationSpecState
import app.binding.ValueSource
import com.google.android.gms.internal.mlkit_vision_barcode.M5_2
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.ui.item.AnimationSpec
import com.zoho.desk.platform.proto.ui.item.TranslateEffect
import kotlinx.coroutines.CoroutineScope
class TranslateEffectState(
    param: ZPInputParam?,
    effect: TranslateEffect,
    getStateVariable: (InputParamBase) -> ValueSource,
    coroutineScope: CoroutineScope
) : FadeState {

    /**
     * Built from the optional param alone, so whether the effect is enabled does not depend on
     * which offsets are set.
     */
    private val enabledState = M5_2.a(param, getStateVariable)

    /**
     * A missing spec falls back to a default AnimationSpec, so getSpec has a state even when the
     * effect gives none.
     */
    private val specState = M5_2.f(effect.spec ?: AnimationSpec(), getStateVariable, coroutineScope)
    val fromXState = M5_2.b(effect.fromX, 0F, getStateVariable)
    val toXState = M5_2.b(effect.toX, 0F, getStateVariable)
    val fromYState = M5_2.b(effect.fromY, 0F, getStateVariable)
    val toYState = M5_2.b(effect.toY, 0F, getStateVariable)

    override fun isEnabled(): ValueSource {
        return enabledState
    }

    override fun getSpec(): AnimationSpecState {
        return specState
    }

}
