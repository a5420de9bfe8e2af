package com.zoho.gc.appnamelayout

import androidx.compose.ui.Modifier
import com.google.relay.compose.RelayContainer
import com.google.relay.compose.RelayContainerScope

import androidx.compose.runtime.Composable
import w7.ScopeModifiers

/**
 * Holding each lambda as a val in an object creates it once, so every call reuses that same
 * instance.
 */
internal object `ComposableSingletons$AppNameLayoutKt` {
  internal val lambda_1: @Composable RelayContainerScope.() -> Unit = {
    AppName(Modifier.boxAlign(Alignment.Center))
  }

  internal val lambda_2: @Composable RelayContainerScope.() -> Unit = {
    AppNameLayout(Modifier.boxAlign(Alignment.Center))
  }

  internal val lambda_3: @Composable () -> Unit = {
    RelayContainer(content = lambda_2)
  }
}
