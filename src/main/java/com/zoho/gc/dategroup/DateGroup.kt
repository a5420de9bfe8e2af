/*
 * Shows one line of tappable date text inside a full-width row container with a themed background
 * and fixed padding. DateGroup hands its modifier to TopLevel and places Date in the container's
 * row scope, and the tap callback goes to Date's tappable modifier. Colors are read from the
 * MaterialTheme in effect, so callers must sit inside one.
 */
package com.zoho.gc.dategroup

import androidx.compose.foundation.layout.padding

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.google.relay.compose.MainAxisAlignment
import com.google.relay.compose.RelayContainer
import com.google.relay.compose.RelayContainerArrangement
import com.google.relay.compose.RelayContainerScope
import com.google.relay.compose.RelayText
import com.google.relay.compose.tappable

@Composable
fun DateGroup(
    modifier: Modifier = Modifier,
    dateTextContent:String = "",
    onDateTapped: () -> Unit ={},
) {

TopLevel(modifier = modifier) {
    // rowWeight exists only in RelayContainerScope, so Date must be built inside TopLevel's
    // content lambda; it gets a fresh Modifier, so the caller's modifier styles the container, not
    // the text.
    Date(dateTextContent = dateTextContent,modifier = Modifier.rowWeight(1.0f), onDateTapped = onDateTapped)
}
}

@Composable
private fun DateGroupPreview() {
    MaterialTheme {
        DateGroup()
    }
}

@Composable
fun Date(
    onDateTapped: () -> Unit,
    dateTextContent: String,
    modifier: Modifier = Modifier
) {
    // tappable wraps the fillMaxWidth layout, so the tap area spans the whole width and not just
    // the glyphs.
    val finalModifier = modifier.tappable(onDateTapped).fillMaxWidth(1f)
    // Line height is relative to the font size: 12sp × 1.171875 = 14.0625sp per line.
    RelayText(
        content = dateTextContent,
        fontSize = 12.0.sp,
        color = MaterialTheme.colorScheme.onSurface,
        height = 1.171875.em,
        letterSpacing = 0.048000000715255745.sp,
        textAlign = TextAlign.Left,
        maxLines = -1,
        modifier = finalModifier
    )
}

@Composable
fun TopLevel(
    modifier: Modifier = Modifier,
    content: @Composable RelayContainerScope.() -> Unit
) {
    // The row fills its parent's width whatever the text length.
    val finalModifier = modifier.fillMaxWidth(1f)
    RelayContainer(
        backgroundColor = MaterialTheme.colorScheme.background,
        arrangement = RelayContainerArrangement.Row,
        padding = PaddingValues(start = 16.0.dp, top = 7.0.dp, end = 16.0.dp, bottom = 7.0.dp),
        itemSpacing = 10.0,
        mainAxisAlignment = MainAxisAlignment.Start,
        clipToParent = false,
        content = content,
        modifier = finalModifier
    )
}
