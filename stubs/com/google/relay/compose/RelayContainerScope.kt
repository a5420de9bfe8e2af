// Stand-in for the Relay runtime (not served by any registry): only the members the app calls.
package com.google.relay.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The receiver of a [RelayContainer]'s children: weights along a row or column and alignment in
 * a stacked container, handed on to the Compose layout scope the container uses.
 */
interface RelayContainerScope {
    fun Modifier.rowWeight(weight: Float): Modifier
    fun Modifier.columnWeight(weight: Float): Modifier
    fun Modifier.boxAlign(alignment: Alignment): Modifier
}

internal class RowContainerScope(private val scope: RowScope) : RelayContainerScope {
    override fun Modifier.rowWeight(weight: Float): Modifier = with(scope) { this@rowWeight.weight(weight) }
    override fun Modifier.columnWeight(weight: Float): Modifier = this
    override fun Modifier.boxAlign(alignment: Alignment): Modifier = this
}

internal class ColumnContainerScope(private val scope: ColumnScope) : RelayContainerScope {
    override fun Modifier.rowWeight(weight: Float): Modifier = this
    override fun Modifier.columnWeight(weight: Float): Modifier = with(scope) { this@columnWeight.weight(weight) }
    override fun Modifier.boxAlign(alignment: Alignment): Modifier = this
}

internal class BoxContainerScope(private val scope: BoxScope) : RelayContainerScope {
    override fun Modifier.rowWeight(weight: Float): Modifier = this
    override fun Modifier.columnWeight(weight: Float): Modifier = this
    override fun Modifier.boxAlign(alignment: Alignment): Modifier = with(scope) { this@boxAlign.align(alignment) }
}
