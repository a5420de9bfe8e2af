package com.zoho.gc.branding

import androidx.compose.ui.Modifier
import com.google.relay.compose.RelayContainer
import com.google.relay.compose.RelayContainerScope

import androidx.compose.runtime.Composable
import w7.ScopeModifiers

internal object `ComposableSingletons$BrandingKt` {
  internal val lambda_1: @Composable RelayContainerScope.() -> Unit = {
    PoweredByZohoDesk(modifier = ScopeModifiers.align(this, Modifier))
  }

  internal val lambda_2: @Composable RelayContainerScope.() -> Unit = {
    Branding(modifier = ScopeModifiers.align(this, Modifier))
  }

  /**
   * Preview content: lambda_3 places lambda_2, and so Branding, inside w3.n_2.b.
   */
  internal val lambda_3: @Composable () -> Unit = {
    RelayContainer(content = lambda_2)
  }
}
