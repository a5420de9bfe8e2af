package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import app.screen2.ScreenState

/** Project helper (shrinker name) of the FAB renderer. */
object Z6_2 {
    /** A click hands [action] to the screen handler that [handler] returns at click time; a null handler takes the click without acting. */
    @JvmStatic
    fun a(action: Any, handler: () -> ScreenState?, indication: Indication, enabled: Boolean): Modifier =
        Modifier.clickable(interactionSource = null, indication = indication, enabled = enabled) {
            handler()?.onAction(action)
        }
}
