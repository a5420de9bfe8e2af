/*
 * Lays out a screen's scaffold body. invoke receives the scaffold padding and overrides LocalKey
 * with a value derived from its current one. Inside that provider it composes ScreenScaffoldBody
 * with the padding and every constructor value, and the loading, empty and navigation callbacks
 * pass through unchanged.
 */
package app.screen

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.NavHostController
import com.google.android.gms.internal.mlkit_vision_barcode.Z4_2
import com.zoho.desk.platform.proto.app.ZPApp
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/** Scaffold content of a screen, laid out inside the scaffold padding. */
class ScreenScaffoldContent(
    private val flags: Int,
    private val onBack: NavEvents,
    private val onForward: NavEvents,
    private val arguments: Bundle,
    private val app: ZPApp,
    private val route: String,
    private val layoutType: LinkedHashMap<*, *>,
    private val items: List<*>,
    private val onLoading: Function0<*>,
    private val onEmpty: Function0<*>,
    private val navigationController: Function1<*, *>,
    private val onNavigateReference: Function1<*, *>,
    private val state: u0.a0_2,
    private val navController: NavHostController,
) {

    @Composable
    public operator fun invoke(padding: d0.n0_2) {

        // The new value is computed from LocalKey.current with 0f, so it depends on whatever an
        // enclosing provider set.
        val providedValue = LocalKey.provides(Z4_2.c(LocalKey.current, 0f))

        // Only ScreenScaffoldBody and what it composes see the overridden value; code outside this
        // block keeps the outer one.
        CompositionLocalProvider(providedValue) {
            // Arguments follow ScreenScaffoldBody's parameter order, not this constructor's:
            // navController comes first and flags comes last.
            ScreenScaffoldBody(
                navController,
                route,
                padding,
                layoutType,
                app,
                state,
                arguments,
                onBack,
                onForward,
                items,
                navigationController,
                onNavigateReference,
                onLoading,
                onEmpty,
                flags
            )
        }
    }
}
