/*
 * Supplies the body for one navigation destination: for each back stack entry it provides the
 * current navigation-state value through a composition local and renders a ScreenRouteContent
 * inside that scope. Every captured argument is forwarded unchanged, with the entry inserted as
 * the second argument, so each destination receives the same app, bundle, item list, callbacks,
 * flags and controller.
 */
package app.screen

import android.os.Bundle
import com.zoho.desk.platform.proto.app.ZPApp
import com.zoho.desk.platform.proto.navigation.NavigationPath
import app.compose.lambdas.ComposableLambdas
import kotlin.jvm.internal.Lambda
import navigation.BackStackEntry
import navigation.NavigationController
import runtime.Composables
import runtime.Composer
import runtime.MutableValue
import animation.AnimatedScope

internal class NavComposableContent(
    private val mapComposableChildrenSnapshot: MutableValue,
    private val sameNavigationPathOrItems: NavigationPath,
    private val bundle: Bundle,
    private val app: ZPApp,
    private val items: List<*>,
    private val updateMainScreen: Function0<*>,
    private val preloadingScreen: Function0<*>,
    private val createOverlayScreenRouteInfo: ActionCallback3,
    private val removeOutputItemEntry: ActionCallback3,
    private val changedFlags: Int,
    private val navController: NavigationController,
    private val launchUrl: Function1<*, *>,
    private val setSafeKey: Function1<*, *>
) : Lambda<Unit>(4), Function4<AnimatedScope, BackStackEntry, Composer?, Int, Unit> {
    override fun invoke(
        composable: AnimatedScope,
        it: BackStackEntry,
        ref: Composer?,
        i: Int
    ) {
        // The snapshot value is read each time invoke runs, so the provided value is whatever the
        // shared state holds when this entry composes.
        val provided = ScreenLocals.navigationState.provides(mapComposableChildrenSnapshot.value)
        // The route content is passed through ComposableLambdas.rememberLambda with a fixed key
        // and the same composer that provideLocal receives.
        Composables.provideLocal(
            provided,
            ComposableLambdas.rememberLambda(
                1065644744,
                ScreenRouteContent(
                    sameNavigationPathOrItems,
                    it,
                    bundle,
                    app,
                    items,
                    updateMainScreen,
                    preloadingScreen,
                    createOverlayScreenRouteInfo,
                    removeOutputItemEntry,
                    changedFlags,
                    navController,
                    launchUrl,
                    setSafeKey
                ),
                ref
            ),
            ref,
            56
        )
    }
}
