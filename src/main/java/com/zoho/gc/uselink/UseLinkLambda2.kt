package com.zoho.gc.uselink

import androidx.compose.runtime.Composable
import ra.j0_2

/**
 * Empty composable with a j0_2 receiver; invoking it draws nothing.
 */
val UseLinkLambda2: @Composable j0_2.() -> Unit = {}
