/*
 * Provides one of four animation callbacks, chosen by branch. Branches 0 and 2 map a Transition to
 * the fade or zoom animation spec. Branch 1 and any value above 2 map an EnterExitState to a fade
 * alpha or zoom scale. Each reads the enter transition's animations while entering and the exit
 * transition's while exiting, falling back to TransitionFactory.defaultSpec or 1f when that
 * animation is null.
 */
package animation

import androidx.compose.animation.EnterExitState
import app.bridge.Transition

class VisibilityTransitionLambda(
    val enterTransition: EnterTransition,
    val exitTransition: ExitTransition,
    val branch: Int
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (branch) {
            0 -> {
                // Fade spec lambda: transition -> fade animation spec
                val transition = arg as Transition
                // Only PreEnter to Visible takes the enter spec and only Visible to PostExit takes
                // the exit spec; any other pair of states falls through to the default spec.
                when {
                    transition.isTransitionBetween(EnterExitState.PreEnter, EnterExitState.Visible) -> {
                        enterTransition.animations.fade?.spec ?: TransitionFactory.defaultSpec
                    }
                    transition.isTransitionBetween(EnterExitState.Visible, EnterExitState.PostExit) -> {
                        exitTransition.animations.fade?.spec ?: TransitionFactory.defaultSpec
                    }
                    else -> TransitionFactory.defaultSpec
                }
            }
            1 -> {
                // Fade alpha lambda: enterExitState -> float
                val enterExitState = arg as EnterExitState
                when (enterExitState) {
                    EnterExitState.PreEnter -> enterTransition.animations.fade?.alpha ?: 1f
                    // Visible is always fully opaque, so the enter and exit alphas only set where
                    // the fade starts and ends.
                    EnterExitState.Visible -> 1f
                    EnterExitState.PostExit -> exitTransition.animations.fade?.alpha ?: 1f
                }
            }
            2 -> {
                val transition = arg as Transition
                when {
                    transition.isTransitionBetween(EnterExitState.PreEnter, EnterExitState.Visible) -> {
                        enterTransition.animations.zoom?.spec ?: TransitionFactory.defaultSpec
                    }
                    transition.isTransitionBetween(EnterExitState.Visible, EnterExitState.PostExit) -> {
                        exitTransition.animations.zoom?.spec ?: TransitionFactory.defaultSpec
                    }
                    else -> TransitionFactory.defaultSpec
                }
            }
            else -> {
                // Every branch value above 2 lands here and casts its argument to EnterExitState,
                // so the caller must pass a state, not a Transition.
                val enterExitState = arg as EnterExitState
                when (enterExitState) {
                    // A null zoom gives scale 1f, so the content keeps its full size at that
                    // state.
                    EnterExitState.PreEnter -> enterTransition.animations.zoom?.scale ?: 1f
                    EnterExitState.Visible -> 1f
                    EnterExitState.PostExit -> exitTransition.animations.zoom?.scale ?: 1f
                }
            }
        }
    }
}
