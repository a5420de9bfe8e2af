/*
 * Picks one way to render a screen from the layouts it defines. A drawer screen takes precedence,
 * then a bottom bar, and a normal screen is used only when neither of those was found. Each branch
 * gets the app, the callback capabilities and the arguments. Those arguments come from the back
 * stack entry, or from the initial arguments when the entry has none. Navigation moves and events
 * from each branch are forwarded to onNavigate and onEvent. The normal branch also gets the
 * navigation path's target screen, the extra paths and the back stack entry itself.
 */
package app.screen

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.O4_2
import com.google.android.gms.internal.mlkit_vision_barcode.U4_2
import com.google.android.gms.internal.mlkit_vision_barcode.Y4_2
import com.zoho.desk.platform.proto.app.ZPApp
import com.zoho.desk.platform.proto.navigation.NavigationPath
import com.zoho.desk.platform.proto.screen.ZPScreen
import navigation.BackStackEntry
import navigation.ZPNavHost

public class ScreenContent(
    private val screen: ZPScreen,
    private val screenId: String?,
    private val argsSource: BackStackEntry,
    private val initialArgs: Bundle?,
    private val app: ZPApp,
    private val firstCallbacks: ZPStateEventsEmit.Capability?,
    private val secondCallbacks: ZPStateEventsEmit.Capability?,
    private val navHost: ZPNavHost.Capability,
    private val dataList: List<ZPDataApi.Capability>,
    private val onNavigate: (ZPNavHost.MoveEvent) -> Unit,
    private val onEvent: (ZPEvents.Event) -> Unit,
    private val onBack: () -> Unit,
    private val onClose: () -> Unit,
    private val navigationPath: NavigationPath,
    private val extraPaths: List<NavigationPath>?,
    private val navigationId: String?,
) {

    @Composable
    public operator fun invoke() {
        val screen = screen
        // Set by the drawer or bottom-bar branch so the normal branch is skipped. For example, a
        // screen with both drawerScreen and normalScreen renders only the drawer.
        var screenFound = false
        screen.drawerScreen?.let {
            screenFound = true
            U4_2.b(
                app,
                screen,
                // the path that opens the drawer itself is not shown as an entry
                it.paths.filter { path -> path.navigationId != "openDrawer" },
                screenId.takeUnless { id -> id.isNullOrBlank() },
                {
                    onNavigate(it)
                },
                argsSource.args ?: initialArgs,
                firstCallbacks,
                secondCallbacks,
            ) { event ->
                onEvent(event)
            }
        }

        // A screen that has both a drawer and a bottom bar renders only the drawer.
        if (screen.drawerScreen == null) {
            screen.bottomBarScreen?.let {
                screenFound = true
                Y4_2.a(
                    app,
                    it.paths,
                    screenId.takeUnless { id -> id.isNullOrBlank() },
                    screen,
                    onBack,
                    onClose,
                    {
                        onNavigate(it)
                    },
                    argsSource.args ?: initialArgs,
                    firstCallbacks,
                    secondCallbacks,
                ) { event ->
                    onEvent(event)
                }
            }
        }

        // When argsSource.args is null, initialArgs is passed unmerged whatever the navigation id.
        if (!screenFound && screen.normalScreen != null) {
            O4_2.b(
                app,
                navigationPath.toScreen,
                extraPaths,
                // the initial arguments are merged in only when the path matches this navigation id
                argsSource.args?.apply {
                    // apply changes the back stack Bundle in place, so the merged values stay in
                    // argsSource.args. putAll lets initial values overwrite keys of the same name.
                    if (navigationId == navigationPath.navigationId) {
                        putAll(initialArgs ?: Bundle())
                    }
                } ?: initialArgs,
                {
                    onNavigate(it)
                },
                onBack,
                onClose,
                argsSource,
                firstCallbacks,
                secondCallbacks,
            ) { event ->
                onEvent(event)
            }
        }
    }
}
