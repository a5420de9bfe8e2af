package com.zoho.gc.gallerybutton

import com.google.relay.compose.RelayContainerScope

import androidx.compose.runtime.Composable

/**
 * This content takes a RelayContainerScope receiver, so it can only be invoked within that scope.
 */
internal val uploadLambda: @Composable RelayContainerScope.() -> Unit = {
    Upload()
}

internal val fromGalleryButtonLambda: @Composable () -> Unit = {
    GalleryButton(buttonContent = "From Gallery", onGalleryButtonTapped = { })
}
