/*
 * Holds ready-made composable content for the flash button: icon lambdas that run only with a j0_2
 * receiver, and button lambdas fixing a State and label.
 */
package com.zoho.gc.flashbutton

import androidx.compose.runtime.Composable
import ra.j0_2

internal val flashOnIconLambda: @Composable j0_2.() -> Unit = {
    FlashOnIconStateFlash0n()
}

internal val flashOffIconLambda: @Composable j0_2.() -> Unit = {
    FlashOnIconStateFlashOff()
}

/**
 * The tap handler is empty, so tapping this button does nothing.
 */
internal val flashOnButtonLambda: @Composable () -> Unit = {
    FlashButton(state = State.Flash0n, buttonContent = "Flash On", onFlashButtonTapped = { })
}

internal val flashOffButtonLambda: @Composable () -> Unit = {
    FlashButton(state = State.FlashOff, buttonContent = "Flash Off", onFlashButtonTapped = { })
}
