/*
 * Scrolls the state by the pixel amount in `duration`, using a tween whose length in milliseconds
 * comes from `targetValue`.
 */
package app.ui.compose

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy

suspend fun animateFloat(
    startValue: ScrollableState,
    duration: Float,
    targetValue: Float
) {
    // The fraction is truncated and there is no start delay, so 250.9 gives a 250 ms tween.
    val spec = tween<Float>(targetValue.toInt(), 0)
    startValue.animateScrollBy(duration, spec)
}
