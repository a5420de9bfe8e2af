/*
 * Composable content for a route whose back stack entry was captured at construction; the call
 * receives only a composer and change flags. It merges the entry's arguments with the extra bundle
 * and wraps navigation and navigate-up in mode-4 lambdas. It then passes them to O4_2.b, with the
 * dismiss and confirm callbacks in the slots where ScreenDestinationContent passes its two alert
 * callbacks.
 */
package app.screen

import android.os.Bundle
import com.google.android.gms.internal.mlkit_vision_barcode.O4_2
import com.zoho.desk.platform.proto.app.ZPApp
import com.zoho.desk.platform.proto.navigation.NavigationPath
import kotlin.jvm.internal.Lambda
import navigation.BackStackEntry
import navigation.NavController
import runtime.Composer

internal class ScreenRouteContent2(
    private val path: NavigationPath,
    private val backStackEntry: BackStackEntry,
    private val bundle: Bundle?,
    private val app: ZPApp,
    private val entries: List<*>,
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
    private val onSelect: ActionCallback3,
    private val onCancel: ActionCallback3,
    private val flags: Int,
    private val navigator: NavController,
    private val onBack: (Any?) -> Unit,
    private val onNavigateUp: (Any?) -> Unit,
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        val toScreen = path.toScreen
        // The entry's own arguments are merged with the extra bundle; without them the extra bundle is used.
        val arguments = backStackEntry.arguments
            ?.apply { putAll(bundle ?: Bundle()) } ?: bundle

        // onBack goes to the navigate lambda, and onNavigateUp goes to the navigator lambda.
        val navigateAction = NavigateLambda(navigator, entries, onBack, 4)
        val navigatorAction = NavigatorLambda(navigator, onNavigateUp, 4)
        // Carries the caller's change flags over to the shifted parameter slots.
        val shiftedFlags = flags shl 3
        // Worked example: flags = 1 gives shiftedFlags = 8. Both masks keep only bits 19 to 24, so
        // both terms are 0 and only the fixed constant is passed. Bits 16 to 21 of flags are the
        // only ones that reach the call, and this call's changed value is never used.
        O4_2.b(
            app,
            toScreen,
            entries,
            arguments,
            navigateAction,
            onDismiss,
            onConfirm,
            backStackEntry,
            onSelect,
            onCancel,
            navigatorAction,
            composer,
            (0x380000 and shiftedFlags) or 0x48008208 or (shiftedFlags and 0x1c00000),
            8,
            8,
        )
    }
}
