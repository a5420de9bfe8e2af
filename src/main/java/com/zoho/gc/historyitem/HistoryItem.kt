package com.zoho.gc.historyitem

import androidx.compose.foundation.layout.c_2
import androidx.compose.material3.k2_2
import androidx.compose.material3.m1_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.a_2

import com.google.relay.compose.CrossAxisAlignment
import com.google.relay.compose.MainAxisAlignment
import com.google.relay.compose.RelayContainerArrangement

import ra.j0_2

import v0.x0_2

import w3.n_2

import w7.g8_2

import yc.r_2

/**
 * The empty lambda leaves both texts at their empty-string defaults.
 */
@Composable
private fun HistoryItemPreview() {
    k2_2.a(null, null, null) {
        HistoryItem { }
    }
}

@Composable
fun HistoryItem(
    modifier: Modifier = Modifier, flowNameTextContent: String = "", createdTimeTextContent: String = "", sourceChildren: @Composable j0_2.() -> Unit = {})=
    TopLevel(modifier = modifier){
        // Only TopLevel receives the caller's modifier. Item and LineDivider instead get g8_2.H
        // applied to this scope and a fresh Modifier.
        Item(modifier = g8_2.H(this, Modifier)){
            // sourceChildren is rendered only here, inside QrCode, never in Info.
            QrCode { sourceChildren() }
            Info {
                // FlowName is emitted before CreatedTime, and that call order decides the order of
                // the two texts in Info.
                FlowName(flowNameTextContent = flowNameTextContent)
                CreatedTime(createdTimeTextContent = createdTimeTextContent)
            }
        }
        // The divider has no children. It is emitted after Item, so it comes after the whole row.
        LineDivider(modifier = g8_2.H(this, Modifier)){
        }
    }

@Composable
fun TopLevel(modifier: Modifier = Modifier, content: @Composable j0_2.() -> Unit) = n_2.b(
    modifier, null, 0.0, 0.0, null, 0L, null, false,
    m1_2.a.current.f, false, null, 0.0, null,
    CrossAxisAlignment.Start, false, null, null,
    content
)

@Composable
fun Item(modifier: Modifier = Modifier, content: @Composable j0_2.() -> Unit) = n_2.b(
    c_2.d(modifier, 1.0f), x0_2(16.0f, 8.0f, 16.0f, 8.0f), 0.0, 0.0, null, 0L, null, false,
    0L, false, RelayContainerArrangement.Row, 8.0, MainAxisAlignment.Start,
    null, false, null, null,
    content
)

@Composable
fun QrCode(modifier: Modifier = Modifier, content: @Composable j0_2.() -> Unit) = n_2.b(
    c_2.e(c_2.k(modifier, 26.99995231628418f, Float.POSITIVE_INFINITY), 26.99995231628418f, Float.POSITIVE_INFINITY),
    x0_2(5.0f, 5.0f, 5.0f, 5.0f), 0.0, 0.0, null, 0L, null, false,
    0L, false, RelayContainerArrangement.Row, 10.0, null,
    null, false, null, null,
    content
)

@Composable
fun LineDivider(
    modifier: Modifier = Modifier,
    content: @Composable j0_2.() -> Unit)=
    n_2.b(c_2.f(c_2.d(modifier, 1.0f), 0.5f), x0_2(10.0f, 10.0f, 10.0f, 10.0f), 0.0, 0.0, null, 0L, null, false, a_2.d(0, 0, 0, 76), false, RelayContainerArrangement.Row, 10.0, MainAxisAlignment.Start, null, false, null, null, content)
@Composable
fun Info(modifier: Modifier = Modifier, content: @Composable j0_2.() -> Unit) = n_2.b(
    modifier, null, 0.0, 0.0, null, 0L, null, false,
    0L, false, null, 8.0, null,
    CrossAxisAlignment.Start, false, null, null,
    content
)

/**
 * FlowName and CreatedTime differ only in the size (16.0 vs 12.0) and the m1_2 member read. Keep
 * their other arguments in step.
 */
@Composable
fun FlowName(flowNameTextContent: String, modifier: Modifier = Modifier) = n_2.c(
    modifier, flowNameTextContent,
    r_2.l(16.0),
    r_2.j(1.171875),
    0L, null, false, false, false, 0, 0,
    m1_2.a.current.o,
    1,
    null, null, null, null, 0.0, null
)

@Composable
fun CreatedTime(createdTimeTextContent: String, modifier: Modifier = Modifier) = n_2.c(
    modifier, createdTimeTextContent,
    r_2.l(12.0),
    r_2.j(1.171875),
    0L, null, false, false, false, 0, 0,
    m1_2.a.current.q,
    1,
    null, null, null, null, 0.0, null
)
