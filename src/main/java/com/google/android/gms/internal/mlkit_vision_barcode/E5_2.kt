package com.google.android.gms.internal.mlkit_vision_barcode

import app.animation.AnimationSpecState
import com.zoho.desk.platform.proto.ui.item.ValueAnimation
import kotlinx.coroutines.CoroutineScope

/** Binds the value animations of an item (dash width and gap, dot size ...) to its state. */
object E5_2 {
    /** The spec a value change animates with; null when the animation gives none. */
    @JvmStatic
    fun j(animation: ValueAnimation, getStateVariable: Function1<*, Any?>, scope: CoroutineScope): AnimationSpecState? =
        animation.onChange?.let { M5_2.f(it, getStateVariable, scope) }
}
