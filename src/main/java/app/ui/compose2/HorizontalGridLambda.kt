/*
 * Fills a lazy grid scope in two steps: first the main content, then a trailing block. The content
 * is a GridContentLambda built on gridState and registered through I5_2.c.
 */
package app.ui.compose2

import androidx.compose.runtime.internal.composableLambdaInstance
import app.list.ScreenContent
import app.screen2.ViewGenerationData
import app.ui.common.IntValueLambda
import com.google.android.gms.internal.mlkit_vision_barcode.I5_2

/** Lambda: LazyGrid 콘텐츠 블록 */
class HorizontalGridLambda(
    private val state: ScreenContent,
    private val count: Int,
    private val reverse: Boolean,
    private val gridState: d0.u_2,
    private val itemBuilder: ViewGenerationData
) : (f0.h_2) -> Unit {
    override fun invoke(lazyGridScope: f0.h_2) {
        val gridContent = GridContentLambda(gridState, state, itemBuilder, 2)
        I5_2.c(lazyGridScope, state, composableLambdaInstance(-1328974374, true, gridContent))
        // The span lambda wraps count, and the footer is told whether the grid is reversed.
        val span = IntValueLambda(count, 4)
        val footer = GridFooterLambda(0, reverse)
        f0.h_2.d(lazyGridScope, span, composableLambdaInstance(987284749, true, footer))
    }
}
