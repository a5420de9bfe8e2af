/*
 * TopLevel lays out a full-width row container with a minimum height and unbounded maximum height.
 * UrlInput renders TopLevel with an empty content lambda. The preview nests UrlInput inside
 * MaterialTheme and a RelayContainer, whose scope supplies rowWeight.
 */
package com.zoho.gc.urlinput

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.Dp
import androidx.compose.material3.MaterialTheme
import com.google.relay.compose.RelayContainer
import com.google.relay.compose.RelayContainerScope

import androidx.compose.runtime.Composable
import com.google.relay.compose.RelayContainerArrangement

@Composable
fun TopLevel(
    modifier: Modifier = Modifier,
    content: @Composable RelayContainerScope.() -> Unit
) {
    RelayContainer(
        modifier = modifier.fillMaxWidth(1f).heightIn((28.692224502563477.toFloat()).dp, Dp.Infinity),
        isStructured = false,
        arrangement = RelayContainerArrangement.Row,
        content = content
    )
}

@Composable
fun UrlInput(modifier: Modifier = Modifier) {
    TopLevel(modifier = modifier) {
    }
}

@Composable
private fun UrlInputPreview() {
    MaterialTheme {
        RelayContainer {
            UrlInput(
                modifier = Modifier.rowWeight(1.0f)
            )
        }
    }
}
