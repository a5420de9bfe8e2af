/*
 * Pairs an action handler with a required InputBinding instead of a ZPAction.
 */
package app.state

import app.events.ZPActionHandler
import app.ui.binding.InputBinding

data class ZPActionDataNew(
    val actionHandler : ZPActionHandler, val action : InputBinding
)
