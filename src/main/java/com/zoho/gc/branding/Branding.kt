/*
 * Draws a full-width row holding the "Powered by Zoho Desk" text. Branding hands TopLevel a stored
 * lambda that centers PoweredByZohoDesk, and TopLevel lays that content out as a Relay row.
 */
package com.zoho.gc.branding

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.em
import androidx.compose.material3.MaterialTheme
import com.google.relay.compose.RelayContainer
import com.google.relay.compose.RelayContainerScope
import com.google.relay.compose.RelayText

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.tooling.preview.Preview
import com.google.relay.compose.CrossAxisAlignment
import com.google.relay.compose.RelayContainerArrangement

/**
 * Draws nothing itself, because its content comes from lambda_1, so changing what the row shows
 * means editing that object.
 */
@Composable
fun Branding(modifier: Modifier = Modifier) {
  TopLevel(modifier = modifier, content = `ComposableSingletons$BrandingKt`.lambda_1)
}

@Composable
fun PoweredByZohoDesk(modifier: Modifier = Modifier) {
  // A height of 1.171875em against the 12sp size works out to 14.0625sp.
  RelayText(
    content = "Powered by Zoho Desk",
    fontSize = (12.0).sp,
    height = (1.171875).em,
    // red, green, blue, alpha
    color = Color(117, 116, 139, 255),
    maxLines = -1,
    modifier = modifier.fillMaxWidth(1.0f)
  )
}

@Composable
fun TopLevel(modifier: Modifier = Modifier, content: @Composable RelayContainerScope.() -> Unit) {
  // Children sit in a row aligned to the end on the cross axis and 10 apart. Clipping is off, so
  // they may draw past the container's bounds.
  RelayContainer(
    crossAxisAlignment = CrossAxisAlignment.End,
    arrangement = RelayContainerArrangement.Row,
    itemSpacing = 10.0,
    clipToParent = false,
    modifier = modifier.fillMaxWidth(1.0f),
    content = content
  )
}
/**
 * Preview only; renders Branding through lambda_3 inside MaterialTheme.
 */
@Preview
@Composable
private fun BrandingPreview() {
  MaterialTheme(content = `ComposableSingletons$BrandingKt`.lambda_3)
}
