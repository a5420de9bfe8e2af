/*
 * Forwards each NavEvent, with the fixed controller, path list and callback, to G0_2.f; kind is
 * never read.
 */
package app.screen

import com.google.android.gms.internal.mlkit_vision_barcode.G0_2

class NavigateFunction(
    val kind: Int,
    val navController: u2.n_2,
    val paths: List<Any?>,
    val onNavigate: (NavEvent) -> Unit,
) : Function1<NavEvent, Unit> {
    override operator fun invoke(event: NavEvent) {
        G0_2.f(navController, paths, event, onNavigate, null)
    }
}
