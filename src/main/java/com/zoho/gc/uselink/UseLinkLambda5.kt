package com.zoho.gc.uselink

import androidx.compose.runtime.Composable
import ra.j0_2
import s1.n_2
import w7.g8_2

/**
 * Both trailing slots receive the empty UseLinkLambda3 and UseLinkLambda4 bodies.
 */
val UseLinkLambda5: @Composable j0_2.() -> Unit = {
    UseLink(
        g8_2.g(this, g8_2.H(this, n_2.b)),
        "Use Link",
        "Add Link",
        "Please enter the Link to get directed to the flow.",
        UseLinkLambda3,
        UseLinkLambda4
    )
}
