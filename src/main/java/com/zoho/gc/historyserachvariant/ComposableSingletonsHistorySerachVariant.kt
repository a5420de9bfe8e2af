/*
 * Keeps composable lambdas as top-level values. lambda7 and lambda11 each wrap a RelayContainer
 * around a content lambda that calls HistorySerachVariant with a row weight of 1.0, the label
 * "History", two empty callbacks and two slot lambdas. The two differ only in the Design value
 * they pass.
 */
package com.zoho.gc.historyserachvariant

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.relay.compose.RelayContainer
import com.google.relay.compose.RelayContainerScope

internal val lambda1: @Composable RelayContainerScope.() -> Unit = {}
internal val lambda2: @Composable RelayContainerScope.() -> Unit = {}
internal val lambda3: @Composable RelayContainerScope.() -> Unit = {
    SearchIconSearchType()
}
internal val lambda4: @Composable RelayContainerScope.() -> Unit = {

}
internal val lambda5: @Composable RelayContainerScope.() -> Unit = {

}
/**
 * Content for lambda7 with Design.SearchType. lambda4 and lambda5 are the two trailing slot
 * arguments, and both are empty, so those slots emit nothing.
 */
internal val lambda6: @Composable RelayContainerScope.() -> Unit =
    {
        val modifier = Modifier.rowWeight(1.0f)
        HistorySerachVariant(
            modifier,
            Design.SearchType,
            "History",
            {},
            {},
            lambda4,
            lambda5
        )
    }

internal val lambda7: @Composable () -> Unit = {
    RelayContainer(
        content = lambda6
    )

}


internal val lambda8: @Composable RelayContainerScope.() -> Unit = {}
internal val lambda9: @Composable RelayContainerScope.() -> Unit = {}
/**
 * Same as lambda6, but passes Design.OnSearchType and uses the empty lambda8 and lambda9 as slots.
 */
internal val lambda10: @Composable RelayContainerScope.() -> Unit =
    {
        val modifier = Modifier.rowWeight(1.0f)
        HistorySerachVariant(
            modifier,
            Design.OnSearchType,
            "History",
            {},
            {},
            lambda8,
            lambda9
        )
    }

internal val lambda11: @Composable () -> Unit = {
    RelayContainer(
        content = lambda10

    )
}
