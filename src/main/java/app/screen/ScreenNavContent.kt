/*
 * Composes a screen's navigation host. invoke takes the start destination from the route and
 * builds a ScreenNavHost from every constructor value. It then hands the controller, the start
 * route and that host to z5_2.a as its builder.
 */
package app.screen

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.google.android.gms.internal.mlkit_vision_barcode.z5_2
import com.zoho.desk.platform.proto.app.ZPApp
import kotlin.jvm.functions.Function1

/** Navigation host content of a screen. */
class ScreenNavContent(
    private val arguments: Bundle,
    private val navState: androidx.compose.material3.Z0_2,
    private val navController: NavHostController,
    private val app: ZPApp,
    private val onBack: NavEvents,
    private val onForward: NavEvents,
    private val route: String,
    private val items: List<*>,
    private val entries: LinkedHashMap<*, *>,
    private val onNavigate: Function1<*, *>,
    private val onRoute: Function1<*, *>,
    private val presenter: p8.f_2,
) {

    /**
     * With route "orders/list/42" the start route is "orders"; a route with no slash is used
     * whole.
     */
    @Composable
    operator fun invoke() {
        // the first route segment is the start destination
        val startRoute = route.split("/").first()

        // A new ScreenNavHost is created on each recomposition and gets the full route, not only
        // the start segment.
        val contentComposable =
            ScreenNavHost(
                arguments,
                navState,
                navController,
                app,
                onBack,
                onForward,
                route,
                items,
                entries,
                onNavigate,
                onRoute,
                presenter
            )

        z5_2.a(
            navController,
            startRoute,
            builder = contentComposable
        )
    }
}
