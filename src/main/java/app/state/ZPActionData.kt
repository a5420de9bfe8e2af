/*
 * Pairs an action handler with a ZPAction that may be null.
 */
package app.state

import app.events.ZPActionHandler
import com.zoho.desk.platform.proto.ui.item.ZPAction

data class ZPActionData(
    val actionHandler : ZPActionHandler, val action : ZPAction?
)
