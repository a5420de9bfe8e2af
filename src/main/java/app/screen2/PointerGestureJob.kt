package app.screen2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import app.fab2.AnimatedState
import app.ui.compose.ActionSuspendLambda2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Coroutine job for pointer gesture detection.
 *
 * State:
 * - enabled: the current refreshing flag; drags are only detected while it is false
 * - scope: CoroutineScope the animation jobs are launched in
 * - animatable: Animated value for pull offset
 * - state: AnimatedState for refresh indicator
 * - onRefresh: Callback when refresh triggered
 */
internal class PointerGestureJob(
    private val enabled: Boolean,
    private val scope: CoroutineScope,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val state: AnimatedState,
    private val onRefresh: ActionSuspendLambda2
) {
    suspend fun run(pointerInputScope: PointerInputScope) {
        if (!enabled) {
            // The drag callbacks do not suspend, so each one launches a coroutine in scope to
            // update animatable.
            pointerInputScope.detectVerticalDragGestures(
                onDragEnd = {
                    scope.launch { PullRefreshAnimationJob(animatable, state, scope, onRefresh).run() }
                },
                onDragCancel = {
                    scope.launch { FloatAnimateJob(animatable, 0f, 1).run() }
                },
                onVerticalDrag = { _, dragAmount ->
                    scope.launch { FloatAnimateJob(animatable, animatable.value + dragAmount, 0).run() }
                }
            )
        }
    }
}
