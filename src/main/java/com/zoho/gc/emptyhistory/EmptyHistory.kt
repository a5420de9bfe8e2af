/*
 * Builds an empty-history placeholder from nested Relay containers. An outer container holds an
 * icon box and a text frame; the frame shows a title above a hint. The caller passes both strings
 * and the icon content in, and each is forwarded unchanged to the matching child. Both texts take
 * their colour from MaterialTheme, so they need a theme above them.
 */
package com.zoho.gc.emptyhistory

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.google.relay.compose.MainAxisAlignment
import com.google.relay.compose.RelayContainer
import com.google.relay.compose.RelayContainerArrangement
import com.google.relay.compose.RelayContainerScope
import com.google.relay.compose.RelayText

/**
 * The caller's modifier reaches only the outer container. With the defaults, both texts are empty
 * and the icon box is blank.
 */
@Composable
fun EmptyHistory(
    modifier: Modifier = Modifier,
    hintTitle: String = "",
    hint: String = "",
    historyIcon: @Composable RelayContainerScope.() -> Unit = {}
) {
    TopLevel(modifier) {
        HistoryIconView() {
            historyIcon()
        }
        Frame45() {
            FlowHistoryEmpty(hintTitle)
            YourHistoryWillAppearOnceYouStartAccessingFlowsThroughThisApp(hint)
        }
    }
}

/**
 * Wraps the component in MaterialTheme and Surface so that its colorScheme lookups have a theme.
 * The preview uses every default, so it shows no text or icon.
 */
@Preview
@Composable
private fun EmptyHistoryPreview(){
    MaterialTheme {
        Surface {
            EmptyHistory()
        }
    }
}


@Composable
fun FlowHistoryEmpty(
    hintTitle : String,
    modifier: Modifier = Modifier
) {
    // The line height is relative to the font size: 17sp × 1.171875 ≈ 19.9sp.
    RelayText(
        modifier = modifier, content = hintTitle,
        fontSize = 17.0.sp,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        height = 1.171875.em,
        letterSpacing = -0.17.sp,
        fontWeight = FontWeight(500),
        textAlign = TextAlign.Left
    )
}

@Composable
fun Frame45(
    modifier: Modifier = Modifier,
    content: @Composable RelayContainerScope.() -> Unit
) {
    RelayContainer(
        modifier = modifier,
        itemSpacing = 8.0,
        mainAxisAlignment = MainAxisAlignment.Start,
        clipToParent = false,
        content = content
    )
}

@Composable
fun HistoryIconView(
    modifier: Modifier = Modifier,
    content: @Composable RelayContainerScope.() -> Unit
) {
    // The size limits set only a minimum, since the upper bound is Dp.Infinity, so larger icons
    // can widen the box. The 5dp padding sits inside that minimum.
    RelayContainer(modifier = modifier.widthIn(58.819515228271484.dp, Dp.Infinity).heightIn(58.87486267089844.dp, Dp.Infinity),
        itemSpacing = 10.0,
        mainAxisAlignment = MainAxisAlignment.Start,
        padding = PaddingValues(all = 5.0.dp),
        arrangement = RelayContainerArrangement.Row,
        clipToParent = false,
        content = content
    )
}

@Composable
fun TopLevel(
    modifier: Modifier = Modifier,
    content: @Composable RelayContainerScope.() -> Unit
) {
    RelayContainer(
        modifier = modifier,
        itemSpacing = 8.0,
        mainAxisAlignment = MainAxisAlignment.Start,
        clipToParent = false,
        content = content
    )
}

@Composable
fun YourHistoryWillAppearOnceYouStartAccessingFlowsThroughThisApp(
    hint : String,
    modifier: Modifier = Modifier,
) {
    // 13sp × 1.3846 ≈ 18sp line height. Unlike the title, no weight or alignment is set here.
    RelayText(
        modifier = modifier,
        content = hint,
        fontSize = 13.0.sp,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        height = 1.3846153259277343.em
    )
}
