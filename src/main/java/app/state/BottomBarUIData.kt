/*
 * Bundles the bottom bar view description with its two action handlers, the screen listener and
 * the app model into one immutable value.
 */
package app.state

import app.screen.ActionHandler2
import app.screen2.ScreenState
import com.zoho.desk.platform.proto.app.ZPApp
import com.zoho.desk.platform.proto.screen.ZPBottomBarView

data class BottomBarUIData(
    val bottomBar: ZPBottomBarView,
    val binder: ActionHandler2,
    val componentListener: ScreenState,
    val app: ZPApp,
    val actionBridge: ActionHandler2
) {

    /**
     * Replaces the generated form and prints a different class name prefix.
     */
    override fun toString(): String {
        return "ZPlatformBottomBarUIData(bottomBar=$bottomBar, binder=$binder, componentListener=$componentListener, app=$app, actionBridge=$actionBridge)"
    }
}
