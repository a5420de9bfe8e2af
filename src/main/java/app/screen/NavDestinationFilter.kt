/*
 * Serves as one of two navigation callbacks, chosen by mode. Mode 0 sets navigation options: it
 * pops up to the id that a5_2.b returns for the graph, copies saveState from PopUpToConfig, and
 * turns on single-top launch and state restore. Any other mode tests whether a destination's id is
 * missing from the holder's back-stack map.
 */
package app.screen

import com.google.android.gms.internal.mlkit_vision_barcode.a5_2
import kotlin.jvm.internal.Lambda
import navigation.NavControllerHolder
import navigation.NavDestination
import navigation.NavOptionsScope
import navigation.PopUpToScope

internal class NavDestinationFilter(
    private val navGraph: NavControllerHolder,
    private val mode: Int,
) : Lambda<Any?>(1),
    Function1<Any?, Any?> {
    override fun invoke(target: Any?): Any? =
        when (mode) {
            0 -> {
                val navOptionsBuilder = target as NavOptionsScope
                val screenId = navGraph.graph
                val startId = a5_2.b(screenId).id
                val popUpConfig = PopUpToConfig
                // saveState is taken from a fresh PopUpToScope after PopUpToConfig has filled it
                // in, so that config decides whether state is saved.
                navOptionsBuilder.popUpToId = startId
                val popUpScope = PopUpToScope()
                popUpConfig.invoke(popUpScope)
                navOptionsBuilder.saveState = popUpScope.saveState
                navOptionsBuilder.launchSingleTop = true
                navOptionsBuilder.restoreState = true
                Unit
            }

            1 -> {
                val dest = target as NavDestination
                // Returns true for a destination with no back-stack entry yet and false for one
                // already present; the target must be a NavDestination, or the cast throws.
                navGraph.backStackMap.containsKey(dest.id).not()
            }

            else -> {
                val dest = target as NavDestination
                navGraph.backStackMap.containsKey(dest.id).not()
            }
        }
}
