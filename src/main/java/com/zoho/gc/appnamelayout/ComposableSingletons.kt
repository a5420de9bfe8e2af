/*
 * Keeps composable lambdas as single shared values: two place AppName or AppNameLayout in a
 * FrameScope with an alignment modifier, and the third passes the second to w3.n_2.b.
 */
package com.zoho.gc.appnamelayout

import androidx.compose.runtime.Composable
import ra.FrameScope
import s1.n_2
import w7.ScopeModifiers

internal object `ComposableSingletons$AppNameLayoutKt` {
  internal val lambda_1: @Composable FrameScope.() -> Unit = {
    AppName(ScopeModifiers.align(this, n_2.b))
  }

  internal val lambda_2: @Composable FrameScope.() -> Unit = {
    AppNameLayout(ScopeModifiers.align(this, n_2.b))
  }

  internal val lambda_3: @Composable () -> Unit = {
    w3.n_2.b(content = lambda_2)
  }
}
