/*
 * Builds a full-screen scan overlay that holds a row with a flash button and a gallery button.
 * TopLevel fills the screen and places its content at the end of its main axis. ButtonHolder lines
 * the two buttons up in a row. ScanScreen passes the flash state, flash label and both tap
 * callbacks straight through to the buttons.
 */
package com.zoho.gc.scanscreen

import androidx.compose.foundation.layout.padding

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.relay.compose.CrossAxisAlignment
import com.google.relay.compose.MainAxisAlignment
import com.google.relay.compose.RelayContainer
import com.google.relay.compose.RelayContainerArrangement
import com.google.relay.compose.RelayContainerScope
import com.zoho.gc.flashbutton.FlashButton
import com.zoho.gc.flashbutton.State
import com.zoho.gc.gallerybutton.GalleryButton

/**
 * Fills both width and height. The 60dp bottom padding lifts the end-aligned content off the
 * bottom edge.
 */
@Composable
fun TopLevel(modifier: Modifier = Modifier, content : @Composable RelayContainerScope.() -> Unit) =
    RelayContainer(
        modifier = modifier
            .fillMaxWidth(1.0f)
            .fillMaxHeight(1.0f),
        padding = PaddingValues(start = 0.0.dp, top = 0.0.dp, end = 0.0.dp, bottom = 60.0.dp),
        itemSpacing = 10.0,
        mainAxisAlignment = MainAxisAlignment.End,
        content = content
    )

/**
 * Lays the buttons out as a row with 12dp gaps, aligned to the cross-axis end so buttons of
 * different heights share one bottom edge; clipToParent false lets children draw past its bounds.
 */
@Composable
fun ButtonHolder(modifier: Modifier = Modifier, content : @Composable RelayContainerScope.() -> Unit) =
    RelayContainer(
        modifier = modifier
            .fillMaxWidth(1.0f),
        clipToParent = false,
        arrangement = RelayContainerArrangement.Row,
        itemSpacing = 12.0,
        crossAxisAlignment = CrossAxisAlignment.End,
        content = content
    )

/**
 * Reorders the arguments into FlashButton's positional order: modifier, state, label, callback.
 */
@Composable
fun FlashButtonInstance(state: State, flashToggle : () -> Unit, flashButtonContent : String, modifier : Modifier = Modifier) =
    FlashButton(modifier, state, flashButtonContent, flashToggle)

@Composable
fun GalleryButtonInstance(galleryButtonOnGalleryButtonTapped : () -> Unit, modifier : Modifier = Modifier) {
    // The gallery label is fixed and can't be set from ScanScreen.
    GalleryButton(modifier, "From Gallery", galleryButtonOnGalleryButtonTapped)
}

@Composable
fun ScanScreen(modifier: Modifier = Modifier, state : State, flashButtonContent : String = "", flashToggle : () -> Unit = {}, galleryButtonOnGalleryButtonTapped : () -> Unit = {}) = TopLevel(modifier) {
    ButtonHolder(modifier = Modifier.rowWeight(1.0f)) {
        FlashButtonInstance(state, flashToggle, flashButtonContent)
        GalleryButtonInstance(galleryButtonOnGalleryButtonTapped)
    }
}

@Preview
@Composable
private fun ScanScreenPreview() {
    MaterialTheme {
        // Uses the first State constant, with the default empty label and no-op callbacks.
        ScanScreen(state = State.values().first())
    }
}
