/*
 * Draws one entry of a history list with Compose and Relay: a padded row that puts a
 * caller-supplied slot beside two single-line texts, and then a thin full-width divider below it.
 * HistoryItem only arranges the helpers. Each helper wraps one RelayContainer or RelayText with
 * fixed padding, spacing and theme colours, so changing a helper changes every entry.
 */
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

import com.google.relay.compose.RelayContainer
import com.google.relay.compose.RelayText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

import com.google.relay.compose.CrossAxisAlignment
import com.google.relay.compose.MainAxisAlignment
import com.google.relay.compose.RelayContainerArrangement






/**
 * With no arguments, both texts fall back to their empty-string defaults and the slot stays empty,
 * so this shows only the bare layout.
 */
@Composable
private fun HistoryItemPreview() {
    MaterialTheme {
        HistoryItem { }
    }
}

@Composable
fun HistoryItem(
    modifier: Modifier = Modifier, flowNameTextContent: String = "", createdTimeTextContent: String = "", sourceChildren: @Composable RelayContainerScope.() -> Unit = {})=
    TopLevel(modifier = modifier){
        Item(modifier = Modifier.rowWeight(1.0f)){
            // The caller's slot content is drawn inside QrCode, so it always gets QrCode's 5dp
            // padding and minimum size.
            QrCode { sourceChildren() }
            Info {
                FlowName(flowNameTextContent = flowNameTextContent)
                CreatedTime(createdTimeTextContent = createdTimeTextContent)
            }
        }
        // The divider gets an empty content lambda, so only its background colour and height make
        // it visible.
        LineDivider(modifier = Modifier.rowWeight(1.0f)){
        }
    }

/**
 * The background comes from the theme's onPrimary colour, so it follows any theme change.
 */
@Composable
fun TopLevel(modifier: Modifier = Modifier, content: @Composable RelayContainerScope.() -> Unit) = RelayContainer(
    modifier = modifier,
    backgroundColor = MaterialTheme.colorScheme.onPrimary,
    crossAxisAlignment = CrossAxisAlignment.Start,
    clipToParent = false,
    content = content,
)

/**
 * Fills the width and takes 16dp off each side, so a 360dp-wide parent leaves 328dp for QrCode and
 * Info, with 8 units between them.
 */
@Composable
fun Item(modifier: Modifier = Modifier, content: @Composable RelayContainerScope.() -> Unit) = RelayContainer(
    modifier = modifier.fillMaxWidth(1.0f),
    padding = PaddingValues(16.0.dp, 8.0.dp, 16.0.dp, 8.0.dp),
    arrangement = RelayContainerArrangement.Row,
    itemSpacing = 8.0,
    mainAxisAlignment = MainAxisAlignment.Start,
    clipToParent = false,
    content = content,
)

/**
 * The minimum is 26.99995dp per side. Taking off 5dp of padding on each side leaves about 17dp for
 * the slot content when nothing larger is placed there.
 */
@Composable
fun QrCode(modifier: Modifier = Modifier, content: @Composable RelayContainerScope.() -> Unit) = RelayContainer(
    modifier = modifier.widthIn(26.99995231628418.dp, Dp.Infinity).heightIn(26.99995231628418.dp, Dp.Infinity),
    padding = PaddingValues(5.0.dp, 5.0.dp, 5.0.dp, 5.0.dp),
    arrangement = RelayContainerArrangement.Row,
    itemSpacing = 10.0,
    clipToParent = false,
    content = content,
)

/**
 * The alpha of 76 out of 255 makes this about 30% opaque black. requiredHeight fixes the divider
 * at 0.5dp whatever the parent allows.
 */
@Composable
fun LineDivider(
    modifier: Modifier = Modifier,
    content: @Composable RelayContainerScope.() -> Unit) = RelayContainer(
    modifier = modifier.fillMaxWidth(1.0f).requiredHeight(0.5.dp),
    padding = PaddingValues(10.0.dp, 10.0.dp, 10.0.dp, 10.0.dp),
    backgroundColor = Color(0, 0, 0, 76),
    arrangement = RelayContainerArrangement.Row,
    itemSpacing = 10.0,
    mainAxisAlignment = MainAxisAlignment.Start,
    clipToParent = false,
    content = content,
)

/**
 * Puts 8 units between FlowName and CreatedTime and aligns both to the start edge.
 */
@Composable
fun Info(modifier: Modifier = Modifier, content: @Composable RelayContainerScope.() -> Unit) = RelayContainer(
    modifier = modifier,
    itemSpacing = 8.0,
    crossAxisAlignment = CrossAxisAlignment.Start,
    clipToParent = false,
    content = content,
)

/**
 * FlowName and CreatedTime differ only in the size (16.0 vs 12.0) and the colour. Keep their
 * other arguments in step.
 */
@Composable
fun FlowName(flowNameTextContent: String, modifier: Modifier = Modifier) = RelayText(
    content = flowNameTextContent,
    modifier = modifier,
    fontSize = (16.0).sp,
    height = (1.171875).em,
    color = MaterialTheme.colorScheme.onSurfaceVariant,
    maxLines = 1,
)

/**
 * A height of 1.171875em gives a 14.0625sp line at 12sp, against 18.75sp for FlowName at 16sp.
 */
@Composable
fun CreatedTime(createdTimeTextContent: String, modifier: Modifier = Modifier) = RelayText(
    content = createdTimeTextContent,
    modifier = modifier,
    fontSize = (12.0).sp,
    height = (1.171875).em,
    color = MaterialTheme.colorScheme.onSurface,
    maxLines = 1,
)
