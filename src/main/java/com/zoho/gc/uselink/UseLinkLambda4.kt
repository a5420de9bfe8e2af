package com.zoho.gc.uselink

import androidx.compose.runtime.Composable
import ra.j0_2

/**
 * Empty body; UseLinkLambda5 passes this as UseLink's last argument.
 */
val UseLinkLambda4: @Composable j0_2.() -> Unit = {}
