/*
 * Fills the LazyListScope it is called with: it first passes the scope and every stored value to
 * L5_2.d, then appends exactly one more item whose content wraps a Consumer built from node. Both
 * branches run these two steps in this order, so the trailing item always comes after whatever the
 * first call added.
 */
package app.ui.compose2

import app.compose.lambdas.ComposeContent
import app.compose.lazy.LazyListScope
import app.screen2.ViewGenerationData
import app.list.MultiState
import com.google.android.gms.internal.mlkit_vision_barcode.L5_2

// Adds the section items and then one trailing item to a lazy list; kind 0 is the vertical list.
class ListContentLambda(
    private val viewModel: ViewGenerationData,
    private val view: MultiState,
    private val item: Boolean,
    private val swipedIndex: Pair<*, *>,
    private val setSwipedIndex: Function1<*, *>,
    private val refreshKey: Int,
    private val node: Boolean,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(p0: LazyListScope) {
        when (kind) {
            // The last argument is true for kind 0 and false for every other kind; nothing else
            // differs between the branches.
            0 -> { L5_2.d(p0, viewModel, view, item, swipedIndex, setSwipedIndex, refreshKey, true)
                LazyListScope.item(p0, ComposeContent(
                    -1696209019,
                    Consumer(1, node),
                    true,
                )) }
            else -> { L5_2.d(p0, viewModel, view, item, swipedIndex, setSwipedIndex, refreshKey, false)
                LazyListScope.item(p0, ComposeContent(
                    -1696209019,
                    Consumer(1, node),
                    true,
                )) }
        }
    }
}
