package app.screen2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * Coroutine job that snaps [animatable] to [target]; both modes behave the same.
 */
internal class FloatAnimateJob(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val target: Float,
    private val mode: Int
) {
    suspend fun run() {
        when (mode) {
            // snapTo jumps straight to target and cancels any animation still running on
            // animatable.
            0 -> animatable.snapTo(target)
            else -> animatable.snapTo(target)
        }
    }
}
