package app.screen2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import app.fab2.AnimatedState
import app.ui.compose.ActionSuspendLambda2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Coroutine job run when a pull gesture ends.
 *
 * Past the 120px threshold the offset settles at the threshold, the state is marked as
 * refreshing and [onRefresh] is started; otherwise the offset animates back to rest.
 */
internal class PullRefreshAnimationJob(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val refreshState: AnimatedState,
    private val scope: CoroutineScope,
    private val onRefresh: ActionSuspendLambda2
) {
    suspend fun run() {
        // Release at or past 120px starts a refresh. For example, 150px settles back to 120 in
        // 200ms, and 80px returns to 0 in 300ms.
        if (animatable.value >= 120f) {
            animatable.animateTo(
                targetValue = 120f,
                animationSpec = tween(durationMillis = 200)
            )
            // animateTo suspends until it finishes, so the flag is set only after the offset has
            // settled.
            refreshState.setState(true)
            // onRefresh runs in its own IO coroutine, so run() returns without waiting for it.
            scope.launch(Dispatchers.IO) {
                onRefresh.invoke()
            }
        } else {
            animatable.animateTo(
                targetValue = 0f,
                animationSpec = tween(durationMillis = 300)
            )
        }
    }
}
