/*
 * Turns a scrollable state of any supported type into a suspend function of two ints that moves
 * it, choosing the scroll call by the state's runtime type.
 */
package app.ui.compose2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.pager.PagerState

// kind 0 jumps to the target position, any other kind animates to it.
class AnimateScrollSuspendLambda(val scrollableState: ScrollableState?, val kind: Int) : suspend (Int, Int) -> Unit {
  /**
   * Lazy lists and grids read x as the item index and y as the offset within that item.
   * ScrollState uses only y, as a pixel position, and PagerState uses only x, as the page. A null
   * state or any other type does nothing.
   */
  override suspend fun invoke(x: Int, y: Int) {
    val state = scrollableState
    when (kind) {
      0 -> {
        if (state is LazyListState) {
          state.scrollToItem(x, y)
        } else if (state is LazyGridState) {
          state.scrollToItem(x, y)
        } else if (state is ScrollState) {
          state.scrollTo(y)
        } else if (state is PagerState) {
          state.scrollToPage(x)
        }
      }
      else -> {
        if (state is LazyListState) {
          state.animateScrollToItem(x, y)
        } else if (state is LazyGridState) {
          state.animateScrollToItem(x, y)
        } else if (state is ScrollState) {
          state.animateScrollTo(y)
        } else if (state is PagerState) {
          state.animateScrollToPage(x)
        }
      }
    }
  }
}
