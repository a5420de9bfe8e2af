/*
 * Builds a fade effect's enabled flag, animation spec and start and end alpha from a ZPInputParam
 * and a FadeEffect, each through M5_2 with getStateVariable. Only the spec also receives the
 * coroutine scope.
 */
package app.ui.binding

import app.binding.InputParamBase

import app.binding.ValueSource

import app.animation.AnimationSpecState
import com.google.android.gms.internal.mlkit_vision_barcode.M5_2
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.ui.item.AnimationSpec
import com.zoho.desk.platform.proto.ui.item.FadeEffect
import kotlinx.coroutines.CoroutineScope
/**
 * Fade animation values resolved from a [FadeEffect].
 */
class FadeAnimationState(
    param: ZPInputParam,
    effect: FadeEffect,
    getStateVariable: (InputParamBase) -> ValueSource,
    coroutineScope: CoroutineScope
) : FadeState {

    private val enabledValue = M5_2.a(param, getStateVariable)

    /**
     * A FadeEffect without a spec gets a new AnimationSpec() here instead of null.
     */
    private val animationSpec = M5_2.f(effect.spec ?: AnimationSpec(), getStateVariable, coroutineScope)

    /**
     * fromAlpha is passed with 0f and toAlpha with 1f. Unlike the enabled flag and the spec, these
     * are public properties rather than FadeState overrides.
     */
    val fromAlphaValue = M5_2.b(effect.fromAlpha, 0f, getStateVariable)
    val toAlphaValue = M5_2.b(effect.toAlpha, 1f, getStateVariable)

    override fun isEnabled(): ValueSource = enabledValue

    override fun getSpec(): AnimationSpecState = animationSpec
}
