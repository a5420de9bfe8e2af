/*
 * Lays out a full-width area with a caller-supplied slot nested inside two Relay containers.
 * UrlView passes its modifier to the outer TopLevel container and its children lambda into the
 * inner UrlInput container. The preview fills that slot with the UrlInput composable from the
 * urlinput package.
 */
package com.zoho.gc.urlview

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.Dp

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.tooling.preview.Preview
import com.google.relay.compose.CrossAxisAlignment
import com.google.relay.compose.MainAxisAlignment
import com.google.relay.compose.RelayContainer
import com.google.relay.compose.RelayContainerScope

/**
 * Fills the parent's full width and aligns children to the start of the cross axis. With clipping
 * off, children may draw outside its bounds.
 */
@Composable
fun TopLevel(modifier: Modifier = Modifier, content: @Composable RelayContainerScope.() -> Unit) {
    RelayContainer(
        crossAxisAlignment = CrossAxisAlignment.Start,
        clipToParent = false,
        content = content,
        modifier = modifier.fillMaxWidth(1.0F)
    )
}

/**
 * requiredHeight pins this container to 1dp whatever the parent allows, so taller children
 * overflow it. They stay visible because clipping is off.
 */
@Composable
fun UrlInput(modifier: Modifier = Modifier, content: @Composable RelayContainerScope.() -> Unit) {
    RelayContainer(
        mainAxisAlignment = MainAxisAlignment.Start,
        clipToParent = false,
        content = content,
        modifier = modifier.fillMaxWidth(1.0F).requiredHeight(1.0.dp).alpha(100.0F)
    )
}

/**
 * With the default empty children lambda, the inner container renders nothing of its own.
 */
@Composable
fun UrlView(
    modifier: Modifier = Modifier,
    urlInputChildren: @Composable RelayContainerScope.() -> Unit = { }
) {
    TopLevel(modifier = modifier) {
        UrlInput(modifier = Modifier.rowWeight(1.0f)) {
            urlInputChildren()
        }
    }
}

@Composable
@Preview
private fun UrlViewPreview() {
    MaterialTheme {
        RelayContainer {
            UrlView(modifier = Modifier.rowWeight(1.0f)) {
                // The fully qualified name is needed because this file declares its own UrlInput,
                // which would otherwise be the one resolved here.
                com.zoho.gc.urlinput.UrlInput(
                    modifier = Modifier.fillMaxWidth(1.0F).rowWeight(1.0f).heightIn(1.0.dp, Dp.Infinity)
                )
            }
        }
    }
}
