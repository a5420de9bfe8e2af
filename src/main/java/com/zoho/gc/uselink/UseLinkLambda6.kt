/*
 * Runs UseLinkLambda5 inside a RelayContainer, passing that container's scope as its receiver.
 */
package com.zoho.gc.uselink

import androidx.compose.runtime.Composable
import com.google.relay.compose.RelayContainer

val UseLinkLambda6: @Composable () -> Unit = {
    RelayContainer { UseLinkLambda5(this) }
}
