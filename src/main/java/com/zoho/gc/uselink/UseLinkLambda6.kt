package com.zoho.gc.uselink

import androidx.compose.runtime.Composable

/**
 * UseLinkLambda5 runs with this inner block's receiver as its j0_2.
 */
val UseLinkLambda6: @Composable () -> Unit = {
    n_2.b { UseLinkLambda5(this) }
}
