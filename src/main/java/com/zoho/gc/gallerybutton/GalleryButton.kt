/*
 * Builds a tappable, rounded, semi-transparent pill that shows an upload icon followed by a white
 * text label. TopLevel is the outer container: it draws the background and padding and handles
 * taps. Inside it, the content overload of Gallery lays out a row holding Frame64, which pads the
 * icon, and then the String overload of Gallery, which draws the label. GalleryButton nests these
 * pieces and passes the caller's modifier, label and callback down to them.
 */
package com.zoho.gc.gallerybutton

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.em
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.MaterialTheme
import com.google.relay.compose.RelayContainer
import com.google.relay.compose.RelayContainerScope
import com.google.relay.compose.RelayText
import com.google.relay.compose.RelayImage
import com.google.relay.compose.tappable

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.tooling.preview.Preview


import com.google.relay.compose.CrossAxisAlignment
import com.google.relay.compose.MainAxisAlignment
import com.google.relay.compose.RelayContainerArrangement
import com.zoho.gc.R





/**
 * A row with 5dp padding on every side that packs its children toward the end of the main axis;
 * here it wraps only the upload icon.
 */
@Composable
fun Frame64(
    modifier: Modifier = Modifier,
    content: @Composable RelayContainerScope.() -> Unit,
) {
    RelayContainer(
        modifier = modifier,
        padding = PaddingValues(start = (5.0f).dp, top = (5.0f).dp, end = (5.0f).dp, bottom = (5.0f).dp),
        clipToParent = false,
        arrangement = RelayContainerArrangement.Row,
        itemSpacing = 10.0,
        mainAxisAlignment = MainAxisAlignment.End,
        content = content,
    )
}

@Composable
fun Upload(modifier: Modifier = Modifier) {
    // The required size ignores the parent's constraints, so the icon stays just under 15dp
    // square.
    RelayImage(
        modifier = modifier.requiredWidth(14.999951362609863.dp).requiredHeight(14.796099662780762.dp),
        image = painterResource(R.drawable.gallery_button_upload),
    )
}

@Composable
fun Gallery(modifier: Modifier = Modifier, content: @Composable RelayContainerScope.() -> Unit) {
    // A row with 4dp between the icon frame and the label; it has no padding of its own.
    RelayContainer(
        modifier = modifier,
        clipToParent = false,
        arrangement = RelayContainerArrangement.Row,
        itemSpacing = 4.0,
        mainAxisAlignment = MainAxisAlignment.End,
        content = content,
    )
}

@Composable
fun Gallery(buttonContent: String, modifier: Modifier = Modifier) {
    val fontSize = (15.0).sp
    val color = Color(red = 255, green = 255, blue = 255, alpha = 255)
    // At 15sp this gives a line height of 15 × 1.171875 = 17.578125sp.
    val lineHeight = (1.171875).em
    val letterSpacing = (0.15).sp
    // The letter spacing is negated, so glyphs sit 0.15sp closer together than normal.
    RelayText(
        modifier = modifier,
        content = buttonContent,
        fontSize = fontSize,
        height = lineHeight,
        letterSpacing = -letterSpacing,
        color = color,
    )
}

@Composable
fun GalleryButton(
    modifier: Modifier = Modifier,
    buttonContent: String = "",
    onGalleryButtonTapped: () -> Unit = {},
) {
    TopLevel(
        modifier = modifier,
        onGalleryButtonTapped = onGalleryButtonTapped,
    ) {
        // The named content argument selects the container overload, and buttonContent below
        // selects the text overload.
        Gallery(content = {
            Frame64 {
                Upload()
            }
            Gallery(buttonContent = buttonContent)
        })
    }
}

@Composable
fun TopLevel(
    onGalleryButtonTapped: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable RelayContainerScope.() -> Unit,
) {
    // Adding tappable to the caller's modifier makes the whole padded pill respond to taps. Alpha
    // 165 of 255 gives black at about 65% opacity.
    RelayContainer(
        modifier = modifier.tappable(onGalleryButtonTapped),
        padding = PaddingValues(start = (12.0f).dp, top = (12.0f).dp, end = (12.0f).dp, bottom = (12.0f).dp),
        radius = 50.0,
        backgroundColor = Color(red = 0, green = 0, blue = 0, alpha = 165),
        itemSpacing = 4.0,
        mainAxisAlignment = MainAxisAlignment.Start,
        crossAxisAlignment = CrossAxisAlignment.Start,
        content = content,
    )
}

@Composable
@Preview
private fun GalleryButtonPreview() {
    MaterialTheme {
        // Uses the defaults, so the preview shows the icon with an empty label and taps do
        // nothing.
        GalleryButton()
    }
}
