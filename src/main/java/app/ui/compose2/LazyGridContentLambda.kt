/*
 * Fills the f0.h_2 scope in two steps: first the provider's items through I5_2.c, each drawn by a
 * LazyGridItemLambda, then one footer through f0.h_2.d, whose span comes from K0.n_2(footerSpan,
 * 4) and whose content is a GridFooterLambda built from mode.
 */
package app.ui.compose2

import com.google.android.gms.internal.mlkit_vision_barcode.I5_2
import kotlin.jvm.internal.Lambda

class LazyGridContentLambda(
    val count: app.list.B_2,
    val footerSpan: Int,
    val mode: Boolean,
    val spanCount: Int,
    changedFlags: Int,
    val boxConstraints: d0.u_2,
    val contentConfig: c7.p_2,
) : Lambda<Unit>(1), Function1<f0.h_2, Unit> {

    override fun invoke(scope: f0.h_2) {
        val provider = count
        val itemMode = spanCount
        val constraints = boxConstraints
        val config = contentConfig
        // spanCount becomes the item's mode, which the item uses as a key for both of its cached
        // values.
        val itemContent = LazyGridItemLambda(itemMode, constraints, provider, config)
        I5_2.c(scope, provider, C0.g_2(606218858, itemContent, true))
        // Trailing item spanning the given number of columns
        val span = footerSpan
        val spanLambda = K0.n_2(span, 4)
        val showFooter = mode
        val footer = GridFooterLambda(0, showFooter)
        f0.h_2.d(scope, spanLambda, C0.g_2(987284749, footer, true))
    }
}
