package app.map2

import app.map.MapActionHandler
import app.events.OnMarkerClick
import com.google.android.gms.internal.mlkit_vision_barcode.R5_2
import app.mapevents.MarkerInfoWindowClick
import app.mapevents.MarkerInfoWindowLongClick
import app.mapitems.MarkerItem

internal class MarkerActionLambda(
    private val handler: MapActionHandler,
    private val index: Int,
    private val item: MarkerItem,
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * kind 0 is a click, carrying the marker's point; 1 an info-window click and any other an
     * info-window long click, carrying index. The argument is ignored.
     */
    override fun invoke(p0: Any?): Any? = when (kind) {
        0 -> {
            val marker = OnMarkerClick(R5_2.a(item.position, null))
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
