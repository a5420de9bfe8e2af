package app.map

import activity.ResultLauncher
import android.content.Context
import android.location.Address
import android.location.Geocoder
import com.google.android.gms.internal.mlkit_vision_barcode.R5_2
import com.google.android.gms.internal.mlkit_vision_barcode.l0_2
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MapType
import com.zoho.desk.platform.proto.ui.item.ZPMapView
import composables.rememberComposableLambda
import app.screen2.ViewGenerationData
import mapcompose.ActionHandler
import com.google.maps.android.compose.CameraPositionState
import mapcompose.DragRunner
import app.resolve.LatLngWrapper
import app.bridge4.ViewStateHolder
import presentation.Presenter
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import screen.ScreenEffectRunner
import androidx.compose.ui.Modifier

/**
 * Holds runtime dependencies for the Google Map screen.
 * It is a plain dependency bag.
 */
internal class GoogleMapState(

    /** Content drawn over the map as the first layer */
    val topContent: ViewStateHolder?,

    /** Content drawn over the map as the second layer */
    val bottomContent: ViewStateHolder?,

    /** Content drawn over the map as the third layer */
    val sideContent: ViewStateHolder?,

    val data: ViewGenerationData,

    /** Camera state of the map. */
    val cameraPositionState: CameraPositionState,

    val coroutineScope: Presenter,

    /**
     * Android context used for the Geocoder (address lookup).
     */
    val context: Context,

    /**
     * The ZPMapView item configuration.
     */
    val mapView: ZPMapView,

    val permissionLauncher: ResultLauncher,
) {
    /**
     * Temporary in-memory marker registry.
     * It is NOT persistent. EVERY new GoogleMapState
     * instance starts EMPTY.
     */
    val markers: ArrayList<LatLngWrapper> = ArrayList()

    init {
        val viewState = data.viewData.viewState
    }

    /**
     * Geocoder instance.
     * Used to convert coordinates to Address.
     */
    private val geocoder: Geocoder = Geocoder(context)

    /**
     * Returns the Address object for the given LatLng.
     */
    fun getAddress(latLng: LatLng): Address? {
        // Geocoder.getFromLocation runs synchronously on the caller's thread and can throw
        // IOException. Only the first result is kept.
        @Suppress("DEPRECATION")
        return geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)?.firstOrNull()
    }

    /**
     * Google Map content, called with an explicit [Composer] and changed flags.
     */
    fun GoogleMap(
        modifier: Modifier,
        isEnabled: Boolean,
        showMyLocation: Boolean,
        showCompass: Boolean,
        showZoomControls: Boolean,
        showMapToolbar: Boolean,
        showTraffic: Boolean,
        showBuildings: Boolean,
        mapType: Int,
        isPermissionGranted: MutableState<Boolean>,
        minZoom: Int,
        maxZoom: Int,
        paddingTop: Int,
        composer: Composer?,
        changedFlags: Int,
        changedFlags2: Int,
    ) {
        // composer must be a ComposerImpl. Null or any other Composer throws ClassCastException.
        val composerImpl = composer as ComposerImpl
        // endRestartGroup below closes this group. The block attached there re-enters this
        // function.
        composerImpl.startRestartGroup(1478826411)

        // Runs the permission effect whenever showBuildings changes
        LaunchedEffect(
            showBuildings,
            PermissionEffect(
                mapState = this@GoogleMapState,
                isPermissionGranted = isPermissionGranted,
                enabled = showBuildings
            ),
            composerImpl
        )
        val itemFlow = data.viewData.itemFlow
        val markerToggleHandler = MapActionHandler(
            0,
            this@GoogleMapState
        )
        // Fits the camera to the points it is given
        val cameraBoundsEffect = CameraBoundsEffect(
            operation = 0,
            owner = this@GoogleMapState
        )
        val screenEffectRunner = ScreenEffectRunner(2, this@GoogleMapState, isPermissionGranted)


        R5_2.b(
            topContent,
            itemFlow,
            data.zpItem.key,
            markerToggleHandler,
            cameraBoundsEffect,
            screenEffectRunner,
            composerImpl,
            32840
        )
        // Google Map Options: Immutable
        // map configuration. It is remembered and only
        // recreated when one of its inputs changes
        val keys = arrayOf<Any?>(
            isEnabled, showMyLocation,
            showCompass, showMapToolbar, showTraffic
        )
        // The or is not short-circuited, so changed() runs for every key on every composition.
        // Stopping early would shift the slot positions read afterwards.
        var invalid = false
        for (key in keys) {
            invalid = invalid or composerImpl.changed(key)
        }
        var mapOptionsFactory = composerImpl.rememberedValue()
        // Composer.Empty means nothing has been remembered at this slot yet, as on the first
        // composition.
        if (invalid || mapOptionsFactory === androidx.compose.runtime.Composer.Empty) {
            // Arguments map by position: isEnabled becomes tilt, showMyLocation rotate,
            // showCompass compass, showMapToolbar zoom controls and showTraffic the toolbar flag.
            mapOptionsFactory = MapOptionsFactory(
                isEnabled,
                showMyLocation,
                showCompass,
                showMapToolbar,
                showTraffic,
            )
            composerImpl.updateRememberedValue(mapOptionsFactory)
        }
        @Suppress("UNCHECKED_CAST")
        val mapOptions = mapOptionsFactory as Function0<GoogleMapOptions>

        // Map Properties: Mutable map properties.
        // Controls the location layer and the map type.
        val mapProperties = DragRunner(
            isPermissionGranted.value && showBuildings,
            MapType.values().find {
                // Create MapType enum object from its value.
                // mapType is one lower than the matching MapType value.
                // Take returned MapType if resolved correctly; otherwise fall back to NORMAL
                it.value == mapType + 1
            } ?: MapType.NORMAL,
            443,
        )

        // Map UI customization (Gestures etc).
        // enables/disables map gestures and UI controls.
        val uiSettings = ActionHandler(
            showMapToolbar,
            true,
            showZoomControls,
            showTraffic,
            isEnabled,
            (isEnabled && (showMyLocation || showTraffic)),
            showCompass,
            showMyLocation,
            130,
        )


        // Listeners are rebuilt on every composition, not remembered. Each one holds this state
        // and reads the mapView actions only when fired.
        val mapClickListener = MapClickListener(
            action = 1,
            mapState = this@GoogleMapState
        )
        val mapLongPressListener = MapClickListener(
            action = 2,
            mapState = this@GoogleMapState
        )
        val mapLoadedHandler = MapEventHandler(
            0,
            this@GoogleMapState
        )
        val myLocationButtonHandler = MapEventHandler(
            1,
            this@GoogleMapState
        )
        val myLocationClickListener = MapClickListener(
            action = 0,
            mapState = this@GoogleMapState
        )

        // The layers lambda is remembered under its key. minZoom, maxZoom and paddingTop are
        // passed as the layer indexes, and changedFlags2 as their flags.
        val mapLayersContent = rememberComposableLambda(
            -1441271801,
            MapLayersContent(
                mapState = this@GoogleMapState,
                startIndex = minZoom,
                flags = changedFlags2,
                bottomIndex = maxZoom,
                endIndex = paddingTop,
            ),
            composerImpl
        )
        val saver = CameraPositionState.Saver


        // changedFlags and 14 keeps only the changed bits of modifier, which is the first
        // parameter here and the first argument of l0_2.a.
        l0_2.a(
            modifier, // UI modifiers
            cameraPositionState, // Camera position state
            null,
            mapOptions, // Map initialisation options. Immutable
            mapProperties, // Map properties. Mutable map configurations
            uiSettings, // UI Customization. Controls UI elements (Zoom, compass etc.)
            null,
            mapClickListener, // Map click listener
            mapLongPressListener, // Map long press listener
            mapLoadedHandler, // Map loaded callback.
            myLocationButtonHandler, // My location button click callback
            myLocationClickListener, // My location clicked callback
            null,
            null,
            mapLayersContent,
            composerImpl,
            (changedFlags and 14) or 32768
        )

        // Re-invokes this function when the scope recomposes
        val scope = composerImpl.endRestartGroup()
        // endRestartGroup returns null when nothing in the group can trigger a restart, and then
        // no block is attached.
        if (scope != null) {
            // isPermissionGranted goes into the cameraMode slot. changedFlags goes in as it
            // stands, and GoogleMapLambda adds the force bit.
            scope.block = GoogleMapLambda(
                this,
                modifier,
                isEnabled,
                showMyLocation,
                showCompass,
                showZoomControls,
                showMapToolbar,
                showTraffic,
                showBuildings,
                mapType,
                isPermissionGranted,
                minZoom,
                maxZoom,
                paddingTop,
                changedFlags,
                changedFlags2
            )
        }
    }

}
