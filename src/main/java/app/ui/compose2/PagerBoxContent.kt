/*
 * Box content that lays out a horizontal or vertical pager sized from the box constraints. It
 * derives a page size and leading and trailing peek amounts from the config, then scales them by
 * how close the scroll position is to the first and last page. It adds the result to the content
 * padding and gives the pager a LayoutLambda that draws each page. The pager state both drives the
 * pager and supplies the position read here.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.c_2
import app.compose.lambdas.ComposableLambdas
import app.gestures.PagerFling
import app.layout.BoxWithConstraintsScope
import app.layout.Padding
import app.list.LayoutState
import app.modifier.EmptyModifier
import app.pager.Modifier2
import app.pager.Offset
import app.runtime.Composer
import app.runtime.ComposerImpl
import app.runtime.FloatState
import app.screen2.ScreenConfig
import app.screen2.ScreenState
import app.unit.DpValue
import app.widgets.ModifierExtensions
import app.widgets.Pagers
import com.google.android.gms.internal.mlkit_vision_barcode.H5_2
import com.zoho.desk.platform.proto.ui.item.ZPDirection

class PagerBoxContent(
    private val pagerConfig: CardViewConfig,
    private val pagerState: Modifier2,
    private val reverseLayout: Boolean,
    private val horizontal: Boolean,
    private val layoutInfo: ScreenConfig,
    private val shape: PagerFling,
    private val itemContent: ScreenState,
    private val pageSpacing: Float,
    private val startPadding: Float,
    private val endPadding: Float,
    private val bottomPadding: Float,
    private val changed: Int,
    private val pageContent: LayoutState,
    private val changedMask: Int
) : (BoxWithConstraintsScope, Composer, Int) -> Unit {

    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changedIn: Int) {
        val p3Val = if ((changedIn and 14) == 0) changedIn or (if ((composer as ComposerImpl).changed(scope)) 4 else 2) else changedIn
        // Same skip rule as the other box content: the bits under 91 must equal 18 and the
        // composer must be skipping; returning early opens no replaceable group.
        if ((p3Val and 91) == 18 && (composer as ComposerImpl).isSkipping()) {
            (composer as ComposerImpl).skipToGroupEnd()
            return
        }
        val lambdaPagerConfig: CardViewConfig = pagerConfig
        val contentPadding = lambdaPagerConfig.contentPadding
        val spacing = lambdaPagerConfig.spacing
        // Page size is worked out from the box scope on every run, together with the padding,
        // spacing, ratio and style.
        val pageSize = H5_2.b(scope, lambdaPagerConfig.layoutMode, contentPadding, spacing, lambdaPagerConfig.pageRatio, lambdaPagerConfig.listStyle)
        val showPeek = lambdaPagerConfig.showPeek
        val listStyle = lambdaPagerConfig.listStyle
        val spacing2 = lambdaPagerConfig.spacing
        val peekOffset = lambdaPagerConfig.peekOffset
        // Both peeks come from the same inputs and are later passed to H5_2.e together with the
        // start and end fractions.
        val leadingPeek = H5_2.c(showPeek, listStyle, spacing2, pageSize, peekOffset)
        val trailingPeek = H5_2.n(showPeek, listStyle, spacing2, pageSize, peekOffset)
        val lambdaPagerState2: Modifier2 = pagerState
        var lastIndex = lambdaPagerState2.pageCount() - 1
        // An empty pager is treated like a one-page pager, so lastIndex starts at 0.
        if (lastIndex < 0) {
            lastIndex = 0
        }
        val currentPage = lambdaPagerState2.currentPage().toFloat()
        // Position is fractional: currentPage 2 with an offsetFraction of 0.3 gives 2.3.
        val position = (lambdaPagerState2.scrollPosition.offsetFraction as FloatState).floatValue() + currentPage
        // 1 while on the first (last) page, falling to 0 one page away from it
        val startFraction = (1.0f - position).coerceIn(0.0f, 1.0f)
        // The pre-decrement lowers lastIndex before use, so the end fraction is measured from
        // pageCount - 2. With 5 pages, position 3.5 gives 0.5 and position 4 gives 1. With one
        // page or none, lastIndex drops to -1, 0 is used instead, and the fraction equals the
        // clamped position.
        val endFraction = (position - (if (--lastIndex < 0) 0 else lastIndex)).coerceIn(0.0f, 1.0f)
        val pair = H5_2.e(lambdaPagerConfig.listStyle, leadingPeek, trailingPeek, startFraction, endFraction, reverseLayout)
        // The pair's values must be DpValue; anything else throws ClassCastException.
        val startOffset = (pair.first as DpValue).value
        val endOffset = (pair.second as DpValue).value
        val isHorizontal = horizontal
        // Horizontal pagers get the extra offsets on start and end, and vertical ones on top and
        // bottom; the other two sides keep the config padding.
        val padding2 = if (isHorizontal) {
            Padding(contentPadding.start + startOffset, contentPadding.top, contentPadding.end + endOffset, contentPadding.bottom)
        } else {
            Padding(contentPadding.start, contentPadding.top + startOffset, contentPadding.end, contentPadding.bottom + endOffset)
        }
        val lambdaPageContent: LayoutState = pageContent
        val defaultBoxScope = composer as ComposerImpl
        if (isHorizontal) {
            // Each branch opens a replaceable group with its own key and closes it with end(false)
            // right after the pager call, so start and end stay paired.
            defaultBoxScope.startReplaceableGroup(-1768330831)
            val pageSizeValue = Offset(pageSize)
            // The horizontal branch reads its scroll config from layoutInfo.screenState, and the
            // vertical one reads it from itemContent.
            val modifier = ModifierExtensions.withScrollConfig(c_2.a, layoutInfo.screenState.scrollConfig, ZPDirection.horizontal)
            // Kind 0 is used here and kind 1 in the vertical branch; changed fills LayoutLambda's
            // contentFlags slot and changedMask fills its changedFlags slot.
            val pageLambda = ComposableLambdas.composableLambda(
                1951398091,
                LayoutLambda(reverseLayout, lambdaPagerConfig, lambdaPagerState2, pageSpacing, startPadding, endPadding, bottomPadding, changed, lambdaPageContent, itemContent, changedMask, 0),
                defaultBoxScope
            )
            // Both pagers get the same arguments apart from the modifier and the page lambda; the
            // state passed here is the same one the position was read from above.
            Pagers.HorizontalPager(
                lambdaPagerState2,
                modifier,
                padding2,
                pageSizeValue,
                3,
                lambdaPagerConfig.spacing,
                null,
                shape,
                false,
                false,
                null,
                null,
                null,
                pageLambda,
                defaultBoxScope,
                24576,
                3072,
                8000
            )
            defaultBoxScope.end(false)
        } else {
            defaultBoxScope.startReplaceableGroup(-1768329107)
            val pageSizeValue = Offset(pageSize)
            val modifier = ModifierExtensions.withScrollConfig(EmptyModifier, itemContent.scrollConfig, ZPDirection.vertical)
            val pageLambda = ComposableLambdas.composableLambda(
                -869267980,
                LayoutLambda(reverseLayout, lambdaPagerConfig, lambdaPagerState2, pageSpacing, startPadding, endPadding, bottomPadding, changed, lambdaPageContent, itemContent, changedMask, 1),
                defaultBoxScope
            )
            Pagers.VerticalPager(
                lambdaPagerState2,
                modifier,
                padding2,
                pageSizeValue,
                3,
                lambdaPagerConfig.spacing,
                null,
                shape,
                false,
                false,
                null,
                null,
                null,
                pageLambda,
                defaultBoxScope,
                24576,
                3072,
                8000
            )
            defaultBoxScope.end(false)
        }
    }
}
