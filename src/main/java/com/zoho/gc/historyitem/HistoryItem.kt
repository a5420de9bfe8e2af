package com.zoho.gc.historyitem

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.Dp
import androidx.compose.material3.MaterialTheme
import com.google.relay.compose.RelayContainerScope

import androidx.compose.material3.m1_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.a_2

import com.google.relay.compose.CrossAxisAlignment
import com.google.relay.compose.MainAxisAlignment
import com.google.relay.compose.RelayContainerArrangement






/**
 * The empty lambda leaves both texts at their empty-string defaults.
 */
@Composable
private fun HistoryItemPreview() {
    MaterialTheme(null, null, null) {
        HistoryItem { }
    }
}

@Composable
fun HistoryItem(
    modifier: Modifier = Modifier, flowNameTextContent: String = "", createdTimeTextContent: String = "", sourceChildren: @Composable RelayContainerScope.() -> Unit = {})=
    TopLevel(modifier = modifier){
        // Only TopLevel receives the caller's modifier. Item and LineDivider instead get g8_2.H
        // applied to this scope and a fresh Modifier.
        Item(modifier = Modifier.rowWeight(1.0f)){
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
        LineDivider(modifier = Modifier.rowWeight(1.0f)){
        }
    }

@Composable
fun TopLevel(modifier: Modifier = Modifier, content: @Composable RelayContainerScope.() -> Unit) = n_2.b(
    modifier, null, 0.0, 0.0, null, 0L, null, false,
    m1_2.a.current.f, false, null, 0.0, null,
    CrossAxisAlignment.Start, false, null, null,
    content
)

@Composable
fun Item(modifier: Modifier = Modifier, content: @Composable RelayContainerScope.() -> Unit) = n_2.b(
    modifier.fillMaxWidth(1.0f), PaddingValues(16.0.dp, 8.0.dp, 16.0.dp, 8.0.dp), 0.0, 0.0, null, 0L, null, false,
    0L, false, RelayContainerArrangement.Row, 8.0, MainAxisAlignment.Start,
    null, false, null, null,
    content
)

@Composable
fun QrCode(modifier: Modifier = Modifier, content: @Composable RelayContainerScope.() -> Unit) = n_2.b(
    modifier.widthIn(26.99995231628418.dp, Dp.Infinity).heightIn(26.99995231628418.dp, Dp.Infinity),
    PaddingValues(5.0.dp, 5.0.dp, 5.0.dp, 5.0.dp), 0.0, 0.0, null, 0L, null, false,
    0L, false, RelayContainerArrangement.Row, 10.0, null,
    null, false, null, null,
    content
)

@Composable
fun LineDivider(
    modifier: Modifier = Modifier,
    content: @Composable RelayContainerScope.() -> Unit)=
    n_2.b(modifier.fillMaxWidth(1.0f).requiredHeight(0.5.dp), PaddingValues(10.0.dp, 10.0.dp, 10.0.dp, 10.0.dp), 0.0, 0.0, null, 0L, null, false, a_2.d(0, 0, 0, 76), false, RelayContainerArrangement.Row, 10.0, MainAxisAlignment.Start, null, false, null, null, content)
@Composable
fun Info(modifier: Modifier = Modifier, content: @Composable RelayContainerScope.() -> Unit) = n_2.b(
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
    (16.0).sp,
    (1.171875).em,
    0L, null, false, false, false, 0, 0,
    m1_2.a.current.o,
    1,
    null, null, null, null, 0.0, null
)

@Composable
fun CreatedTime(createdTimeTextContent: String, modifier: Modifier = Modifier) = n_2.c(
    modifier, createdTimeTextContent,
    (12.0).sp,
    (1.171875).em,
    0L, null, false, false, false, 0, 0,
    m1_2.a.current.q,
    1,
    null, null, null, null, 0.0, null
)
