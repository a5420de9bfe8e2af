package com.zoho.gc.historyitem

import com.google.relay.compose.RelayContainerScope

import androidx.compose.runtime.Composable

val emptyScopeContent: @Composable RelayContainerScope.() -> Unit = { }

val lineDividerContent: @Composable RelayContainerScope.() -> Unit = { }

val historyItemSampleContent: @Composable RelayContainerScope.() -> Unit = { }

/**
 * The sample passes an empty lambda for functions, so only the title and subtitle are supplied.
 */
val historyItemSample: @Composable () -> Unit = {
  HistoryItem(title = "Test Flow", subTitle = "Last Opened : 10 May 2023, 5:00 PM.", functions = historyItemSampleContent)
}
