package app.map

import com.google.android.gms.maps.GoogleMapOptions

internal class MapOptionsFactory(
    private val tiltGesturesEnabled: Boolean,
    private val rotateGesturesEnabled: Boolean,
    private val compassEnabled: Boolean,
    private val zoomControlsEnabled: Boolean,
    private val mapToolbarEnabled: Boolean
) : Function0<GoogleMapOptions> {

    /**
     * Returns a new GoogleMapOptions on every call.
     */
    override fun invoke(): GoogleMapOptions {
        return GoogleMapOptions()
            .tiltGesturesEnabled(tiltGesturesEnabled)
            .compassEnabled(compassEnabled)
            .rotateGesturesEnabled(rotateGesturesEnabled)
            .zoomControlsEnabled(zoomControlsEnabled)
            .mapToolbarEnabled(mapToolbarEnabled)
            // On only when tilt is on together with rotate or the toolbar flag, as in the map's UI
            // settings.
            .scrollGesturesEnabledDuringRotateOrZoom(
                tiltGesturesEnabled && (rotateGesturesEnabled || mapToolbarEnabled)
            )
    }
}
