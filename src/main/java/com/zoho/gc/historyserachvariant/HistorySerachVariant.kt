package com.zoho.gc.historyserachvariant

import android.os.Build

import androidx.compose.foundation.layout.c_2
import androidx.compose.material3.k2_2
import androidx.compose.material3.m1_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.a_2

import b3.m_2

import com.google.relay.compose.MainAxisAlignment
import com.google.relay.compose.RelayContainerArrangement

import com.zoho.gc.R

import ra.j0_2
import ra.k0_2

import s1.n_2
import s1.q_2

import u2.d0_2

import v0.x0_2

import w7.g8_2

import y1.s_2

import yc.r_2

/**
 * The tap handler is applied to the caller's modifier in the same way SearchSearchType applies
 * onSearchTapped.
 */
@Composable
fun ArrowBackOnSearchType(
    onArrowBackTapped: () -> Unit,
    modifier: q_2 = n_2.b,
    content: @Composable j0_2.() -> Unit
) {
    w3.n_2.b(
        modifier = c_2.f(
            c_2.h(
                w3.n_2.w(modifier, onArrowBackTapped),
                40f
            ),
            30f
        ),
        padding = x0_2(5f, 5f, 5f, 5f),
        clipToParent = false,
        arrangement = RelayContainerArrangement.Row,
        itemSpacing = 10.0,
        content = content
    )
}

@Composable
fun HistorySearchOnSearchType(
    modifier: q_2 = n_2.b,
    content: @Composable j0_2.() -> Unit
) {

    val onPrimaryColor = m1_2.a.current.f
    val shadowColor = a_2.d(0, 0, 0, 12)

    w3.n_2.b(
        modifier = c_2.d(modifier, 1f).run {
            // The drop shadow is only drawn from Android P on; below that the plain modifier is used
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                androidx.compose.ui.draw.a_2.d(
                    this,
                    k0_2(
                        a_2.s(s_2.b(shadowColor, 0f)),
                        15f,
                        0f,
                        0f,
                        a_2.s(shadowColor),
                        3,
                        0f,
                        50f
                    )
                )
            else n_2.b
        },
        padding = x0_2(8f, 0f, 8f, 0f),
        radius = 50.0,
        strokeWidth = 0.30000001192092896,
        backgroundColor = a_2.d(153, 153, 153, 153),
        strokeColor = onPrimaryColor,
        arrangement = RelayContainerArrangement.Row,
        mainAxisAlignment = MainAxisAlignment.Start,
        content = content
    )
}

@Composable
fun SearchInputBoxOnSearchType(
    modifier: q_2 = n_2.b,
    content: @Composable j0_2.() -> Unit
) {
    w3.n_2.b(
        modifier = c_2.e(c_2.d(modifier, 1f), 1f, Float.POSITIVE_INFINITY),
        clipToParent = false,
        arrangement = RelayContainerArrangement.Row,
        itemSpacing = 10.0,
        mainAxisAlignment = MainAxisAlignment.Start,
        content = content
    )
}

/**
 * Every argument has a default, so callers can omit anything they do not use. The callbacks
 * default to empty lambdas, so taps do nothing unless a handler is passed.
 */
@Composable
fun HistorySerachVariant(
    modifier: q_2 = n_2.b,
    design: Design = Design.SearchType,
    historyTitle: String = "",
    onSearchTapped: () -> Unit = {},
    onArrowBackTapped: () -> Unit = {},
    arrowBackChildren: @Composable j0_2.() -> Unit = {
        w3.n_2.d(
            ha.a_2.q(R.drawable.history_serach_variant_arrow_back_icon),
            c_2.f(c_2.h(n_2.b, 20f), 12f)
        )
        w3.n_2.d(
            ha.a_2.q(R.drawable.history_serach_variant_union_icon),
            c_2.h(n_2.b, 1f)
        )
    },
    searchBoxParent: @Composable j0_2.() -> Unit = {
        SearchIconSearchType()
        val letterSpacing = r_2.l(0.2)
        r_2.g(letterSpacing)
        w3.n_2.c(
            modifier = n_2.b,
            content = "Search For Something",
            fontSize = r_2.l(14.0),
            height = r_2.j(1.2),
            letterSpacing = r_2.o(-m_2.c(letterSpacing), 0xff00000000L and letterSpacing)
        )
    }
) {

    // The design picks one of two layouts. Only SearchType uses historyTitle and onSearchTapped.
    // Only OnSearchType uses onArrowBackTapped, arrowBackChildren and searchBoxParent, so the
    // others are ignored for that design.
    when (design) {

        Design.SearchType -> {

            TopLevelSearchType(
                modifier = modifier,
            ) {
                // The row uses SpaceBetween on its main axis, so the title and the search button
                // end up at opposite ends of the row rather than packed at the start.
                HistoryTitleSearchType(
                    modifier = g8_2.H(this, n_2.b)
                ) {
                    // The title text is passed through exactly as given, with no fallback when it
                    // is blank.
                    HistorySearchType(
                        historyTitle = historyTitle
                    )

                    // onSearchTapped is attached to the wrapper around the icon rather than to the
                    // whole title row.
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
                // The arrow-back slot and the search box slot are filled from the caller's
                // lambdas. Replacing either one drops its default content entirely.
                HistorySearchOnSearchType(
                    modifier = g8_2.H(this, n_2.b),
                    content = {
                        ArrowBackOnSearchType(
                            onArrowBackTapped = onArrowBackTapped,
                            content = { arrowBackChildren() }
                        )

                        SearchInputBoxOnSearchType(
                            modifier = g8_2.H(this, n_2.b),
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
    // Only the modifier and the design are passed, so every other argument keeps its default.
    k2_2.a {
        HistorySerachVariant(
            n_2.b,
            Design.OnSearchType
        )
    }
}

// ----------------------------------------------------------------------------------------------------------

@Composable
private fun HistorySerachVariantSearchTypePreview() {
    // Only the modifier and the design are passed, so every other argument keeps its default.
    k2_2.a {
        HistorySerachVariant(
            n_2.b,
            Design.SearchType
        )
    }
}

// ----------------------------------------------------------------------------------------------------------

@Composable
fun HistoryTitleSearchType(
    modifier: q_2 = n_2.b,
    content: @Composable j0_2.() -> Unit
) {

    val onPrimaryColor = m1_2.a.current.f

    w3.n_2.b(
        modifier = c_2.f(c_2.d(modifier, 1f), 56f),
        padding = x0_2(0f, 5f, 0f, 5f),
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
    modifier: q_2 = n_2.b
) {

    val onSurfaceVariantColor = m1_2.a.current.o
    val fw500 = d0_2(500)
    val letterSpacing = r_2.l(0.2)
    r_2.g(letterSpacing)

    w3.n_2.c(
        modifier = modifier,
        content = historyTitle,
        fontSize = r_2.l(20.0),
        height = r_2.j(1.171875),
        // Negated letter spacing, keeping the unit of the original value
        letterSpacing = r_2.o(-m_2.c(letterSpacing), 0xff00000000L and letterSpacing),
        fontWeight = fw500,
        color = onSurfaceVariantColor,
        maxLines = 1
    )
}

@Composable
fun SearchSearchType(
    onSearchTapped: () -> Unit,
    modifier: q_2 = n_2.b,
    content: @Composable j0_2.() -> Unit
) {
    w3.n_2.b(
        modifier = w3.n_2.w(modifier, onSearchTapped),
        padding = x0_2(5f, 5f, 5f, 5f),
        clipToParent = false,
        arrangement = RelayContainerArrangement.Row,
        itemSpacing = 10.0,
        content = content
    )
}

@Composable
fun SearchIconSearchType(
    modifier: q_2 = n_2.b
) {
    w3.n_2.d(
        ha.a_2.q(R.drawable.history_serach_variant_search_icon),
        c_2.f(c_2.h(modifier, 18.51810646057129f), 19.696395874023438f)
    )
}

/**
 * This has the same body as TopLevelSearchType. The two are kept separate, so a change to one does
 * not reach the other design.
 */
@Composable
fun TopLevelOnSearchType(
    modifier: q_2 = n_2.b,
    content: @Composable j0_2.() -> Unit
) {
    w3.n_2.b(
        modifier = c_2.d(modifier, 1f),
        clipToParent = false,
        itemSpacing = 10.0,
        content = content
    )
}


/**
 * This has the same body as TopLevelOnSearchType. The two are kept separate, so a change to one
 * does not reach the other design.
 */
@Composable
fun TopLevelSearchType(
    modifier: q_2 = n_2.b,
    content: @Composable j0_2.() -> Unit
) {
    w3.n_2.b(
        modifier = c_2.d(modifier, 1f),
        clipToParent = false,
        itemSpacing = 10.0,
        content = content
    )
}
