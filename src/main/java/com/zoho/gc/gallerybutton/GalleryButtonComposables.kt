package com.zoho.gc.gallerybutton

import androidx.compose.runtime.Composable
import ra.j0_2

/**
 * This content takes a j0_2 receiver, so it can only be invoked within that scope.
 */
internal val uploadLambda: @Composable j0_2.() -> Unit = {
    Upload()
}

internal val fromGalleryButtonLambda: @Composable () -> Unit = {
    GalleryButton(text = "From Gallery", onTap = { })
}
