package com.zoho.gc.appnamelayout

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.google.relay.compose.Case
import com.google.relay.compose.RelayContainer
import com.google.relay.compose.RelayContainerArrangement
import com.google.relay.compose.RelayContainerScope
import com.google.relay.compose.RelayText

/**
 * This is a Stateless Composable.
 *
 * @param modifier to apply to this layout node.
 */
@Composable
fun AppName(modifier: Modifier = Modifier) {
    // The explicit newline splits the text onto two lines. The line height is 26 sp × 1.171875 =
    // 30.47 sp.
    RelayText(
        content = "Guided \nConversations",
        fontSize = 26.0.sp,
        height = 1.171875.em,
        letterSpacing = 0.78.sp,
        fontWeight = FontWeight(700),
        maxLines = -1,
        textCase = Case.Upper,
        color = MaterialTheme.colorScheme.onPrimary,
        modifier = modifier.fillMaxWidth(1.0f),
    )
}

/**
 * This is a Stateless Composable.
 *
 * TopLevel - Row
 * AppName - Text
 *
 * @param modifier to apply to this layout node.
 */
@Composable
fun AppNameLayout(modifier: Modifier = Modifier) {
    TopLevel(
        modifier = modifier,
        content = {
            AppName()
        }
    )
}

/**
 * MaterialTheme supplies the onPrimary colour AppName reads, and RelayContainer supplies the scope
 * for the weight modifiers.
 */
@Composable
private fun AppNameLayoutPreview() {
    MaterialTheme {
        RelayContainer {
            AppNameLayout(modifier = Modifier.rowWeight(1.0f).columnWeight(1.0f))
        }
    }
}

/**
 * Row container holding the layout's children, spaced 10 apart.
 */
@Composable
fun TopLevel(
    modifier: Modifier = Modifier,
    content: @Composable RelayContainerScope.() -> Unit
) {
    // fillMaxWidth comes after the caller's modifier, so the row fills whatever width remains.
    RelayContainer(
        arrangement = RelayContainerArrangement.Row,
        itemSpacing = 10.0,
        clipToParent = false,
        content = content,
        modifier = modifier.fillMaxWidth(1.0f)
    )
}
