package app.map2

import app.map.MapActionHandler
import app.mapevents.MarkerClick
import app.mapevents.MarkerInfoWindowClick
import app.mapevents.MarkerInfoWindowLongClick
import app.mapitems.MarkerItem

class MarkerActionLambda(
    private val handler: MapActionHandler,
    private val index: Int,
    private val item: MarkerItem,
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * kind 0 is a click, 1 an info-window click and any other an info-window long click. The
     * argument is ignored, and index identifies the marker in the event.
     */
    override fun invoke(p0: Any?): Any? = when (kind) {
        0 -> {
            val marker = MarkerClick(index)
            val action = item.clickAction

            handler.invoke(marker, action)
            Unit
        }
        1 -> {
            val marker = MarkerInfoWindowClick(index)
            val action = item.infoWindowClickAction

            handler.invoke(marker, action)
            Unit
        }
        else -> {
            val marker = MarkerInfoWindowLongClick(index)
            val action = item.infoWindowLongClickAction

            handler.invoke(marker, action)
            Unit
        }
    }
}
