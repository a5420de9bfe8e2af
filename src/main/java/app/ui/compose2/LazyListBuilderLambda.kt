/*
 * Adds state.itemCount rows to a lazy list scope through e0.g_2.f. Each row's key comes from an
 * ItemKeyLambda, and its content from a LazyItemsLambda. The variant keeps the key lambda, the row
 * variant and the composable key matched, so variant 0 pairs ItemKeyLambda 1 with row variant 0
 * and any other variant pairs 3 with 1.
 */
package app.ui.compose2

import androidx.compose.runtime.internal.composableLambdaInstance
import app.list.LayoutState
import app.screen2.ScreenState

/** Lambda: LazyRow / LazyColumn 아이템 구성 */
class LazyListBuilderLambda(
    private val state: CardViewConfig,
    private val padding: Float,
    private val style: Int,
    private val onClick: LayoutState,
    private val content: ScreenState,
    private val changedBits: Int,
    private val variant: Int
) : (e0.g_2) -> Unit {
    override fun invoke(scopeReceiver: e0.g_2) {
        when (variant) {
            0 -> {
                val itemKey = ItemKeyLambda(state, 1)
                val itemScope = LazyItemsLambda(state, padding, style, onClick, content, changedBits, 0)
                // composableLambdaInstance with tracking on gives the row block a fixed identity
                // across recompositions. Each variant uses its own key.
                val itemContent = composableLambdaInstance(50277738, true, itemScope)
                e0.g_2.f(scopeReceiver, state.itemCount, itemKey, itemContent, 4)
            }
            else -> {
                val itemKey = ItemKeyLambda(state, 3)
                val itemScope = LazyItemsLambda(state, padding, style, onClick, content, changedBits, 1)
                val itemContent = composableLambdaInstance(-1896996839, true, itemScope)
                e0.g_2.f(scopeReceiver, state.itemCount, itemKey, itemContent, 4)
            }
        }
    }
}
