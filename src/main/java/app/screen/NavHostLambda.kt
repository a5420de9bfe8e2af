/*
 * Each call passes the received u2.B_2 to Q4_2.b, together with the stored app, graph paths,
 * screens, callbacks, routes, saved Bundle and controller, plus the constants 0f and 4096.
 */
package app.screen

import android.os.Bundle

import com.google.android.gms.internal.mlkit_vision_barcode.Q4_2
import com.zoho.desk.platform.proto.app.ZPApp
import com.zoho.desk.platform.proto.navigation.ZPNavigationGraph

class NavHostLambda(
    val navigationGraph: ZPNavigationGraph,
    val primaryAction: u0.a0_2<*>,
    val secondaryAction: u0.a0_2<*>,
    val app: ZPApp,
    val screens: List<*>,
    val onNavigateUp: ActionCallback3,
    val onNavigateTo: ActionCallback3,
    val onLaunch: NavCallbackLambda,
    val startRoute: String,
    val savedState: Bundle,
    val navHostController: u2.D_2,
    val initialRoute: String,
    val onReady: NavCallbackLambda,
) : Function1<u2.B_2, Unit> {
    override operator fun invoke(navHost: u2.B_2) {
        // primaryAction and secondaryAction are read at each call, so the latest stored values are
        // used; a value that is not a function makes the cast throw.
        Q4_2.b(
            navHost,
            app,
            navigationGraph.paths,
            screens,
            onNavigateUp,
            onNavigateTo,
            primaryAction.value as () -> Unit,
            secondaryAction.value as () -> Unit,
            onLaunch,
            startRoute,
            savedState,
            navHostController,
            initialRoute,
            0f,
            onReady,
            4096
        )
    }
}
