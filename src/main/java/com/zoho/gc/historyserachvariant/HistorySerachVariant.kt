/*
 * Builds a search header in two layouts chosen by a `Design` value: a title row with a tappable
 * search icon, or a rounded, shadowed pill holding a back button and a search input area.
 * `HistorySerachVariant` is the entry point: it picks the branch and nests the helper containers.
 * Each helper wraps a `RelayContainer` with fixed sizes, padding and row arrangement, and passes
 * its content lambda straight through. The title text appears only in the `SearchType` layout,
 * while the `arrowBackChildren` and `searchBoxParent` slots are used only in `OnSearchType`.
 */
package com.zoho.gc.historyserachvariant

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.MaterialTheme
import com.google.relay.compose.RelayContainer
import com.google.relay.compose.RelayContainerScope
import com.google.relay.compose.RelayText
import com.google.relay.compose.RelayImage
import com.google.relay.compose.tappable

import android.os.Build

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb


import com.google.relay.compose.MainAxisAlignment
import com.google.relay.compose.RelayContainerArrangement

import com.zoho.gc.R

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.shadow


import androidx.compose.ui.text.font.FontWeight





/**
 * The tap target is fixed at 40 by 30 dp; with 5 dp padding on every side, 30 by 20 dp is left for
 * content. That fits the default children, a 20 by 12 dp arrow and a 1 dp wide image, with the 10
 * spacing between them.
 */
@Composable
fun ArrowBackOnSearchType(
    onArrowBackTapped: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable RelayContainerScope.() -> Unit
) {
    RelayContainer(
        modifier = modifier.tappable(onArrowBackTapped).requiredWidth(40.dp).requiredHeight(30.dp),
        padding = PaddingValues(5.dp, 5.dp, 5.dp, 5.dp),
        clipToParent = false,
        arrangement = RelayContainerArrangement.Row,
        itemSpacing = 10.0,
        content = content
    )
}

/**
 * Draws a full-width pill with a 50 radius and a 0.3-wide stroke in the theme's onPrimary color,
 * over a translucent grey. Children are laid out in a start-aligned row.
 */
@Composable
fun HistorySearchOnSearchType(
    modifier: Modifier = Modifier,
    content: @Composable RelayContainerScope.() -> Unit
) {

    val onPrimaryColor = MaterialTheme.colorScheme.onPrimary
    // An alpha of 12 out of 255 gives a very faint black, used for both the ambient and the spot
    // shadow.
    val shadowColor = Color(0, 0, 0, 12)

    RelayContainer(
        modifier = modifier.fillMaxWidth(1f).run {
            // The drop shadow is only drawn from Android P on; below that the modifier stays as it is
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                // The 50 dp corner shape matches the container's radius of 50.0, so the shadow
                // follows the pill's outline instead of a rectangle.
                this.shadow(15.dp, RoundedCornerShape(50.dp), ambientColor = shadowColor, spotColor = shadowColor)
            else this
        },
        padding = PaddingValues(8.dp, 0.dp, 8.dp, 0.dp),
        radius = 50.0,
        strokeWidth = 0.30000001192092896,
        backgroundColor = Color(153, 153, 153, 153),
        strokeColor = onPrimaryColor,
        arrangement = RelayContainerArrangement.Row,
        mainAxisAlignment = MainAxisAlignment.Start,
        content = content
    )
}

@Composable
fun SearchInputBoxOnSearchType(
    modifier: Modifier = Modifier,
    content: @Composable RelayContainerScope.() -> Unit
) {
    // `heightIn` sets a minimum of 1 dp with no maximum, so the box grows with its content but
    // never collapses to zero height.
    RelayContainer(
        modifier = modifier.fillMaxWidth(1f).heightIn(1.dp, Dp.Infinity),
        clipToParent = false,
        arrangement = RelayContainerArrangement.Row,
        itemSpacing = 10.0,
        mainAxisAlignment = MainAxisAlignment.Start,
        content = content
    )
}

/**
 * Every parameter has a default, so both previews can call this with only a modifier and a design.
 * The title defaults to empty and the callbacks to no-ops. The default search slot shows the
 * search icon and a 14 sp placeholder with -0.2 sp letter spacing.
 */
@Composable
fun HistorySerachVariant(
    modifier: Modifier = Modifier,
    design: Design = Design.SearchType,
    historyTitle: String = "",
    onSearchTapped: () -> Unit = {},
    onArrowBackTapped: () -> Unit = {},
    arrowBackChildren: @Composable RelayContainerScope.() -> Unit = {
        RelayImage(
            painterResource(R.drawable.history_serach_variant_arrow_back_icon),
            Modifier.requiredWidth(20.dp).requiredHeight(12.dp)
        )
        RelayImage(
            painterResource(R.drawable.history_serach_variant_union_icon),
            Modifier.requiredWidth(1.dp)
        )
    },
    searchBoxParent: @Composable RelayContainerScope.() -> Unit = {
        SearchIconSearchType()
        val letterSpacing = (0.2).sp
        RelayText(
            modifier = Modifier,
            content = "Search For Something",
            fontSize = (14.0).sp,
            height = (1.2).em,
            letterSpacing = -letterSpacing
        )
    }
) {

    when (design) {

        Design.SearchType -> {

            TopLevelSearchType(
                modifier = modifier,
            ) {
                // `rowWeight(1f)` gives the title row the remaining width in its parent.
                HistoryTitleSearchType(
                    modifier = Modifier.rowWeight(1.0f)
                ) {
                    // `HistorySearchType` caps the title at one line, so a long title cannot grow
                    // past the fixed 56 dp row height.
                    HistorySearchType(
                        historyTitle = historyTitle
                    )

                    // The icon is passed directly here, so a custom `searchBoxParent` has no
                    // effect in this layout.
                    SearchSearchType(
                        onSearchTapped = onSearchTapped,
                        content = {
                            SearchIconSearchType()
                        }
                    )
                }
            }
        }

        Design.OnSearchType -> {

            TopLevelOnSearchType(
                modifier = modifier,
            ) {
                // Inside the pill, the back button keeps its fixed 40 dp width, and the input
                // box's weight of 1 gives it all of the width that is left.
                HistorySearchOnSearchType(
                    modifier = Modifier.rowWeight(1.0f),
                    content = {
                        ArrowBackOnSearchType(
                            onArrowBackTapped = onArrowBackTapped,
                            content = { arrowBackChildren() }
                        )

                        SearchInputBoxOnSearchType(
                            modifier = Modifier.rowWeight(1.0f),
                            content = { searchBoxParent() }
                        )
                    }
                )
            }
        }
    }
}

// ----------------------------------------------------------------------------------------------------------

@Composable
private fun HistorySerachVariantOnSearchTypePreview() {
    // Renders the pill layout with the default arrow and search slots.
    MaterialTheme {
        HistorySerachVariant(
            Modifier,
            Design.OnSearchType
        )
    }
}

// ----------------------------------------------------------------------------------------------------------

@Composable
private fun HistorySerachVariantSearchTypePreview() {
    MaterialTheme {
        // Renders the title layout; the title is the default empty string, so only the search icon
        // shows content.
        HistorySerachVariant(
            Modifier,
            Design.SearchType
        )
    }
}

// ----------------------------------------------------------------------------------------------------------

@Composable
fun HistoryTitleSearchType(
    modifier: Modifier = Modifier,
    content: @Composable RelayContainerScope.() -> Unit
) {

    val onPrimaryColor = MaterialTheme.colorScheme.onPrimary

    // The row is 56 dp tall, and 5 dp of top and bottom padding leaves 46 dp for children.
    // `SpaceBetween` pushes the title to the start and the search button to the end.
    RelayContainer(
        modifier = modifier.fillMaxWidth(1f).requiredHeight(56.dp),
        padding = PaddingValues(0.dp, 5.dp, 0.dp, 5.dp),
        clipToParent = false,
        strokeColor = onPrimaryColor,
        arrangement = RelayContainerArrangement.Row,
        mainAxisAlignment = MainAxisAlignment.SpaceBetween,
        content = content
    )
}

@Composable
fun HistorySearchType(
    historyTitle: String,
    modifier: Modifier = Modifier
) {

    val onSurfaceVariantColor = MaterialTheme.colorScheme.onSurfaceVariant
    // A weight of 500 is medium.
    val fw500 = FontWeight(500)
    val letterSpacing = (0.2).sp

    // A height of 1.171875 em at 20 sp gives a line height of 20 × 1.171875 = 23.4375 sp.
    RelayText(
        modifier = modifier,
        content = historyTitle,
        fontSize = (20.0).sp,
        height = (1.171875).em,
        // Negated letter spacing, keeping the unit of the original value
        letterSpacing = -letterSpacing,
        fontWeight = fw500,
        color = onSurfaceVariantColor,
        maxLines = 1
    )
}

@Composable
fun SearchSearchType(
    onSearchTapped: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable RelayContainerScope.() -> Unit
) {
    // No size is set here, so the container wraps its content. With the default icon, that is
    // about 18.5 by 19.7 dp plus 5 dp padding per side, roughly 28.5 by 29.7 dp.
    RelayContainer(
        modifier = modifier.tappable(onSearchTapped),
        padding = PaddingValues(5.dp, 5.dp, 5.dp, 5.dp),
        clipToParent = false,
        arrangement = RelayContainerArrangement.Row,
        itemSpacing = 10.0,
        content = content
    )
}

@Composable
fun SearchIconSearchType(
    modifier: Modifier = Modifier
) {
    // `requiredWidth` and `requiredHeight` fix the icon at these fractional sizes even if the
    // parent offers other constraints.
    RelayImage(
        painterResource(R.drawable.history_serach_variant_search_icon),
        modifier.requiredWidth(18.51810646057129.dp).requiredHeight(19.696395874023438.dp)
    )
}

@Composable
fun TopLevelOnSearchType(
    modifier: Modifier = Modifier,
    content: @Composable RelayContainerScope.() -> Unit
) {
    // Only fills the width; no arrangement is passed, so `RelayContainer`'s default arrangement
    // applies to the single pill child.
    RelayContainer(
        modifier = modifier.fillMaxWidth(1f),
        clipToParent = false,
        itemSpacing = 10.0,
        content = content
    )
}


@Composable
fun TopLevelSearchType(
    modifier: Modifier = Modifier,
    content: @Composable RelayContainerScope.() -> Unit
) {
    // Set up the same way as `TopLevelOnSearchType`, but it hosts the title row.
    RelayContainer(
        modifier = modifier.fillMaxWidth(1f),
        clipToParent = false,
        itemSpacing = 10.0,
        content = content
    )
}
