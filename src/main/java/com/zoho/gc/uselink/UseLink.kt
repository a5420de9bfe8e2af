/*
 * Builds an "add link" form screen out of nested Relay containers and text composables, with
 * UseLink as the entry point that puts them together. Inside a container that fills its parent, it
 * places a header with the title, a main section, and a submit area, spaced apart with
 * SpaceBetween. The main section holds the hint title and text, followed by a URL area. The URL
 * and submit areas are slot lambdas supplied by the caller, so any input fields or buttons come
 * from outside, while the three strings only feed text. All colors are read from the surrounding
 * MaterialTheme color scheme.
 */
package com.zoho.gc.uselink

import androidx.compose.foundation.layout.padding

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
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


@Composable
public fun TopLevel(
    modifier: Modifier = Modifier,
    content: @Composable RelayContainerScope.() -> Unit,
) {
    // SpaceBetween pushes the first and last children to opposite ends of the main axis, and the
    // 30dp bottom padding keeps the submit area off the bottom edge.
    RelayContainer(
        modifier = modifier.fillMaxWidth(1.0f).fillMaxHeight(1.0f),
        mainAxisAlignment = MainAxisAlignment.SpaceBetween,
        backgroundColor = MaterialTheme.colorScheme.background,
        padding = PaddingValues(start = 0.0.dp, top = 0.0.dp, end = 0.0.dp, bottom = 30.0.dp),
        content = content,
    )
}

@Composable
public fun Header(
    modifier: Modifier = Modifier,
    content: @Composable RelayContainerScope.() -> Unit,
) {
    // clipToParent set to false lets the title draw past the header bounds instead of being cut
    // off.
    RelayContainer(
        modifier = modifier.fillMaxWidth(1.0f),
        arrangement = RelayContainerArrangement.Row,
        mainAxisAlignment = MainAxisAlignment.Start,
        backgroundColor = MaterialTheme.colorScheme.secondary,
        padding = PaddingValues(start = 10.0.dp, top = 20.0.dp, end = 10.0.dp, bottom = 20.0.dp),
        clipToParent = false,
        content = content,
    )
}

@Composable
public fun HeaderTitle(addLinkTitle: String, modifier: Modifier = Modifier) {
    // A height of 1.171875em scales line height with font size, so 20sp gives 23.4375sp; the
    // -0.2sp letter spacing is -1% of the size.
    RelayText(
        modifier = modifier,
        content = addLinkTitle,
        fontSize = 20.0.sp,
        height = 1.171875.em,
        letterSpacing = -0.2.sp,
        fontWeight = FontWeight(500),
        color = MaterialTheme.colorScheme.onBackground,
    )
}

@Composable
public fun HintTitle(hintTitle: String, modifier: Modifier = Modifier) {
    // Uses the same ratios as HeaderTitle: 24sp gives a line height of 28.125sp, and -0.24sp is
    // again -1%.
    RelayText(
        modifier = modifier,
        content = hintTitle,
        fontSize = 24.0.sp,
        height = 1.171875.em,
        letterSpacing = -0.24.sp,
        fontWeight = FontWeight(600),
        color = MaterialTheme.colorScheme.onBackground,
    )
}

@Composable
public fun Hint(hintInfo: String, modifier: Modifier = Modifier) {
    // At 13sp the line height works out to 15.234375sp; no weight or letter spacing is set, so
    // RelayText defaults apply.
    RelayText(
        modifier = modifier,
        content = hintInfo,
        fontSize = 13.0.sp,
        height = 1.171875.em,
        color = MaterialTheme.colorScheme.onSurface,
    )
}

@Composable
public fun MainLayout(
    modifier: Modifier = Modifier,
    content: @Composable RelayContainerScope.() -> Unit,
) {
    // The 10dp side padding matches the header and submit area, and itemSpacing puts 16 units
    // between the hint block and the URL area.
    RelayContainer(
        modifier = modifier.fillMaxWidth(1.0f),
        padding = PaddingValues(start = 10.0.dp, top = 0.0.dp, end = 10.0.dp, bottom = 0.0.dp),
        itemSpacing = 16.0,
        clipToParent = false,
        content = content,
    )
}

@Composable
public fun HintLayout(
    modifier: Modifier = Modifier,
    content: @Composable RelayContainerScope.() -> Unit,
) {
    RelayContainer(
        modifier = modifier,
        mainAxisAlignment = MainAxisAlignment.Start,
        itemSpacing = 8.0,
        clipToParent = false,
        content = content,
    )
}

@Composable
public fun UrlLayout(
    modifier: Modifier = Modifier,
    content: @Composable RelayContainerScope.() -> Unit,
) {
    // The minimum height of 1dp keeps the area from collapsing when the slot is empty, and the
    // infinite maximum lets it grow with its children.
    RelayContainer(
        modifier = modifier.fillMaxWidth(1.0f).heightIn(min = 1.0.dp, max = Dp.Infinity),
        itemSpacing = 10.0,
        clipToParent = false,
        content = content,
    )
}

@Composable
public fun SubmitLayout(
    modifier: Modifier = Modifier,
    content: @Composable RelayContainerScope.() -> Unit,
) {
    // The fixed 46dp height holds the submit area at one size whatever the slot contains.
    RelayContainer(
        modifier = modifier.fillMaxWidth(1.0f).height(46.0.dp),
        padding = PaddingValues(start = 10.0.dp, top = 0.0.dp, end = 10.0.dp, bottom = 0.0.dp),
        mainAxisAlignment = MainAxisAlignment.SpaceBetween,
        clipToParent = false,
        content = content,
    )
}

/**
 * Every parameter has a default, empty strings and no-op slots, so the preview can call UseLink
 * with no arguments.
 */
@Composable
public fun UseLink(
    modifier: Modifier = Modifier,
    addLinkTitle: String = "",
    hintTitle: String = "",
    hintInfo: String = "",
    submitLayoutChildren: @Composable RelayContainerScope.() -> Unit = {},
    urlLayoutChildren: @Composable RelayContainerScope.() -> Unit = {},
) {
    TopLevel(modifier = modifier) {
        // rowWeight is reached through the RelayContainerScope receiver, so it is only available
        // inside a container lambda such as this one.
        Header(modifier = Modifier.rowWeight(1.0f)) {
            HeaderTitle(addLinkTitle = addLinkTitle)
        }
        MainLayout(modifier = Modifier.rowWeight(1.0f)) {
            HintLayout {
                HintTitle(hintTitle = hintTitle)
                Hint(hintInfo = hintInfo)
            }
            UrlLayout(modifier = Modifier.rowWeight(1.0f)) {
                // The slot runs inside UrlLayout's scope, so caller content can use that scope's
                // modifiers.
                urlLayoutChildren()
            }
        }
        SubmitLayout(modifier = Modifier.rowWeight(1.0f)) {
            submitLayoutChildren()
        }
    }
}

@Preview @Composable
private fun UseLinkPreview() {
    MaterialTheme {
        UseLink()
    }
}
