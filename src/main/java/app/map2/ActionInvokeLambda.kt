/*
 * Forwards a marker event to the map action handler with the item's drag-start action when kind is
 * 0, and with its drag-end action for any other kind. The argument must be a MarkerEvent, and Unit
 * is returned.
 */
package app.map2

import app.map.MapActionHandler
import app.events.MarkerEvent as MapEvent
import app.mapitems.MarkerItem

internal class ActionInvokeLambda(
    private val handler: MapActionHandler,
    private val item: MarkerItem,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            handler.invoke(arg as MapEvent, item.dragStartAction)
            Unit
        }
        else -> {
            handler.invoke(arg as MapEvent, item.dragEndAction)
            Unit
        }
    }
}
