/*
 * Supplies the content of one navigation route as a composable lambda, in one of two shapes fixed
 * by the constructor used. A bottom-bar route builds state, group and controller actions and hands
 * them, with the route's preselected path, to Y4_2.a. A drawer route reads an observed state and
 * wraps a DrawerScreenContent around the same arguments. Several fields are shared slots whose
 * type depends on kind, so invoke casts them back and relies on each constructor filling them
 * consistently.
 */
package app.screen

import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import com.google.android.gms.internal.mlkit_vision_barcode.Y4_2
import com.zoho.desk.platform.proto.app.ZPApp
import com.zoho.desk.platform.proto.navigation.NavigationPath
import com.zoho.desk.platform.proto.screen.ZPBottomBarScreen
import com.zoho.desk.platform.proto.screen.ZPDrawerScreen
import com.zoho.desk.platform.proto.screen.ZPScreen

/**
 * Content of a navigation route. Kind 0 renders a bottom-bar screen,
 * any other kind renders a drawer screen.
 */
class ScreenRouteContent : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    /**
     * Set to 0 by the bottom-bar constructor and to 1 by the drawer one; invoke treats every
     * nonzero value as drawer.
     */
    private val kind: Int

    // Bottom-bar screen for kind 0, observed state for the drawer kind.
    private val screenOrState: Any
    /**
     * Checked against navigationPath.navigationId in the bottom-bar branch and passed on unchanged
     * in the drawer branch.
     */
    private val route: String
    private val navigationPath: NavigationPath
    private val app: ZPApp
    private val screen: ZPScreen
    private val firstHandler: ScreenHandler
    private val secondHandler: ScreenHandler

    // Coroutine scope for kind 0, drawer screen for the drawer kind.
    private val scopeOrDrawer: Any

    // Material state for kind 0, saved bundle for the drawer kind.
    private val stateOrBundle: Any?
    private val navController: u2.D_2
    private val navigationGroups: List<*>
    private val onNavigate: Function1<Any?, Any?>
    private val onAction: Function1<Any?, Any?>

    /**
     * Bottom-bar constructor: the coroutine scope goes into scopeOrDrawer and the material state
     * into stateOrBundle, matching the casts in the kind 0 branch.
     */
    constructor(
        bottomBarScreen: ZPBottomBarScreen,
        route: String,
        navigationPath: NavigationPath,
        app: ZPApp,
        screen: ZPScreen,
        firstHandler: ScreenHandler,
        secondHandler: ScreenHandler,
        scope: p8.f_2,
        state: androidx.compose.material3.Z0_2,
        navController: u2.D_2,
        navigationGroups: List<*>,
        onNavigate: Function1<Any?, Any?>,
        onAction: Function1<Any?, Any?>
    ) {
        this.kind = 0
        this.screenOrState = bottomBarScreen
        this.route = route
        this.navigationPath = navigationPath
        this.app = app
        this.screen = screen
        this.firstHandler = firstHandler
        this.secondHandler = secondHandler
        this.scopeOrDrawer = scope
        this.stateOrBundle = state
        this.navController = navController
        this.navigationGroups = navigationGroups
        this.onNavigate = onNavigate
        this.onAction = onAction
    }

    /**
     * Drawer constructor: the observed state, drawer screen and bundle fill the shared slots that
     * the drawer branch casts back.
     */
    constructor(
        state: u0.a0_2<*>,
        drawerScreen: ZPDrawerScreen,
        route: String,
        navigationPath: NavigationPath,
        bundle: Bundle?,
        app: ZPApp,
        screen: ZPScreen,
        firstHandler: ScreenHandler,
        secondHandler: ScreenHandler,
        navController: u2.D_2,
        navigationGroups: List<*>,
        onNavigate: Function1<Any?, Any?>,
        onAction: Function1<Any?, Any?>
    ) {
        this.kind = 1
        this.screenOrState = state
        this.scopeOrDrawer = drawerScreen
        this.route = route
        this.navigationPath = navigationPath
        this.stateOrBundle = bundle
        this.app = app
        this.screen = screen
        this.firstHandler = firstHandler
        this.secondHandler = secondHandler
        this.navController = navController
        this.navigationGroups = navigationGroups
        this.onNavigate = onNavigate
        this.onAction = onAction
    }

    /**
     * Neither branch checks the changed flags, so both rebuild their action objects and call
     * through on every invocation.
     */
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        when (kind) {
            0 -> {
                // For navigationId "home", route "home/tickets" preselects "tickets". Routes
                // "home" or "inbox/tickets" give null, and "home/a/b" gives "b" because only the
                // last segment is kept.
                val paths = (screenOrState as ZPBottomBarScreen).paths
                // A route of the form "<navigationId>/<path>" preselects <path>.
                val selectedPath = if (route.contains("/") &&
                    route.split("/").first() == navigationPath.navigationId
                ) route.split("/").last() else null
                val scope = scopeOrDrawer as p8.f_2
                val state = stateOrBundle as androidx.compose.material3.Z0_2
                // Both state actions share one state and scope and differ only in their last
                // argument, 0 or 1.
                val firstStateAction = BottomBarStateAction(state, scope, 0)
                val secondStateAction = BottomBarStateAction(state, scope, 1)
                // The group and controller actions are created anew on each call around the same
                // controller and callbacks.
                val groupAction = NavigationGroupAction(navController, navigationGroups, onNavigate, 0)
                val navAction = NavControllerAction(navController, onAction, 0)
                Y4_2.a(
                    app,
                    paths,
                    selectedPath,
                    screen,
                    firstStateAction,
                    secondStateAction,
                    groupAction,
                    null,
                    firstHandler,
                    secondHandler,
                    navAction,
                    composer,
                    1073774664,
                    8,
                    260
                )
            }
            else -> {
                // The drawer branch reads the state's current value here and provides it through
                // ScreenLocals.localState to u0.d_2.a. The content of that call is a
                // DrawerScreenContent given this route's arguments and back stack entry.
                val providedValue = ScreenLocals.localState.a((screenOrState as u0.a0_2<*>).value)
                val drawerScreen = scopeOrDrawer as ZPDrawerScreen
                // The bundle may be null and is passed to DrawerScreenContent as is.
                val bundle = stateOrBundle as Bundle?
                u0.d_2.a(
                    providedValue,
                    C0.h_2.b(
                        -999325922,
                        DrawerScreenContent(
                            drawerScreen,
                            route,
                            navigationPath,
                            backStackEntry,
                            bundle,
                            app,
                            screen,
                            firstHandler,
                            secondHandler,
                            navController,
                            navigationGroups,
                            onNavigate,
                            onAction
                        ),
                        composer
                    ),
                    composer,
                    56
                )
            }
        }
    }
}
