/*
 * Provides a composable body that calls Z1_2.a with two content lambdas built from the captured
 * screen data, unless Compose can skip it. ScreenContentLambda2 and ScreenContentLambda4 share the
 * app, screen, saved state, callbacks, theme, dialog state and stateMap, and only the second also
 * receives screenId, items and onDismiss.
 */
package app.screen

import C0.h_2
import android.os.Bundle
import androidx.compose.material3.Z0_2
import androidx.compose.material3.Z1_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import app.navigation.NavController
import app.presenter.Presenter
import com.zoho.desk.platform.proto.app.ZPApp
import com.zoho.desk.platform.proto.screen.ZPScreen

/**
 * Captures everything both content lambdas need. The theme is also passed straight to Z1_2.a.
 */
class ScreenContentLambda5(
    private val theme: Z0_2,
    private val layoutDirection: LayoutDirection,
    private val app: ZPApp,
    private val screen: ZPScreen,
    private val savedState: Bundle,
    private val onStateChange: ActionCallback3,
    private val onEvent: ActionCallback3,
    private val density: Presenter,
    private val dialogState: NavController,
    private val stateMap: LinkedHashMap<Any?, Any?>,
    private val onAction: (Any?) -> Unit,
    private val screenId: String,
    private val items: List<Any?>,
    private val onDismiss: (Any?) -> Unit
) : (Composer, Int) -> Unit {
    /**
     * The skip test masks changed with 0xb. A changed value of 2 gives 2 and skips, and 6 also
     * gives 2 and skips, while 3 gives 3 and runs because bit 0 forces composition.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed since the last composition: skip this group
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Each lambda is wrapped by h_2.b with its own fixed key and the composer. The other
            // arguments are the Modifier companion, the theme, false and 0L, with 196662 passed as
            // the flags.
            Z1_2.a(
                h_2.b(
                    2107096325,
                    ScreenContentLambda2(
                        layoutDirection,
                        app,
                        screen,
                        savedState,
                        onStateChange,
                        onEvent,
                        density,
                        theme,
                        dialogState,
                        stateMap,
                        onAction
                    ),
                    composer
                ),
                Modifier,
                theme,
                false,
                0L,
                h_2.b(
                    -447964470,
                    ScreenContentLambda4(
                        layoutDirection,
                        dialogState,
                        screenId,
                        stateMap,
                        app,
                        onStateChange,
                        onEvent,
                        density,
                        theme,
                        items,
                        onAction,
                        onDismiss,
                        savedState
                    ),
                    composer
                ),
                composer,
                196662
            )
        }
    }
}
