/*
 * Pairs an action handler with its optional input binding.
 */
package app.ui.binding

import app.events.ZPActionHandler

internal data class ZPActionDataNew(
    val actionHandler: ZPActionHandler,
    val action: InputBinding?
)
