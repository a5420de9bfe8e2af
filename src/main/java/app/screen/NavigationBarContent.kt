/*
 * Renders the navigation bar inside a row. It turns the selected route into a condition id and
 * wraps the nav controller and destinations in an ActionHandler. It then passes these, with the
 * app, screen, handlers and bundle, to S4_2.i.
 */
package app.screen

import android.os.Bundle
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.action.ActionHandler
import com.google.android.gms.internal.mlkit_vision_barcode.S4_2
import com.zoho.desk.platform.proto.app.ZPApp
import com.zoho.desk.platform.proto.screen.ZPScreen

class NavigationBarContent(
    private val selectedRoute: String?,
    private val app: ZPApp,
    private val screen: ZPScreen,
    private val firstHandler: ScreenHandler,
    private val secondHandler: ScreenHandler,
    private val bundle: Bundle?,
    private val navController: u2.D_2,
    private val destinations: LinkedHashMap<*, *>
) : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(
        rowScope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // Nothing is emitted again when the change flags and the composer allow skipping.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            var conditionId = selectedRoute
            // A missing route becomes the empty condition id instead of null.
            if (conditionId == null) {
                conditionId = ""
            }
            val callback = ActionHandler(5, navController, destinations)
            S4_2.i(
                app,
                screen,
                firstHandler,
                secondHandler,
                callback,
                bundle,
                conditionId,
                composer,
                266824
            )
        }
    }
}
