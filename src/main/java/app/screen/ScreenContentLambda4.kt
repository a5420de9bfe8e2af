/*
 * Composable two-argument lambda with two modes fixed by the constructor used. Mode 0 provides a
 * layout direction as a composition local and renders `ScreenHostContentLambda` inside it. Mode 1
 * renders a drawer screen through `U4_2.b`. It picks a start destination from the route, merges
 * back-stack arguments with the extra bundle, and wraps navigation and back-press callbacks for
 * the drawer branch. The shared fields are typed loosely and hold different types per mode, and
 * `invoke` casts them back according to `mode`.
 */
package app.screen

import android.os.Bundle
import androidx.compose.ui.unit.LayoutDirection
import com.google.android.gms.internal.mlkit_vision_barcode.U4_2
import com.zoho.desk.platform.proto.app.ZPApp
import com.zoho.desk.platform.proto.navigation.NavigationPath
import com.zoho.desk.platform.proto.screen.ZPDrawerScreen
import com.zoho.desk.platform.proto.screen.ZPScreen
import java.io.Serializable
import java.util.LinkedHashMap
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Lambda

class ScreenContentLambda4 : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * 0 for the layout-direction constructor and 1 for the drawer constructor. `invoke` treats any
     * value other than 0 as the drawer case.
     */
    val mode: Int
    /**
     * Holds a `LayoutDirection` in mode 0 and a `ZPDrawerScreen` in mode 1.
     */
    val subject: Serializable
    val navController: u2.D_2
    val route: String
    /**
     * Holds a `LinkedHashMap` in mode 0 and a `NavigationPath` in mode 1.
     */
    val params: Serializable
    val app: ZPApp
    val leadingSlot: ScreenSlot
    val trailingSlot: ScreenSlot
    /**
     * Holds a `p8.f_2` in mode 0 and a back-stack entry (`u2.h_2`) in mode 1. `screenState`
     * likewise holds a `Z0_2` or a `ZPScreen`.
     */
    val dataSource: Any?
    val screenState: Any?
    val items: List<*>
    val onNavigate: FunctionReferenceImpl
    val onBackPress: FunctionReferenceImpl
    val bundle: Bundle?

    constructor(
        direction: LayoutDirection,
        navController: u2.D_2,
        route: String,
        params: LinkedHashMap<*, *>,
        app: ZPApp,
        leadingSlot: ScreenSlot,
        trailingSlot: ScreenSlot,
        dataSource: p8.f_2,
        screenState: androidx.compose.material3.Z0_2,
        items: List<*>,
        onNavigate: Function1<*, *>,
        onBackPress: Function1<*, *>,
        bundle: Bundle?,
    ) : super(2) {
        this.mode = 0
        this.subject = direction
        this.navController = navController
        this.route = route
        this.params = params
        this.app = app
        this.leadingSlot = leadingSlot
        this.trailingSlot = trailingSlot
        this.dataSource = dataSource
        this.screenState = screenState
        this.items = items
        // Both callbacks must be `FunctionReferenceImpl` instances, or the constructor throws
        // `ClassCastException`.
        this.onNavigate = onNavigate as FunctionReferenceImpl
        this.onBackPress = onBackPress as FunctionReferenceImpl
        this.bundle = bundle
    }

    constructor(
        drawerScreen: ZPDrawerScreen,
        route: String,
        path: NavigationPath,
        backStackEntry: u2.h_2,
        bundle: Bundle?,
        app: ZPApp,
        screen: ZPScreen,
        leadingSlot: ScreenSlot,
        trailingSlot: ScreenSlot,
        navController: u2.D_2,
        items: List<*>,
        onNavigate: Function1<*, *>,
        onBackPress: Function1<*, *>,
    ) : super(2) {
        this.mode = 1
        this.subject = drawerScreen
        this.route = route
        // The navigation path is stored in `params`, and its `navigationId` is later compared with
        // the route's first segment.
        this.params = path
        this.dataSource = backStackEntry
        this.bundle = bundle
        this.app = app
        this.screenState = screen
        this.leadingSlot = leadingSlot
        this.trailingSlot = trailingSlot
        this.navController = navController
        this.items = items
        this.onNavigate = onNavigate as FunctionReferenceImpl
        this.onBackPress = onBackPress as FunctionReferenceImpl
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.mode) {
            0 -> {
                val composer = p1 as u0.m_2
                // Nothing changed and the composer may skip this group.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as u0.p_2).A()) {
                    (composer as u0.p_2).N()
                } else {
                    // The stored `LayoutDirection` is bound to its composition local for
                    // everything rendered inside.
                    val provided = c1.p0.l.a(this.subject as LayoutDirection)
                    u0.d_2.a(
                        provided,
                        C0.h_2.b(
                            -630886518,
                            ScreenHostContentLambda(
                                bundle,
                                screenState as androidx.compose.material3.Z0_2,
                                navController,
                                app,
                                leadingSlot,
                                trailingSlot,
                                route,
                                items,
                                params as LinkedHashMap<*, *>,
                                onNavigate as Function1<*, *>,
                                onBackPress as Function1<*, *>,
                                dataSource as p8.f_2
                            ),
                            composer
                        ),
                        composer,
                        56
                    )
                }
                return Unit
            }
            else -> {
                val composer = p1 as u0.m_2
                // Same skip test as mode 0: when the flag bits masked by `0xb` equal 2 and `A`
                // allows it, `N` skips the group.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as u0.p_2).A()) {
                    (composer as u0.p_2).N()
                } else {
                    val paths: List<NavigationPath> = (this.subject as ZPDrawerScreen).paths
                    val str = this.route
                    // The last route segment is the start destination when the route points into this drawer path.
                    val value = if (str.contains("/", false) && str.split("/").first() == (this.params as NavigationPath).navigationId) str.split("/").last() else null
                    var arguments: Bundle? = (this.dataSource as u2.h_2).a()
                    val extras = this.bundle
                    // When the back-stack entry has arguments, the extras are copied into them,
                    // and extras with the same key replace existing values. Otherwise the extras
                    // are used as they are and may be null.
                    if (arguments != null) {
                        arguments.putAll(extras ?: Bundle())
                    } else {
                        arguments = extras
                    }
                    val navigate = NavigateReference(navController, items, onNavigate as Function1<*, *>, 3)
                    // The value 3 sends back presses to `DrawerNavHost.performBackPress`.
                    val backPress = BackPressReference(navController, onBackPress as Function1<*, *>, 3)
                    U4_2.b(app, screenState as ZPScreen, paths, value, navigate, arguments, leadingSlot, trailingSlot, backPress, composer, 19137096)
                }
                return Unit
            }
        }
    }
}
