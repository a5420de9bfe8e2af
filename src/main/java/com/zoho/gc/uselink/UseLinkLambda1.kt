package com.zoho.gc.uselink

import androidx.compose.runtime.Composable
import ra.j0_2

/**
 * Empty composable with a j0_2 receiver; invoking it draws nothing.
 */
val UseLinkLambda1: @Composable j0_2.() -> Unit = {}
