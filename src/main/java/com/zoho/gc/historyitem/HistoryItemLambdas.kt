/*
 * Holds three receiver-scoped composable lambdas that emit nothing, plus a sample that renders
 * HistoryItem with fixed text.
 */
package com.zoho.gc.historyitem

import androidx.compose.runtime.Composable
import ra.j0_2

val emptyScopeContent: @Composable j0_2.() -> Unit = { }

val lineDividerContent: @Composable j0_2.() -> Unit = { }

val historyItemSampleContent: @Composable j0_2.() -> Unit = { }

/**
 * The functions slot gets an empty lambda, so it adds no content.
 */
val historyItemSample: @Composable () -> Unit = {
  HistoryItem(title = "Test Flow", subTitle = "Last Opened : 10 May 2023, 5:00 PM.", functions = historyItemSampleContent)
}
