/*
 * Forwards a navigation event to G0_2.f along with the bound controller, item list and onNavigate.
 * The mode fixed at construction decides whether the fifth argument is null or the value G0_2.j
 * returns for the controller.
 */
package app.screen

import androidx.navigation.NavHostController
import com.google.android.gms.internal.mlkit_vision_barcode.G0_2
import kotlin.jvm.functions.Function1

/** Navigates on the bound controller, optionally resolving its parent controller first. */
class NavigateOnParentRef(
    @JvmField val navController: NavHostController,
    private val items: List<*>,
    private val onNavigate: Function1<*, *>,
    private val mode: Int,
) : Function1<NavEvent, Unit> {

    override fun invoke(navigation: NavEvent) {
        val parentController: u2.G_2

        when (mode) {
            // Modes 0, 1 and 2 pass null as the last argument and never call G0_2.j.
            0, 1, 2 -> {
                G0_2.f(
                    navController,
                    items,
                    navigation,
                    onNavigate,
                    null
                )
            }

            // Modes 3 and 4 and every other value, negatives included, act the same way: G0_2.j
            // runs on the controller before each G0_2.f call.
            3, 4 -> {
                val currentRef = G0_2.j(navController)
                G0_2.f(
                    navController,
                    items,
                    navigation,
                    onNavigate,
                    currentRef
                )
            }

            else -> {
                parentController = G0_2.j(navController)

                G0_2.f(
                    navController,
                    items,
                    navigation,
                    onNavigate,
                    parentController
                )
            }
        }
    }
}
