package com.google.android.gms.internal.mlkit_vision_barcode

import app.animation.AnimationSpecState
import app.binding.InputParamBase
import app.binding.ValueParam
import app.binding.ValueSource
import app.ui.binding.ColorAnimationState
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.ui.item.AnimationSpec
import com.zoho.desk.platform.proto.ui.item.ColorAnimation
import kotlinx.coroutines.CoroutineScope

/** Binds the animation parts of an item (effects, specs, colour animations) to its state. */
@Suppress("UNCHECKED_CAST")
object M5_2 {
    /** Whether an effect is enabled; enabled when the definition does not say. */
    @JvmStatic
    fun a(param: ZPInputParam?, getStateVariable: Function1<*, Any?>): ValueSource =
        (getStateVariable as (InputParamBase) -> Any?)(ValueParam(param, TypedValue(boolValue = true))) as ValueSource

    /** A float of an effect, [default] when the definition does not give it. */
    @JvmStatic
    fun b(param: ZPInputParam?, default: Float, getStateVariable: Function1<*, Any?>): ValueSource =
        (getStateVariable as (InputParamBase) -> Any?)(ValueParam(param, TypedValue(floatValue = default))) as ValueSource

    @JvmStatic
    fun f(spec: AnimationSpec, getStateVariable: Function1<*, Any?>, scope: CoroutineScope): AnimationSpecState =
        AnimationSpecState(spec, getStateVariable as (InputParamBase) -> ValueSource, scope)

    @JvmStatic
    fun g(animation: ColorAnimation, getStateVariable: Function1<*, Any?>, scope: CoroutineScope): ColorAnimationState =
        ColorAnimationState(animation, getStateVariable as (InputParamBase) -> ValueSource, scope)
}
