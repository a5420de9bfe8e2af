package com.zoho.gc.branding

import androidx.compose.foundation.layout.c_2
import androidx.compose.material3.k2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.a_2
import androidx.compose.ui.tooling.preview.Preview
import com.google.relay.compose.CrossAxisAlignment
import com.google.relay.compose.RelayContainerArrangement
import ra.FrameScope
import s1.n_2
import s1.q_2
import yc.r_2

@Composable
fun Branding(modifier: q_2 = n_2.b) {
  // Content comes from lambda_1, which renders PoweredByZohoDesk aligned in the frame scope.
  TopLevel(modifier = modifier, content = `ComposableSingletons$BrandingKt`.lambda_1)
}

@Composable
fun PoweredByZohoDesk(modifier: q_2 = n_2.b) {
  w3.n_2.c(
    text = "Powered by Zoho Desk",
    fontSize = r_2.l(12.0),
    lineHeight = r_2.j(1.171875),
    // red, green, blue, alpha
    color = a_2.d(117, 116, 139, 255),
    maxLines = -1,
    modifier = c_2.d(modifier, 1.0f)
  )
}

/**
 * Children sit in a row, 10 apart, aligned to the cross-axis end; clipToParent false lets
 * overflowing children draw outside.
 */
@Composable
fun TopLevel(modifier: q_2 = n_2.b, content: @Composable FrameScope.() -> Unit) {
  w3.n_2.b(
    crossAxisAlignment = CrossAxisAlignment.End,
    arrangement = RelayContainerArrangement.Row,
    itemSpacing = 10.0,
    clipToParent = false,
    modifier = c_2.d(modifier, 1.0f),
    content = content
  )
}
/**
 * Preview only; renders Branding through lambda_3 inside k2_2.a.
 */
@Preview
@Composable
private fun BrandingPreview() {
  k2_2.a(content = `ComposableSingletons$BrandingKt`.lambda_3)
}
