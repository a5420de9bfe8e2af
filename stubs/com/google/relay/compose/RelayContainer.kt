// Stand-in for the Relay runtime (not served by any registry): only the members the app calls.
package com.google.relay.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A designed container, handed on to Compose's Row, Column or Box: background and border with
 * rounded corners ([radius] and [strokeWidth] in dp), [padding], [itemSpacing] dp between
 * children and their alignment.
 */
@Composable
fun RelayContainer(
    modifier: Modifier = Modifier,
    isStructured: Boolean = true,
    backgroundColor: Color = Color.Transparent,
    arrangement: RelayContainerArrangement = RelayContainerArrangement.Column,
    padding: PaddingValues = PaddingValues(0.dp),
    itemSpacing: Double = 0.0,
    radius: Double = 0.0,
    strokeWidth: Double = 0.0,
    strokeColor: Color = Color.Transparent,
    mainAxisAlignment: MainAxisAlignment = MainAxisAlignment.Center,
    crossAxisAlignment: CrossAxisAlignment = CrossAxisAlignment.Center,
    clipToParent: Boolean = true,
    content: @Composable RelayContainerScope.() -> Unit,
) {
    val shape = RoundedCornerShape(radius.dp)
    var styled = modifier
    if (strokeWidth > 0.0) styled = styled.border(strokeWidth.dp, strokeColor, shape)
    styled = styled.background(backgroundColor, shape)
    if (clipToParent) styled = styled.clip(shape)
    styled = styled.padding(padding)
    val spacing = itemSpacing.dp
    when (if (isStructured) arrangement else RelayContainerArrangement.None) {
        RelayContainerArrangement.Row -> Row(
            modifier = styled,
            horizontalArrangement = when (mainAxisAlignment) {
                MainAxisAlignment.Start -> Arrangement.spacedBy(spacing, Alignment.Start)
                MainAxisAlignment.Center -> Arrangement.spacedBy(spacing, Alignment.CenterHorizontally)
                MainAxisAlignment.End -> Arrangement.spacedBy(spacing, Alignment.End)
                MainAxisAlignment.SpaceBetween -> Arrangement.SpaceBetween
                MainAxisAlignment.SpaceAround -> Arrangement.SpaceAround
                MainAxisAlignment.SpaceEvenly -> Arrangement.SpaceEvenly
            },
            verticalAlignment = when (crossAxisAlignment) {
                CrossAxisAlignment.Start -> Alignment.Top
                CrossAxisAlignment.Center -> Alignment.CenterVertically
                CrossAxisAlignment.End -> Alignment.Bottom
            },
        ) { RowContainerScope(this).content() }
        RelayContainerArrangement.Column -> Column(
            modifier = styled,
            verticalArrangement = when (mainAxisAlignment) {
                MainAxisAlignment.Start -> Arrangement.spacedBy(spacing, Alignment.Top)
                MainAxisAlignment.Center -> Arrangement.spacedBy(spacing, Alignment.CenterVertically)
                MainAxisAlignment.End -> Arrangement.spacedBy(spacing, Alignment.Bottom)
                MainAxisAlignment.SpaceBetween -> Arrangement.SpaceBetween
                MainAxisAlignment.SpaceAround -> Arrangement.SpaceAround
                MainAxisAlignment.SpaceEvenly -> Arrangement.SpaceEvenly
            },
            horizontalAlignment = when (crossAxisAlignment) {
                CrossAxisAlignment.Start -> Alignment.Start
                CrossAxisAlignment.Center -> Alignment.CenterHorizontally
                CrossAxisAlignment.End -> Alignment.End
            },
        ) { ColumnContainerScope(this).content() }
        RelayContainerArrangement.None -> Box(modifier = styled) { BoxContainerScope(this).content() }
    }
}
