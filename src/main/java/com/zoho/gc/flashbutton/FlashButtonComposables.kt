package com.zoho.gc.flashbutton

import com.google.relay.compose.RelayContainerScope

import androidx.compose.runtime.Composable

/**
 * Each state has its own icon content; this one draws FlashOnIconStateFlash0n.
 */
internal val flashOnIconLambda: @Composable RelayContainerScope.() -> Unit = {
    FlashOnIconStateFlash0n()
}

internal val flashOffIconLambda: @Composable RelayContainerScope.() -> Unit = {
    FlashOnIconStateFlashOff()
}

/**
 * The label text and the state are set separately, so keep them matching when either changes.
 */
internal val flashOnButtonLambda: @Composable () -> Unit = {
    FlashButton(state = State.Flash0n, text = "Flash On", onTap = { })
}

internal val flashOffButtonLambda: @Composable () -> Unit = {
    FlashButton(state = State.FlashOff, text = "Flash Off", onTap = { })
}
