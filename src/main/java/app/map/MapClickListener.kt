/*
 * Turns map clicks into events: the kind picks the input type and the event, the point is geocoded
 * through the map state, and R5_2.c gets the event with the matching mapView action, read only
 * when the click fires.
 */
package app.map

import android.location.Location
import com.google.android.gms.internal.mlkit_vision_barcode.R5_2
import com.google.android.gms.maps.model.LatLng
import app.events.OnMapClick
import app.events.OnMapLongPress
import app.events.OnMyLocationClick

internal class MapClickListener(
    private val action: Int,
    private val mapState: GoogleMapState
) : Function1<Any, Unit> {

    /**
     * The map wires kind 0 to my-location clicks, which pass a Location, and kinds 1 and 2 to
     * clicks and long presses, which pass a LatLng. Any kind other than 0 or 1 takes the
     * long-press branch.
     */
    override fun invoke(value: Any) {
        when (action) {
            0 -> {
                val location = value as Location
                val coordinates = LatLng(location.latitude, location.longitude)
                // getAddress asks the Geocoder for one result on the calling thread and gives null
                // when there is none.
                val geoLocation = R5_2.a(coordinates, mapState.getAddress(coordinates))
                R5_2.c(
                    OnMyLocationClick(geoLocation),
                    mapState.mapView.action?.onMyLocationClick,
                    mapState.data.componentListener
                )
            }

            1 -> {
                val coordinates = value as LatLng
                val geoLocation = R5_2.a(coordinates, mapState.getAddress(coordinates))
                R5_2.c(
                    OnMapClick(geoLocation),
                    mapState.mapView.action?.onMapClick,
                    mapState.data.componentListener
                )
            }

            else -> {
                val coordinates = value as LatLng
                val geoLocation = R5_2.a(coordinates, mapState.getAddress(coordinates))
                R5_2.c(
                    OnMapLongPress(geoLocation),
                    mapState.mapView.action?.onMapLongPress,
                    mapState.data.componentListener
                )
            }
        }
    }
}
