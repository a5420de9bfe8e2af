/*
 * Per-page content for the pager built in PagerBoxContent. For each page it works out the index
 * shown to content, the page's distance from the current scroll position and a z-order modifier,
 * then renders the page through E5_2.b. Kind 0 serves the horizontal pager and kind 1 the vertical
 * one; they differ only in the base modifier and the boolean given to SwipeOffsetLambda.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.c_2
import androidx.compose.ui.ZIndexElement
import androidx.compose.ui.graphics.a_2
import app.list.LayoutState
import app.modifier.EmptyModifier
import app.pager.Modifier2
import app.pager.PagerMeasurable
import app.pager.PagerScopeImpl
import app.runtime.Composer
import app.runtime.FloatState
import app.screen2.ScreenState
import com.google.android.gms.internal.mlkit_vision_barcode.E5_2
import com.google.android.gms.internal.mlkit_vision_barcode.H5_2

class LayoutLambda(
    private val reverseLayout: Boolean,
    private val pagerState: CardViewConfig,
    private val pagerMeasure: Modifier2,
    private val pageSpacing: Float,
    private val offsetStart: Float,
    private val offsetEnd: Float,
    private val offsetBottom: Float,
    private val contentFlags: Int,
    private val pageContent: LayoutState,
    private val itemContent: ScreenState,
    private val changedFlags: Int,
    private val pagerKind: Int
) : (PagerScopeImpl, Int, Composer, Int) -> Unit {

    override fun invoke(scope: PagerScopeImpl, page: Int, composer: Composer, changed: Int) {
        when (pagerKind) {
            0 -> {
                // Only the index handed to the content is mapped for reverseLayout; pageOffset and
                // the z-index still use the raw page.
                val lambdaPageIndex = if (reverseLayout) H5_2.d(page, pagerState.itemCount) else page
                val lambdaMeasurable2: PagerMeasurable = pagerMeasure
                // For example, currentPage 2, page 3 and an offsetFraction of 0.25 give -1 + 0.25
                // = -0.75.
                val pageOffset = (lambdaMeasurable2.currentPage() - page) + (lambdaMeasurable2.scrollPosition.offsetFraction as FloatState).floatValue()
                // later pages are drawn beneath earlier ones
                val lambdaSchemaObj = c_2.a.then(ZIndexElement(-page.toFloat()))
                // The offset lambda gets true in this branch and false in the other, along with
                // the pager spacing from the config.
                val lambdaListActions = a_2.a(lambdaSchemaObj, SwipeOffsetLambda(pageOffset, true, offsetStart, pageSpacing, offsetEnd, offsetBottom, pagerState.spacing))
                // Bits 7 to 9 of changedFlags land on bits 13 to 15: changedFlags 128 gives 8192,
                // which is combined with 2359808 to give 2368000.
                E5_2.b(lambdaPageIndex, pagerState.itemCount, pagerState.axisCount, lambdaListActions, contentFlags, pageContent, itemContent, composer, (changedFlags shl 6) and 57344 or 2359808)
            }
            else -> {
                val lambdaPageIndex = if (reverseLayout) H5_2.d(page, pagerState.itemCount) else page
                val lambdaMeasurable2: PagerMeasurable = pagerMeasure
                val pageOffset = (lambdaMeasurable2.currentPage() - page) + (lambdaMeasurable2.scrollPosition.offsetFraction as FloatState).floatValue()
                // later pages are drawn beneath earlier ones
                val lambdaSchemaObj = c_2.b(EmptyModifier, 1.0f).then(ZIndexElement(-page.toFloat()))
                val lambdaListActions = a_2.a(lambdaSchemaObj, SwipeOffsetLambda(pageOffset, false, offsetStart, pageSpacing, offsetEnd, offsetBottom, pagerState.spacing))
                E5_2.b(lambdaPageIndex, pagerState.itemCount, pagerState.axisCount, lambdaListActions, contentFlags, pageContent, itemContent, composer, (changedFlags shl 6) and 57344 or 2359808)
            }
        }
    }

}
