package app.ui.compose

import app.animation.SpringAnimationSpec
import app.foundation.ScrollState
import app.snapshot.FontMap
import app.unit.Density

/**
 * Suspending block: sums the stored heights of the first [count] indexed children and animates
 * the scroll state to that offset.
 */
class IndexedSumSuspendLambda(
    val repository: Density,
    val flow: ScrollState,
    val count: Int,
    val map: FontMap,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(p1: Any?) {
        var sum = 0
        for (index in 0 until count) {
            // Indices missing from map count as zero; count 3 with 10 at index 0 and 20 at index 2
            // sums to 30.
            val last = map[index] ?: 0
            sum += last
        }
        flow.animateScrollTo(sum, SpringAnimationSpec(null, 7))
    }
}
