package com.zoho.gc.uselink

import com.google.relay.compose.RelayContainerScope

import androidx.compose.runtime.Composable

/**
 * Empty composable with a RelayContainerScope receiver; invoking it draws nothing.
 */
val UseLinkLambda2: @Composable RelayContainerScope.() -> Unit = {}
