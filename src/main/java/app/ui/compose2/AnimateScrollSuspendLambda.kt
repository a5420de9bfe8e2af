package app.ui.compose2

import androidx.compose.foundation.MutatePriority
import animation.DefaultAnimationSpec
import gestures.ScrollExtensions
import gestures.ScrollableState
import lazygrid.GridLayoutInfo
import lazygrid.GridScrollToItemLambda
import lazygrid.LazyGridState
import lazylayout.AnimateScrollToItemLambda
import lazylayout.LazyAnimateScroll
import lazylist.LazyListState
import lazylist.ListLayoutInfo
import lazylist.ListScrollToItemLambda
import pager.PagerState
import scroll.ScrollState

// kind 0 jumps to the target position, any other kind animates to it.
class AnimateScrollSuspendLambda(val scrollableState: ScrollableState?, val kind: Int) : suspend (Int, Int) -> Unit {
  /**
   * For lazy lists and grids `x` is the item index and `y` the offset. ScrollState uses only `y`,
   * PagerState only `x`, and other state types do nothing.
   */
  override suspend fun invoke(x: Int, y: Int) {
    val state = scrollableState
    when (kind) {
      0 -> {
        if (state is LazyListState) {
          state.scroll(MutatePriority.Default, ListScrollToItemLambda(state, x, y, null))
        } else if (state is LazyGridState) {
          state.scroll(MutatePriority.Default, GridScrollToItemLambda(state, x, y, null))
        } else if (state is ScrollState) {
          // Scrolls by the difference from the current value, so the result lands on `y`. For
          // example, at 40 with `y` = 100 it scrolls by 60.
          ScrollExtensions.scrollBy(state, y - state.valueState.intValue)
        } else if (state is PagerState) {
          PagerState.scrollToPage(state, x)
        }
      }
      else -> {
        if (state is LazyListState) {
          val density = (state.layoutInfoState.value as ListLayoutInfo).density
          val distanceThreshold = LazyAnimateScroll.distanceThreshold
          val scroller = state.animatedScroller
          // The list passes a fixed 100 where the grid passes slots per line times 100.
          scroller.runScroll(AnimateScrollToItemLambda(x, density, scroller, y, 100, null))
        } else if (state is LazyGridState) {
          // Example: 3 slots per line gives 300.
          val itemCountLimit = (state.layoutInfoState.value as GridLayoutInfo).slotsPerLine * 100
          val density = (state.layoutInfoState.value as GridLayoutInfo).density
          val distanceThreshold = LazyAnimateScroll.distanceThreshold
          val scrollScope = state.animateScrollScope
          val animation = AnimateScrollToItemLambda(x, density, scrollScope, y, itemCountLimit, null)
          (scrollScope.state as LazyGridState).scroll(MutatePriority.Default, animation)
        } else if (state is ScrollState) {
          val saver = ScrollState.saver
          // Other types animate by item or page, but ScrollState animates to the absolute position
          // `y`.
          state.animateScrollTo(y, DefaultAnimationSpec(null, 7))
        } else if (state is PagerState) {
          PagerState.animateScrollToPage(state, x)
        }
      }
    }
  }
}
