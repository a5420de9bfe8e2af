/*
 * Emits map events: kind 0 sends MapLoaded and returns Unit, while other kinds send
 * MyLocationButtonClick; each reads the mapView action at call time.
 */
package app.map

import com.google.android.gms.internal.mlkit_vision_barcode.R5_2
import app.mapevents.MapLoaded
import app.mapevents.MyLocationButtonClick

internal class MapEventHandler(
    private val kind: Int,
    private val mapState: GoogleMapState
) : Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            0 -> handleMapLoaded()
            else -> handleMyLocationButtonClick()
        }
    }

    private fun handleMapLoaded() {
        R5_2.c(
            MapLoaded,
            mapState.mapView.action?.onMapLoaded,
            mapState.data.componentListener
        )
    }

    /**
     * The map casts this result to Boolean for the location button. A true result consumes the
     * click, so the Maps SDK skips its default move to the user's location.
     */
    private fun handleMyLocationButtonClick(): Boolean {
        R5_2.c(
            MyLocationButtonClick,
            mapState.mapView.action?.onMyLocationButtonClick,
            mapState.data.componentListener
        )
        // The result is true only when onMyLocationButtonClick is set.
        return mapState.mapView.action?.onMyLocationButtonClick != null
    }
}
