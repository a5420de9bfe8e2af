package com.zoho.gc.urlview

import androidx.compose.foundation.layout.c_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.a_2
import androidx.compose.ui.tooling.preview.Preview
import com.google.relay.compose.CrossAxisAlignment
import com.google.relay.compose.MainAxisAlignment
import com.google.relay.compose.RelayContainer
import com.google.relay.compose.RelayContainerScope
import w7.g8_2

@Composable
fun TopLevel(modifier: Modifier = Modifier, content: @Composable RelayContainerScope.() -> Unit) {
    RelayContainer(
        crossAxisAlignment = CrossAxisAlignment.Start,
        clipToParent = false,
        content = content,
        modifier = c_2.d(modifier, 1.0F)
    )
}

@Composable
fun UrlInput(modifier: Modifier = Modifier, content: @Composable RelayContainerScope.() -> Unit) {
    RelayContainer(
        mainAxisAlignment = MainAxisAlignment.Start,
        clipToParent = false,
        content = content,
        modifier = a_2.a(c_2.f(c_2.d(modifier, 1.0F), 1.0F), 100.0F)
    )
}

@Composable
fun UrlView(
    modifier: Modifier = Modifier,
    urlInputChildren: @Composable RelayContainerScope.() -> Unit = { }
) {
    TopLevel(modifier = modifier) {
        // Unqualified, this resolves to the UrlInput container in this package, which only hosts
        // the children passed in.
        UrlInput(modifier = g8_2.H(this, Modifier)) {
            urlInputChildren()
        }
    }
}

@Composable
@Preview
private fun UrlViewPreview() {
    MaterialTheme {
        RelayContainer {
            UrlView(modifier = g8_2.H(this, Modifier)) {
                // Qualified on purpose: an unqualified UrlInput here would resolve to this file's
                // container, not the input composable.
                com.zoho.gc.urlinput.UrlInput(
                    modifier = c_2.e(g8_2.H(this, c_2.d(Modifier, 1.0F)), 1.0F, Float.POSITIVE_INFINITY)
                )
            }
        }
    }
}
