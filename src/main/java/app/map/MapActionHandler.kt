/*
 * Handles callbacks for the map by kind: kind 0, the one the map hands to R5_2.b, opens or closes
 * a marker's info window, and other kinds pass an event and its action on to R5_2.c.
 */
package app.map

import com.google.android.gms.internal.mlkit_vision_barcode.R5_2
import com.zoho.desk.platform.proto.ui.item.ZPAction
import app.events.BottomSheetEvent
import com.google.android.gms.maps.model.Marker

internal class MapActionHandler(
    private val kind: Int,
    private val mapState: GoogleMapState
) : Function2<Any, Any?, Unit> {

    override fun invoke(first: Any, second: Any?) {
        when (kind) {
            0 -> handleMarkerToggle(first, second)
            else -> handleAction(first, second)
        }
    }

    private fun handleMarkerToggle(indexValue: Any, openValue: Any?) {
        val markerIndex = (indexValue as Number).toInt()
        val shouldOpen = openValue as Boolean
        // The index points into the markers list, which starts empty; an out-of-range index gives
        // null, so nothing happens. A null openValue fails the Boolean cast.
        val marker = mapState.markers.getOrNull(markerIndex)
        if (shouldOpen) marker?.showInfoWindow() else marker?.hideInfoWindow()
    }

    private fun handleAction(eventValue: Any, actionValue: Any?) {
        val event = eventValue as BottomSheetEvent
        val action = actionValue as ZPAction?
        R5_2.c(
            event,
            action,
            mapState.data.componentListener
        )
    }
}
