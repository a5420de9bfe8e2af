/*
 * Bundles a screen layout with its two action handlers, the screen listener and the app model into
 * one immutable value, shaped like the bottom bar bundle but holding a layout.
 */
package app.state

import app.screen.ActionHandler2
import app.screen2.ScreenState
import com.zoho.desk.platform.proto.app.ZPApp
import com.zoho.desk.platform.proto.ui.ZPLayout

data class ScreenUIData(
    val layout: ZPLayout,
    val binder: ActionHandler2,
    val componentListener: ScreenState,
    val app: ZPApp,
    val actionBridge: ActionHandler2
) {

    override fun toString(): String {
        return "ZPlatformScreenUIData(layout=$layout, binder=$binder, componentListener=$componentListener, app=$app, actionBridge=$actionBridge)"
    }
}
