package com.zoho.gc.gallerybutton

import androidx.compose.foundation.layout.c_2
import androidx.compose.material3.k2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.a_2
import androidx.compose.ui.tooling.preview.Preview

import b3.m_2

import com.google.relay.compose.CrossAxisAlignment
import com.google.relay.compose.MainAxisAlignment
import com.google.relay.compose.RelayContainerArrangement
import com.zoho.gc.R

import ra.j0_2

import s1.n_2
import s1.q_2

import v0.x0_2

import yc.r_2

@Composable
fun Frame64(
    modifier: q_2 = n_2.b,
    content: @Composable j0_2.() -> Unit,
) {
    // The 5.0 padding on each side adds 10 to each dimension around the upload icon.
    w3.n_2.b(
        modifier = modifier,
        padding = x0_2(
            start = 5.0f,
            top = 5.0f,
            end = 5.0f,
            bottom = 5.0f,
        ),
        clipToParent = false,
        orientation = RelayContainerArrangement.Row,
        gap = 10.0,
        mainAxisAlignment = MainAxisAlignment.End,
        content = content,
    )
}

@Composable
fun Upload(modifier: q_2 = n_2.b) {
    w3.n_2.d(
        modifier = c_2.f(c_2.h(modifier, 14.999951362609863f), 14.796099662780762f),
        binaryImage = ha.a_2.q(R.drawable.gallery_button_upload),
    )
}

@Composable
fun Gallery(modifier: q_2 = n_2.b, content: @Composable j0_2.() -> Unit) {
    // This overload is the row container; the String overload below draws the label text.
    w3.n_2.b(
        modifier = modifier,
        clipToParent = false,
        orientation = RelayContainerArrangement.Row,
        gap = 4.0,
        mainAxisAlignment = MainAxisAlignment.End,
        content = content,
    )
}

@Composable
fun Gallery(buttonContent: String, modifier: q_2 = n_2.b) {
    val fontSize = r_2.l(15.0)
    val color = a_2.d(red = 255, green = 255, blue = 255, alpha = 255)
    val lineHeight = r_2.j(1.171875)
    val letterSpacing = r_2.l(0.15)
    // Negated letter spacing: the value with its sign flipped, unit bits kept
    r_2.g(letterSpacing)
    w3.n_2.c(
        modifier = modifier,
        text = buttonContent,
        fontSize = fontSize,
        lineHeight = lineHeight,
        letterSpacing = r_2.o(-m_2.c(letterSpacing), 0xff00000000L and letterSpacing),
        color = color,
    )
}

@Composable
fun GalleryButton(
    modifier: q_2 = n_2.b,
    buttonContent: String = "",
    onGalleryButtonTapped: () -> Unit = {},
) {
    // With the default empty buttonContent the label is still laid out, so only the icon is
    // visible.
    TopLevel(
        modifier = modifier,
        onGalleryButtonTapped = onGalleryButtonTapped,
    ) {
        // The icon frame comes before the text, so the icon sits to the left of the label with a
        // 4.0 gap between them.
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
    modifier: q_2 = n_2.b,
    content: @Composable j0_2.() -> Unit,
) {
    // The background is black at alpha 165 of 255, about 65% opaque, so content behind the button
    // stays partly visible.
    w3.n_2.b(
        modifier = w3.n_2.w(modifier, onGalleryButtonTapped),
        padding = x0_2(
            start = 12.0f,
            top = 12.0f,
            end = 12.0f,
            bottom = 12.0f,
        ),
        radius = 50.0,
        background = a_2.d(
            red = 0,
            green = 0,
            blue = 0,
            alpha = 165,
        ),
        gap = 4.0,
        mainAxisAlignment = MainAxisAlignment.Start,
        crossAxisAlignment = CrossAxisAlignment.Start,
        content = content,
    )
}

@Composable
@Preview
private fun GalleryButtonPreview() {
    k2_2.a {
        GalleryButton()
    }
}
