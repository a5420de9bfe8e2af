/*
 * Turns a SwipeState into a Boolean check that compares its current offset with its anchor value;
 * kind picks which sign of the anchor counts.
 */
package app.ui.compose2

import app.state.SwipeState

class ScrollEndCheck(
    private val scrollState: SwipeState,
    private val kind: Int
) : () -> Boolean {

    // true once the offset sits exactly on the non-zero anchor (kind 0: on its negative side)
    override fun invoke(): Boolean {
        // Any kind other than 0, including negatives, takes the unmirrored branch.
        return when (kind) {
            0 -> {
                val lambdaSwipeState: SwipeState = scrollState
                val floatValue = (lambdaSwipeState.offset.current() as Number).toFloat()
                val anchor = lambdaSwipeState.anchor
                // Equality is exact: an anchor of 120 matches only an offset of -120.0 here, not
                // -119.99, and an anchor of 0 always gives false.
                floatValue == -(anchor.value as Number).toFloat() && (anchor.value as Number).toFloat() != 0.0f
            }
            else -> {
                val lambdaSwipeState: SwipeState = scrollState
                val floatValue = (lambdaSwipeState.offset.current() as Number).toFloat()
                val anchor = lambdaSwipeState.anchor
                floatValue == (anchor.value as Number).toFloat() && (anchor.value as Number).toFloat() != 0.0f
            }
        }
    }

}
