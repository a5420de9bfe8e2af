/*
 * Draws a full-width, rounded, tappable "Continue" button in one of two looks, chosen from an
 * Enabled value. Submit maps each case to a matching container and label pair, passing the label
 * as the container's content slot. Both variants share padding, spacing, corner radius, width and
 * tap wiring to onSubmit, and differ only in their background and text colors.
 */
package com.zoho.gc.submit

import androidx.compose.foundation.layout.padding

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.google.relay.compose.RelayContainer
import com.google.relay.compose.RelayContainerArrangement
import com.google.relay.compose.RelayContainerScope
import com.google.relay.compose.RelayText
import com.google.relay.compose.tappable

@Composable
fun Submit(
    modifier: Modifier = Modifier,
    enabled: Enabled = Enabled.False,
    onSubmit: () -> Unit = {},
) {
    // Each branch pairs the container and label of the same state, so the label color always
    // contrasts with the background it sits on.
    when (enabled) {
        Enabled.True -> {
            TopLevelEnabledTrue(onSubmit = onSubmit, modifier = modifier) {
                ContinueEnabledTrue()
            }
        }

        Enabled.False -> {
            TopLevelEnabledFalse(onSubmit = onSubmit, modifier = modifier) {
                ContinueEnabledFalse()
            }
        }
    }
}

@Composable
fun ContinueEnabledFalse(modifier: Modifier = Modifier) {
    // Themed onSecondaryContainer matches the secondaryContainer background of
    // TopLevelEnabledFalse; line height is 15sp × 1.171875 ≈ 17.58sp.
    RelayText(
        content = "Continue",
        fontSize = 15.0.sp,
        color = MaterialTheme.colorScheme.onSecondaryContainer,
        height = 1.171875.em,
        letterSpacing = -0.15.sp,
        fontWeight = FontWeight(500),
        modifier = modifier,
    )
}

@Composable
fun ContinueEnabledTrue(modifier: Modifier = Modifier) {
    // Fixed RGBA color rather than a theme color, chosen against the fixed background of
    // TopLevelEnabledTrue, so it does not follow theme changes.
    RelayText(
        content = "Continue",
        fontSize = 15.0.sp,
        color = Color(231, 233, 245, 255),
        height = 1.171875.em,
        letterSpacing = -0.15.sp,
        fontWeight = FontWeight(500),
        modifier = modifier,
    )
}

@Composable
@Preview(showBackground = false, showSystemUi = false)
private fun SubmitEnabledFalsePreview() {
    MaterialTheme {
        // No arguments, so this previews the default Enabled.False look.
        Submit()
    }
}

@Composable
@Preview(showBackground = false, showSystemUi = false)
private fun SubmitEnabledTruePreview() {
    MaterialTheme {
        Submit(enabled = Enabled.True)
    }
}

@Composable
fun TopLevelEnabledFalse(
    onSubmit: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable RelayContainerScope.() -> Unit,
) {
    // The caller's modifier comes first in the chain, then the tap handler, then the full
    // available width; padding is 10dp on the sides and 14dp on top and bottom.
    RelayContainer(
        backgroundColor = MaterialTheme.colorScheme.secondaryContainer,
        arrangement = RelayContainerArrangement.Row,
        padding = PaddingValues(start = 10.0.dp, top = 14.0.dp, end = 10.0.dp, bottom = 14.0.dp),
        itemSpacing = 4.0,
        radius = 23.0,
        content = content,
        modifier = modifier.tappable(onTap = onSubmit).fillMaxWidth(1.0f),
    )
}

@Composable
fun TopLevelEnabledTrue(
    onSubmit: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable RelayContainerScope.() -> Unit,
) {
    // Identical to TopLevelEnabledFalse except for this fixed background color.
    RelayContainer(
        backgroundColor = Color(67, 80, 175, 255),
        arrangement = RelayContainerArrangement.Row,
        padding = PaddingValues(start = 10.0.dp, top = 14.0.dp, end = 10.0.dp, bottom = 14.0.dp),
        itemSpacing = 4.0,
        radius = 23.0,
        content = content,
        modifier = modifier.tappable(onTap = onSubmit).fillMaxWidth(1.0f),
    )
}
