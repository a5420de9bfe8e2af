/*
 * Registers navigation destinations on the builder it receives, turning each entry of pathsByGraph
 * into either a single destination or a nested graph. A list with exactly one path becomes one
 * destination whose content is a drawer screen or a normal screen, depending on what U4_2.a
 * resolves for the path. Any other list becomes a nested graph whose start destination comes from
 * startRoute or from the first path, is filled by Q4_2.b, and is appended to builder.i. The
 * constructor only stores its arguments, and invoke reads them later. The companion's navigateTo
 * decides whether a route goes to the controller or to a fallback callback.
 */
package app.screen

import android.os.Bundle
import com.google.android.gms.internal.mlkit_vision_barcode.G0_2
import com.google.android.gms.internal.mlkit_vision_barcode.Q4_2
import com.google.android.gms.internal.mlkit_vision_barcode.U4_2
import com.google.android.gms.internal.mlkit_vision_barcode.x5_2
import com.zoho.desk.platform.proto.app.ZPApp
import com.zoho.desk.platform.proto.navigation.NavigationPath
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Lambda
import utils.StringUtils

/**
 * Builds the navigation graph for the screen host.
 */
class NavHostBuilderLambda(
    changed: Int,
    handler: ScreenHandler,
    parentHandler: ScreenHandler,
    arguments: Bundle,
    app: ZPApp,
    startRoute: String,
    pathsByGraph: LinkedHashMap<*, *>,
    routes: List<*>,
    onFinish: Function0<*>,
    onDismiss: Function0<*>,
    navigateRef: Function1<*, *>,
    backRef: Function1<*, *>,
    insetState: u0.a0_2<*>,
    navController: u2.D_2,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    @JvmField val pathsByGraph: LinkedHashMap<*, *> = pathsByGraph
    @JvmField val app: ZPApp = app
    @JvmField val startRoute: String = startRoute
    @JvmField val insetState: u0.a0_2<*> = insetState
    @JvmField val arguments: Bundle = arguments
    @JvmField val handler: ScreenHandler = handler
    @JvmField val parentHandler: ScreenHandler = parentHandler
    @JvmField val navController: u2.D_2 = navController
    @JvmField val routes: List<*> = routes
    /**
     * navigateRef and backRef are cast to FunctionReferenceImpl here, so any other Function1
     * implementation fails with ClassCastException at construction rather than at build time.
     */
    @JvmField val navigateRef: FunctionReferenceImpl = navigateRef as FunctionReferenceImpl
    @JvmField val backRef: FunctionReferenceImpl = backRef as FunctionReferenceImpl
    @JvmField val onFinish: Function0<*> = onFinish
    @JvmField val onDismiss: Function0<*> = onDismiss
    /**
     * Only the normal-screen branch uses changed; it is passed on to NormalScreenContent.
     */
    @JvmField val changed: Int = changed

    override fun invoke(p1: Any?): Any? {
        // The caller must pass a u2.B_2. Destinations and nested graphs are added to it as a side
        // effect, and invoke always returns Unit.
        val builder = p1 as u2.B_2
        for (entry in pathsByGraph.entries) {
            val size = (entry.value as List<*>).size
            // A size of one means a top-level destination. Every other size, zero included, takes
            // the nested-graph branch.
            if (size == 1) {
                val path = (entry.value as List<*>).first() as NavigationPath
                val screen = U4_2.a(path.toScreen, app.appId)
                // If U4_2.a finds no screen for toScreen and the app id, nothing is registered for
                // this path.
                if (screen != null) {
                    val drawerScreen = screen.drawerScreen
                    // A drawer screen wins over a normal screen. If the screen has neither, the
                    // path is skipped.
                    if (drawerScreen != null) {
                        val navigationId = path.navigationId
                        val navArguments = G0_2.e(app.appId, path)
                        val drawerContent = DrawerScreenContent(
                            insetState,
                            drawerScreen,
                            startRoute,
                            path,
                            arguments,
                            app,
                            screen,
                            handler,
                            parentHandler,
                            navController,
                            routes,
                            navigateRef as Function1<*, *>,
                            backRef as Function1<*, *>
                        )
                        x5_2.e(builder, navigationId, navArguments, C0.g_2(2021678046, drawerContent, true))
                    } else if (screen.normalScreen != null) {
                        val navigationId = path.navigationId
                        val navArguments = G0_2.e(app.appId, path)
                        val normalContent = NormalScreenContent(
                            insetState,
                            path,
                            arguments,
                            app,
                            routes,
                            onFinish,
                            onDismiss,
                            handler,
                            parentHandler,
                            changed,
                            navController,
                            navigateRef as Function1<*, *>,
                            backRef as Function1<*, *>
                        )
                        x5_2.e(builder, navigationId, navArguments, C0.g_2(211709448, normalContent, true))
                    }
                }
            } else {
                val paths = entry.value as List<*>
                // Map keys must be Strings, because the graph route is taken from the key by a
                // cast.
                val graphRoute = entry.key as String
                // A start route of the form "graph/destination" selects the start destination of its graph.
                val startDestination =
                    if (startRoute.contains("/") && startRoute.split("/").first() == entry.key) {
                        startRoute.split("/").last()
                    } else {
                        (paths.first() as NavigationPath).navigationId
                    }
                val graphBuilder = u2.B_2(builder.g, startDestination, graphRoute)
                // graphStartRoute follows the same rule as startDestination and is handed to
                // Q4_2.b.
                val graphStartRoute =
                    if (startRoute.contains("/") && startRoute.split("/").first() == entry.key) {
                        startRoute.split("/").last()
                    } else {
                        (paths.first() as NavigationPath).navigationId
                    }
                // The inset value is read once, when invoke runs, from the state's current value.
                val inset = (insetState.value as t1.e_2).a
                // Keeps only the paths whose presentation style is FULL_SCREEN, in their original
                // order. Q4_2.b gets both this subset and the full list.
                val fullScreenPaths = ArrayList<Any?>()
                for (item in paths) {
                    if ((item as NavigationPath).presentationStyle == NavigationPath.PresentationStyle.FULL_SCREEN) {
                        fullScreenPaths.add(item)
                    }
                }
                Q4_2.b(
                    graphBuilder,
                    app,
                    paths,
                    fullScreenPaths,
                    handler,
                    parentHandler,
                    onFinish,
                    onDismiss,
                    NavigateLambda(navController, routes, navigateRef as Function1<*, *>, 5),
                    graphStartRoute,
                    arguments,
                    navController,
                    null,
                    inset,
                    BackLambda(navController, backRef as Function1<*, *>, 5),
                    2048
                )
                // The graph is built only after Q4_2.b has populated graphBuilder. Because a
                // LinkedHashMap iterates in insertion order, nested graphs are added in the map's
                // insertion order.
                builder.i.add(graphBuilder.a())
            }
        }
        return Unit
    }

    companion object {
        @JvmStatic
        fun navigateTo(navController: u2.D_2, onNavigate: Function1<String, *>, route: String) {
            if (navController.k() == null) {
                onNavigate.invoke(route)
            } else if (StringUtils.isEmpty(route)) {
                navController.n()
            } else if (!u2.n_2.p(navController, route, false)) {
                onNavigate.invoke(route)
            }
        }
    }
}
