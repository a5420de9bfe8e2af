/*
 * Builds an item's appear and disappear effect lists from its VisibilityAnimation, turning each
 * AppearanceEffect into one effect state. Both lists are filled once, at construction, through
 * effectState. They use the same getStateVariable and coroutineScope, so every effect state runs
 * in the scope it was handed. An effect that sets no kind is dropped rather than kept as a gap, so
 * list positions count only the effects that set a kind.
 */
package app.security.pinning

import app.binding.InputParamBase
import app.binding.ValueSource
import app.ui.binding.FadeAnimationState
import app.ui.binding.FadeState
import app.ui.binding.RotateState
import app.ui.binding.ScaleEffectState
import app.ui.binding.SizeEffectState
import app.ui.binding.TranslateEffectState
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.AppearanceEffect
import com.zoho.desk.platform.proto.ui.item.VisibilityAnimation
import kotlinx.coroutines.CoroutineScope

/**
 * The visibility animation of an item: the effect states run when it appears ([enterStates]) and
 * when it disappears ([exitStates]), in the definition's order. An effect without an isEnabled
 * param is enabled; one that sets no effect kind is skipped.
 */
class ItemSizeInfo(
    animation: VisibilityAnimation,
    getStateVariable: (InputParamBase) -> ValueSource,
    coroutineScope: CoroutineScope,
) {
    /**
     * Keeps the order of animation.enter; for example, enter [fade, an effect with nothing set,
     * scale] gives two states, fade then scale.
     */
    @JvmField
    val enterStates: ArrayList<FadeState> = animation.enter.mapNotNullTo(ArrayList()) { effectState(it, getStateVariable, coroutineScope) }

    @JvmField
    val exitStates: ArrayList<FadeState> = animation.exit.mapNotNullTo(ArrayList()) { effectState(it, getStateVariable, coroutineScope) }

    private fun effectState(
        effect: AppearanceEffect,
        getStateVariable: (InputParamBase) -> ValueSource,
        coroutineScope: CoroutineScope,
    ): FadeState? {
        val enabled = effect.isEnabled ?: o0_2.b(ZPScope.Static, true)
        // Only the first kind set counts, checked as fade, scale, translate, rotate, then size: an
        // effect that sets both scale and size becomes a ScaleEffectState.
        return when {
            effect.fade != null -> FadeAnimationState(enabled, effect.fade, getStateVariable, coroutineScope)
            effect.scale != null -> ScaleEffectState(enabled, effect.scale, getStateVariable, coroutineScope)
            effect.translate != null -> TranslateEffectState(enabled, effect.translate, getStateVariable, coroutineScope)
            effect.rotate != null -> RotateState(enabled, effect.rotate, getStateVariable, coroutineScope)
            effect.size != null -> SizeEffectState(enabled, effect.size, getStateVariable, coroutineScope)
            else -> null
        }
    }
}
