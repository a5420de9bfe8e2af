// Stand-in for the Relay runtime (not served by any registry): only the members the app calls.
package com.google.relay.compose

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/** A designed image, handed on to foundation's Image. */
@Composable
fun RelayImage(
    image: Painter,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
) {
    Image(painter = image, contentDescription = null, modifier = modifier, contentScale = contentScale)
}
