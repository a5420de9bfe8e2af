/*
 * Empty composable with a RelayContainerScope receiver; UseLinkLambda5 passes it to UseLink.
 */
package com.zoho.gc.uselink

import com.google.relay.compose.RelayContainerScope

import androidx.compose.runtime.Composable

val UseLinkLambda3: @Composable RelayContainerScope.() -> Unit = {}
