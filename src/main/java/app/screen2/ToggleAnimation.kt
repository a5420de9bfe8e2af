package app.screen2

import app.bridge.AnimatedValue
import app.bridge.AnimationSpecs
import app.ui.binding.ItemBinding

/**
 * Expands or collapses [target] and animates [progress] with
 * [AnimatedValue.animateTo], suspending until the animation completes.
 */
class ToggleAnimation(
    private val target: ItemBinding,
    private val expanded: Boolean,
    private val progress: AnimatedValue,
) {
    /**
     * Sets the expanded state, then animates progress to 0 when collapsing
     * or to 120 when expanding, unless it is already there.
     */
    suspend fun run() {
        // This is set before suspending, so the new state applies even if the animation is
        // cancelled.
        target.setExpanded(expanded)
        when {
            // Progress already at or past the target (0 or below when collapsing, 120 or above
            // when expanding) is left unchanged.
            !expanded && progress.value > 0f ->
                progress.animateTo(0f, AnimationSpecs.create(300))
            expanded && progress.value < 120f ->
                progress.animateTo(120f, AnimationSpecs.create(200))
        }
    }
}
