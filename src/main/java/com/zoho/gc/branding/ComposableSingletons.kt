package com.zoho.gc.branding

import androidx.compose.runtime.Composable
import ra.FrameScope
import s1.n_2
import w7.ScopeModifiers

internal object `ComposableSingletons$BrandingKt` {
  internal val lambda_1: @Composable FrameScope.() -> Unit = {
    PoweredByZohoDesk(modifier = ScopeModifiers.align(this, n_2.b))
  }

  internal val lambda_2: @Composable FrameScope.() -> Unit = {
    Branding(modifier = ScopeModifiers.align(this, n_2.b))
  }

  /**
   * Preview content: lambda_3 places lambda_2, and so Branding, inside w3.n_2.b.
   */
  internal val lambda_3: @Composable () -> Unit = {
    w3.n_2.b(content = lambda_2)
  }
}
