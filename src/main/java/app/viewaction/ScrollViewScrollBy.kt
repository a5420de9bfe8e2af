/*
 * Scroll-view action that scrolls by an offset; animateScrollBy acts only when its key matches
 * this action's key, and animates only when the duration is positive.
 */
package app.viewaction

data class ScrollViewScrollBy(
    val scrollViewKey: String,
    val scrollOffset: Float,
    val animationDuration: Float
): UiAction() {

    suspend fun animateScrollBy(
        scrollViewKey: String?,
        onScroll: suspend (Float) -> Unit,
        animate: suspend (Float, Float) -> Unit
    ) {
        // A null key never matches, so the call then does nothing.
        if (this@ScrollViewScrollBy.scrollViewKey != scrollViewKey) return

        // A duration of zero or less, such as 0f, skips animation and passes the offset straight
        // to onScroll.
        if (this.animationDuration > 0) {
            animate.invoke(this.scrollOffset, this.animationDuration)
        } else {
            onScroll.invoke(this.scrollOffset)
        }
    }

    override fun toString(): String =
        "ScrollBy(scrollViewKey=$scrollViewKey, scrollOffset=$scrollOffset, animationDuration=$animationDuration)"

}
