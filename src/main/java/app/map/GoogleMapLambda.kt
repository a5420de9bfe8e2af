/*
 * Keeps every argument of one GoogleMap call on the map state and replays that call when invoked
 * with a composer, so the composition can run the same call again later with the saved values.
 */
package app.map

import runtime.Composer
import runtime.MutableState
import runtime.updateChangedFlags
import ui.Modifier

internal class GoogleMapLambda(
    private val mapState: GoogleMapState,
    private val modifier: Modifier,
    private val isEnabled: Boolean,
    private val showMyLocation: Boolean,
    private val showCompass: Boolean,
    private val showZoomControls: Boolean,
    private val showMapToolbar: Boolean,
    private val showTraffic: Boolean,
    private val showBuildings: Boolean,
    private val mapType: Int,
    private val cameraMode: MutableState<Boolean>,
    private val minZoom: Int,
    private val maxZoom: Int,
    private val paddingTop: Int,
    private val changedFlags: Int,
    private val changedFlags2: Int
) : Function2<Composer?, Int, Unit> {

    /**
     * The Int argument is not used. The first flags word gets its lowest bit set before
     * updateChangedFlags, while the second word passes through unchanged.
     */
    override fun invoke(composer: Composer?, ignored: Int) {
        mapState.GoogleMap(
            modifier,
            isEnabled,
            showMyLocation,
            showCompass,
            showZoomControls,
            showMapToolbar,
            showTraffic,
            showBuildings,
            mapType,
            cameraMode,
            minZoom,
            maxZoom,
            paddingTop,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags2)
        )
    }
}
