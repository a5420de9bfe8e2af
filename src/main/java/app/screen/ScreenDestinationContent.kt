/*
 * Composable content for one navigation destination. Given the animation scope and the back stack
 * entry, it builds the screen's arguments and four callbacks, then passes them with the app and
 * target screen to O4_2.b. The callbacks cover navigation, the two alert actions and back
 * handling. Each is a small lambda class bound to the navigator, the optional alert state with its
 * Presenter, or a captured callback. All four are created anew on every composition call.
 */
package app.screen

import android.os.Bundle
import androidx.compose.material3.Z0_2
import animation.AnimatedScope
import com.google.android.gms.internal.mlkit_vision_barcode.O4_2
import com.zoho.desk.platform.proto.app.ZPApp
import com.zoho.desk.platform.proto.navigation.NavigationPath
import kotlin.jvm.internal.Lambda
import navigation.BackStackEntry
import navigation.NavController
import presentation.Presenter
import runtime.Composer

internal class ScreenDestinationContent(
    private val path: NavigationPath,
    private val bundle: Bundle?,
    private val app: ZPApp,
    private val entries: List<*>,
    private val onSelect: ActionCallback3,
    private val onCancel: ActionCallback3,
    private val navigator: NavController,
    private val onNavigate: (Any?) -> Unit,
    private val stateHolder: Presenter,
    private val alertState: Z0_2?,
    private val onBack: (Any?) -> Unit,
) : Lambda<Unit>(4),
    Function4<AnimatedScope, BackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedScope,
        backStackEntry: BackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        val toScreen = path.toScreen
        // The entry's own arguments are merged with the extra bundle; without them the extra bundle is used.
        val arguments = backStackEntry.arguments
            ?.apply { putAll(bundle ?: Bundle()) } ?: bundle

        // ScreenRouteContent2 uses mode 4 of these same navigate and navigator classes, while this
        // destination uses mode 1.
        val navigateAction = NavigateLambda(navigator, entries, onNavigate, 1)
        // Both alert callbacks share the alert state, which may be null, and the Presenter; they
        // differ only in mode, 2 against 3.
        val primaryAlertAction = AlertStateLambda(alertState, stateHolder, 2)
        val secondaryAlertAction = AlertStateLambda(alertState, stateHolder, 3)
        val navigatorAction = NavigatorLambda(navigator, onBack, 1)
        // The last three arguments are fixed values; neither the animation scope nor this call's
        // changed flags are forwarded.
        O4_2.b(
            app,
            toScreen,
            entries,
            arguments,
            navigateAction,
            primaryAlertAction,
            secondaryAlertAction,
            backStackEntry,
            onSelect,
            onCancel,
            navigatorAction,
            composer,
            1207992840,
            8,
            8,
        )
    }
}
