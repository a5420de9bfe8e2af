/*
 * Wraps a header content block so it can serve as a lazy list item. The block is called with the
 * key, the index, -1, an adapter, the scope and changedBits under the fixed flags 37248. Variants
 * 0 and 1 pass adapter.getListAdapter(), and any other variant passes getSecondaryAdapter().
 */
package app.ui.compose2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.list.ListState

/** Lambda: StickyHeader / item 콘텐츠 람다 */
class StickyHeaderLambda(
    private val headerContent: ComposableLambda,
    private val key: String,
    private val index: Int,
    private val adapter: ListState,
    private val scope: n8.S_2,
    private val changedBits: Int,
    private val variant: Int
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, composerChanged: Int) {
        when (variant) {
            0 -> {
                // Skips only when composerChanged masked by 81 equals 16 and the composer is
                // skipping. For example, 16 may skip, while 17 masks to 17 and always renders.
                if ((composerChanged and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val adapterState = adapter.getListAdapter()
                    // The adapter is read each time the block renders, not when the lambda is
                    // created.
                    headerContent(key, index, -1, adapterState, scope, changedBits, composer, 37248)
                }
            }
            1 -> {
                if ((composerChanged and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val adapterState = adapter.getListAdapter()
                    headerContent(key, index, -1, adapterState, scope, changedBits, composer, 37248)
                }
            }
            else -> {
                if ((composerChanged and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This variant differs from variants 0 and 1 only in using the secondary
                    // adapter.
                    val adapterState = adapter.getSecondaryAdapter()
                    headerContent(key, index, -1, adapterState, scope, changedBits, composer, 37248)
                }
            }
        }
    }
}
