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
            .apply {
                // x is on only when tilt is on together with rotate or the toolbar flag.
                x = this@MapOptionsFactory.tiltGesturesEnabled &&
                    (this@MapOptionsFactory.rotateGesturesEnabled || this@MapOptionsFactory.mapToolbarEnabled)
            }
    }
}
