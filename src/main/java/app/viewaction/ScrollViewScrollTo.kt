/*
 * Scroll-view action that moves to an offset; animateScrollTo ignores other view keys and passes
 * the offset, truncated to Int, to the animator or to the direct setter.
 */
package app.viewaction

import app.ui.compose.AnimateProgressCoroutine
import app.ui.compose.SliderValueAdapter

data class ScrollViewScrollTo(
    val scrollViewKey: String,
    val scrollOffset: Float,
    val animationDuration: Float
): UiAction() {

    suspend fun animateScrollTo(
        scrollViewKey: String?,
        onScroll: SliderValueAdapter,
        animate: AnimateProgressCoroutine
    ) {
        if (this@ScrollViewScrollTo.scrollViewKey != scrollViewKey) return

        // Only a duration above 0 animates; otherwise the offset is applied at once.
        if (this.animationDuration > 0) {
            // The Float-to-Int conversion drops the fraction, so an offset of 12.9f becomes 12.
            animate.invoke(this.scrollOffset.toInt(), this.animationDuration)
        } else {
            onScroll.invoke(this.scrollOffset.toInt())
        }
    }

    override fun toString(): String =
        "ScrollTo(scrollViewKey=$scrollViewKey, scrollOffset=$scrollOffset, animationDuration=$animationDuration)"

}
