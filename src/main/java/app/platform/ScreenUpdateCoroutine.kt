/*
 * Pushes a screen into the flow kept for its screen id; an id with no registered flow is ignored.
 */
package app.platform

import app.sdk.AppManager
import com.zoho.desk.platform.proto.screen.ZPScreen

internal suspend fun AppManager.updateScreen(screen: ZPScreen) {
    val channel = screenFlows[screen.screenId] ?: return
    channel.value = screen
}
