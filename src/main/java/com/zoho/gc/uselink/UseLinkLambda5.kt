/*
 * Draws one UseLink in a RelayContainerScope, with row and column weight 1.0, three fixed strings,
 * and UseLinkLambda3 and UseLinkLambda4 as its last arguments.
 */
package com.zoho.gc.uselink

import androidx.compose.ui.Modifier
import com.google.relay.compose.RelayContainerScope

import androidx.compose.runtime.Composable

val UseLinkLambda5: @Composable RelayContainerScope.() -> Unit = {
    UseLink(
        Modifier.rowWeight(1.0f).columnWeight(1.0f),
        "Use Link",
        "Add Link",
        "Please enter the Link to get directed to the flow.",
        UseLinkLambda3,
        UseLinkLambda4
    )
}
