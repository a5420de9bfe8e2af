/*
 * Resolves navigation transitions from per-destination animations, or notifies and clears result
 * listeners, depending on variant. Variants 0 to 3 use transitionOf to find the NavigationPath for
 * a back-stack entry and take its enter, exit, popEnter or popExit transition. If nothing matches,
 * they fall back to a default transition. Any other variant reads navigationPaths as a list of
 * ScreenListenerImpl.
 */
package app.screen

import animation.NavHostScope
import async.ScreenListenerImpl
import com.zoho.desk.platform.proto.navigation.NavigationPath
import com.zoho.desk.platform.proto.ui.item.NavigationAnimation
import com.zoho.desk.platform.proto.ui.item.NavigationTransition
import navigation.BackStackEntry

class NavTransitionResolver(
    val variant: Int,
    val navigationPaths: MutableList<Any?>,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (variant) {
        0 -> {
            // Entering transitions (variants 0 and 2) read the target entry, and exiting ones (1
            // and 3) read the initial entry.
            val entry = (p1 as NavHostScope).targetState() as BackStackEntry
            val transition = transitionOf(entry) { it.enter }
            NavigationTransitions.toEnterTransition(transition) ?: NavigationTransitions.defaultEnterTransition
        }
        1 -> {
            val entry = (p1 as NavHostScope).initialState() as BackStackEntry
            val transition = transitionOf(entry) { it.exit }
            NavigationTransitions.toExitTransition(transition) ?: NavigationTransitions.fallbackExit
        }
        2 -> {
            val entry = (p1 as NavHostScope).targetState() as BackStackEntry
            val transition = transitionOf(entry) { it.popEnter }
            NavigationTransitions.toEnterTransition(transition) ?: NavigationTransitions.defaultEnterTransition
        }
        3 -> {
            val entry = (p1 as NavHostScope).initialState() as BackStackEntry
            val transition = transitionOf(entry) { it.popExit }
            NavigationTransitions.toExitTransition(transition) ?: NavigationTransitions.fallbackExit
        }
        else -> {
            val result = p1 as Boolean
            // Loops over a copy and clears afterwards, so each listener present at the call
            // receives the Boolean once.
            for (listener in navigationPaths.toList()) {
                (listener as ScreenListenerImpl).onResult(result)
            }
            navigationPaths.clear()
        }
    }

    private fun transitionOf(
        entry: BackStackEntry,
        pick: (NavigationAnimation) -> NavigationTransition?,
    ): NavigationTransition? {
        // Matches by route: a destination route "home" selects the first path whose navigationId
        // is "home". With no match, or no animation, the result is null and the caller uses its
        // fallback.
        val navPath = navigationPaths.firstOrNull {
            (it as NavigationPath).navigationId == entry.destination.route
        } as NavigationPath?
        val animation = navPath?.animation ?: return null
        return pick(animation)
    }
}
