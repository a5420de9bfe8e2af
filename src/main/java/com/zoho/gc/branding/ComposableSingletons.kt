/*
 * Holds the branding lambdas as shared values: lambda_1 is the content of Branding's row, lambda_2
 * centers Branding itself, and lambda_3 wraps lambda_2 in a RelayContainer for the preview.
 */
package com.zoho.gc.branding

import androidx.compose.ui.Modifier
import com.google.relay.compose.RelayContainer
import com.google.relay.compose.RelayContainerScope

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

internal object `ComposableSingletons$BrandingKt` {
  internal val lambda_1: @Composable RelayContainerScope.() -> Unit = {
    PoweredByZohoDesk(modifier = Modifier.boxAlign(Alignment.Center))
  }

  internal val lambda_2: @Composable RelayContainerScope.() -> Unit = {
    Branding(modifier = Modifier.boxAlign(Alignment.Center))
  }

  internal val lambda_3: @Composable () -> Unit = {
    RelayContainer(content = lambda_2)
  }
}
