/*
 * Calls EmptyHistory with fixed flow-history title and hint text, passing an empty trailing
 * lambda.
 */
package com.zoho.gc.emptyhistory

import androidx.compose.runtime.Composable

@Composable
fun emptyHistoryFlowLambda() {
    EmptyHistory(
        hintTitle = "Flow History Empty",
        hint = "Your history will appear once you start\naccessing flows through this app.",
    ) {}
}
