/*
 * Draws a camera-access notice with an icon, a heading, an explanatory line and a tappable
 * pill-shaped button, all from caller-supplied text. CamPermission nests the pieces as TopLevel >
 * Layout > (HintLayout > (NoPhotography, Hint > two texts)) and Frame67 > TurnOnFromSettings. Each
 * helper wraps a single RelayContainer, RelayText or RelayImage and fixes its spacing, size and
 * theme colour. No state is kept: all text arrives as parameters, and the only behaviour is the
 * tap callback, which is forwarded to Frame67.
 */
package com.zoho.gc.campermission

import androidx.compose.foundation.layout.padding

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.google.relay.compose.MainAxisAlignment
import com.google.relay.compose.RelayContainer
import com.google.relay.compose.RelayContainerScope
import com.google.relay.compose.RelayImage
import com.google.relay.compose.RelayText
import com.google.relay.compose.tappable
import com.zoho.gc.R

/**
 * Entry point that wires the three strings and the tap handler to their pieces. Children are given
 * rowWeight(1.0f), which takes its meaning from the RelayContainerScope of the enclosing
 * container.
 */
@Composable
public fun CamPermission(
    modifier: Modifier = Modifier,
    scanHint: String = "",
    scanHintInfo: String = "",
    turnOnFromSettingsTextContent: String = "",
    onFrame67Tapped: () -> Unit = {},
) {
    TopLevel(modifier = modifier) {
        Layout(modifier = Modifier.rowWeight(1.0f)) {
            HintLayout(modifier = Modifier.rowWeight(1.0f)) {
                NoPhotography()
                Hint(modifier = Modifier.rowWeight(1.0f)) {
                    CameraAccessIsTurnedOff(scanHint, modifier = Modifier.rowWeight(1.0f))
                    ToScanQRCodesAndUseTheGuidedConversationsWidgetEnableCameraAccess(
                        scanHintInfo,
                        modifier = Modifier.rowWeight(1.0f),
                    )
                }
            }
            Frame67(onFrame67Tapped = onFrame67Tapped, modifier = Modifier.rowWeight(1.0f)) {
                TurnOnFromSettings(
                    turnOnFromSettingsTextContent,
                )
            }
        }
    }
}

/**
 * Shows the whole layout inside MaterialTheme so that the colorScheme lookups in the helpers
 * resolve to the theme's colours.
 */
@Composable
private fun CamPermissionPreview() {
    MaterialTheme {
        CamPermission(
            scanHint = "",
            scanHintInfo = "",
            turnOnFromSettingsTextContent = "",
            onFrame67Tapped = {},
        )
    }
}

/**
 * Heading text at 24 sp with a 1.171875 em line height, which is 24 × 1.171875 = 28.125 sp per
 * line. It fills the width of its container.
 */
@Composable
public fun CameraAccessIsTurnedOff(scanHint: String, modifier: Modifier = Modifier) {
    RelayText(
        content = scanHint,
        fontSize = 24.0.sp,
        maxLines = -1,
        modifier = modifier.fillMaxWidth(1.0f),
        height = 1.171875.em,
        color = MaterialTheme.colorScheme.onBackground,
    )
}

/**
 * The tap target is the whole container, because tappable is attached to the modifier handed to
 * RelayContainer. It is filled with the primary colour, has 8 dp of padding, a corner radius of 47
 * and 4 dp between children.
 */
@Composable
public fun Frame67(
    onFrame67Tapped: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable RelayContainerScope.() -> Unit,
) {
    RelayContainer(
        modifier = modifier.tappable(onFrame67Tapped).fillMaxWidth(1.0f),
        backgroundColor = MaterialTheme.colorScheme.primary,
        padding = PaddingValues(all = 8.0.dp),
        radius = 47.0,
        itemSpacing = 4.0,
        clipToParent = false,
        content = content,
    )
}

/**
 * Stacks the heading and the explanatory text from the start of the main axis, with 8 dp between
 * them.
 */
@Composable
public fun Hint(modifier: Modifier = Modifier, content: @Composable RelayContainerScope.() -> Unit) {
    RelayContainer(
        modifier = modifier.fillMaxWidth(1.0f),
        mainAxisAlignment = MainAxisAlignment.Start,
        itemSpacing = 8.0,
        clipToParent = false,
        content = content,
    )
}

/**
 * Places the icon and the text block in order from the start of the main axis, with 20 dp between
 * them.
 */
@Composable
public fun HintLayout(modifier: Modifier = Modifier, content: @Composable RelayContainerScope.() -> Unit) {
    RelayContainer(
        modifier = modifier.fillMaxWidth(1.0f),
        mainAxisAlignment = MainAxisAlignment.Start,
        itemSpacing = 20.0,
        clipToParent = false,
        content = content,
    )
}

@Composable
public fun Layout(modifier: Modifier = Modifier, content: @Composable RelayContainerScope.() -> Unit) {
    RelayContainer(
        modifier = modifier.fillMaxWidth(1.0f),
        itemSpacing = 8.0,
        clipToParent = false,
        content = content,
    )
}

/**
 * requiredWidth and requiredHeight keep the icon at about 35.5 × 35.4 dp even when the parent's
 * constraints would make it larger or smaller.
 */
@Composable
public fun NoPhotography(modifier: Modifier = Modifier) {
    RelayImage(
        image = painterResource(R.drawable.cam_permission_no_photography),
        modifier = modifier.requiredWidth(35.54166793823242.dp).requiredHeight(35.375.dp),
    )
}

/**
 * Body text at 15 sp with the same 1.171875 em ratio, giving a line height of about 17.58 sp,
 * drawn in the onSurface colour.
 */
@Composable
public fun ToScanQRCodesAndUseTheGuidedConversationsWidgetEnableCameraAccess(
    scanHintInfo: String,
    modifier: Modifier = Modifier,
) {
    RelayText(
        content = scanHintInfo,
        fontSize = 15.0.sp,
        maxLines = -1,
        color = MaterialTheme.colorScheme.onSurface,
        modifier = modifier.fillMaxWidth(1.0f),
        height = 1.171875.em,
    )
}

/**
 * Fills all of the available width and height. The 29 dp of padding applies only to the start and
 * end edges, so the top and bottom have none.
 */
@Composable
public fun TopLevel(modifier: Modifier = Modifier, content: @Composable RelayContainerScope.() -> Unit) {
    RelayContainer(
        modifier = modifier.fillMaxWidth(1.0f).fillMaxHeight(1.0f),
        backgroundColor = MaterialTheme.colorScheme.background,
        padding = PaddingValues(start = 29.0.dp, top = 0.0.dp, end = 29.0.dp, bottom = 0.0.dp),
        content = content,
    )
}

/**
 * Button label at medium weight (500), drawn in onPrimary so it contrasts with Frame67's primary
 * background.
 */
@Composable
public fun TurnOnFromSettings(turnOnFromSettingsTextContent: String, modifier: Modifier = Modifier) {
    RelayText(
        content = turnOnFromSettingsTextContent,
        fontSize = 15.0.sp,
        fontWeight = FontWeight(500),
        modifier = modifier,
        height = 1.171875.em,
        color = MaterialTheme.colorScheme.onPrimary,
    )
}
