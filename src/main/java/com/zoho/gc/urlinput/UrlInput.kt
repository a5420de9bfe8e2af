package com.zoho.gc.urlinput

import androidx.compose.foundation.layout.c_2
import androidx.compose.material3.k2_2
import androidx.compose.runtime.Composable
import com.google.relay.compose.RelayContainerArrangement
import ra.j0_2
import s1.n_2
import s1.q_2
import w7.g8_2

/**
 * The caller's modifier is wrapped first, so the size rules below are applied on top of it.
 */
@Composable
fun TopLevel(
    modifier: q_2 = n_2.b,
    content: @Composable j0_2.() -> Unit
) {
    w3.n_2.b(
        modifier = c_2.e(
            c_2.d(modifier, 1f),
            28.692224502563477.toFloat(),
            Float.POSITIVE_INFINITY
        ),
        isStructured = false,
        arrangement = RelayContainerArrangement.Row,
        content = content
    )
}

@Composable
fun UrlInput(modifier: q_2 = n_2.b) {
    // The content block is empty, so only the container itself is drawn.
    TopLevel(modifier = modifier) {
    }
}

@Composable
private fun UrlInputPreview() {
    k2_2.a {
        w3.n_2.b {
            UrlInput(
                modifier = g8_2.H(this, n_2.b)
            )
        }
    }
}
