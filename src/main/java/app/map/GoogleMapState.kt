package app.map

import androidx.activity.result.ActivityResultLauncher
import android.content.Context
import android.location.Address
import android.location.Geocoder
import com.google.android.gms.internal.mlkit_vision_barcode.R5_2
import com.google.android.gms.internal.mlkit_vision_barcode.S5
import com.google.android.gms.internal.mlkit_vision_barcode.T5
import com.google.android.gms.internal.mlkit_vision_barcode.U5
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MapType
import com.zoho.desk.platform.proto.ui.item.ZPMapView
import app.screen2.ViewGenerationData
import com.google.maps.android.compose.GoogleMap as MapsGoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MarkerState
import app.mapitems.CircleItem
import app.mapitems.MarkerItem
import app.mapitems.ShapeItem
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import android.annotation.SuppressLint
import app.viewaction.ZoomToMyLocation
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.tasks.Tasks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.ui.Modifier

/**
 * Holds runtime dependencies for the Google Map screen.
 * It is a plain dependency bag.
 */
@Suppress("UNCHECKED_CAST")
internal class GoogleMapState(

    /** Content drawn over the map as the first layer */
    val topContent: MapLayerState?,

    /** Content drawn over the map as the second layer */
    val bottomContent: MapLayerState?,

    /** Content drawn over the map as the third layer */
    val sideContent: MapLayerState?,

    val data: ViewGenerationData,

    /** Camera state of the map. */
    val cameraPositionState: CameraPositionState,

    val coroutineScope: CoroutineScope,

    /**
     * Android context used for the Geocoder (address lookup).
     */
    val context: Context,

    /**
     * The ZPMapView item configuration.
     */
    val mapView: ZPMapView,

    val permissionLauncher: ActivityResultLauncher<String>,
) {
    /**
     * Temporary in-memory marker registry.
     * It is NOT persistent. EVERY new GoogleMapState
     * instance starts EMPTY.
     */
    val markers: ArrayList<MarkerState> = ArrayList()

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
     * The map with its layers. The location layer shows only once the permission is granted and
     * showBuildings asks for it; mapType is one lower than the matching MapType value.
     */
    @Composable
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
    ) {
        // Runs the permission effect whenever showBuildings changes
        LaunchedEffect(showBuildings, block = PermissionEffect(this, isPermissionGranted, showBuildings))
        // Marker info windows, fitting the camera to points and the screen's effects, driven by the
        // item's actions.
        R5_2.b(
            data.viewData.itemFlow,
            data.zpItem.key,
            MapActionHandler(0, this),
            CameraBoundsEffect(0, this),
        ) { zoomToMyLocation(it, isPermissionGranted.value) }
        // Immutable map configuration: isEnabled becomes tilt, showMyLocation rotate, showCompass
        // compass, showMapToolbar zoom controls and showTraffic the toolbar flag.
        val mapOptions = remember(isEnabled, showMyLocation, showCompass, showMapToolbar, showTraffic) {
            MapOptionsFactory(isEnabled, showMyLocation, showCompass, showMapToolbar, showTraffic)
        }
        val properties = MapProperties(
            isMyLocationEnabled = isPermissionGranted.value && showBuildings,
            mapType = MapType.values().find { it.value == mapType + 1 } ?: MapType.NORMAL,
        )
        val uiSettings = MapUiSettings(
            compassEnabled = showMapToolbar,
            mapToolbarEnabled = true,
            myLocationButtonEnabled = showZoomControls,
            rotationGesturesEnabled = showTraffic,
            scrollGesturesEnabled = isEnabled,
            scrollGesturesEnabledDuringRotateOrZoom = isEnabled && (showMyLocation || showTraffic),
            zoomControlsEnabled = showCompass,
            zoomGesturesEnabled = showMyLocation,
        )
        // The listeners hold this state and read the mapView actions only when fired.
        val onLocationButton = MapEventHandler(1, this)
        MapsGoogleMap(
            modifier = modifier,
            cameraPositionState = cameraPositionState,
            googleMapOptionsFactory = mapOptions,
            properties = properties,
            uiSettings = uiSettings,
            onMapClick = MapClickListener(1, this),
            onMapLongClick = MapClickListener(2, this),
            onMapLoaded = { MapEventHandler(0, this).invoke() },
            onMyLocationButtonClick = { onLocationButton.invoke() as Boolean },
            onMyLocationClick = MapClickListener(0, this),
        ) {
            // Markers, polylines and circles, each drawn from its own content when present.
            // Each layer holder keeps the items built from its adapter's patterns and data.
            topContent?.let { T5.b(this@GoogleMapState, it.items as List<MarkerItem>) }
            bottomContent?.let { U5.b(this@GoogleMapState, it.items as List<ShapeItem>) }
            sideContent?.let { S5.c(this@GoogleMapState, it.items as List<CircleItem>) }
        }
    }

    /**
     * Moves the camera to the device's last known location, at the action's zoom level (else the
     * current one); nothing happens without the location permission or a known location.
     */
    @SuppressLint("MissingPermission")
    private suspend fun zoomToMyLocation(action: ZoomToMyLocation, isPermissionGranted: Boolean) {
        if (!isPermissionGranted) return
        val client = LocationServices.getFusedLocationProviderClient(context)
        val location = withContext(Dispatchers.IO) { Tasks.await(client.lastLocation) } ?: return
        val zoom = action.zoomLevel ?: cameraPositionState.position.zoom
        val update = CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), zoom)
        cameraPositionState.animate(update, action.animationDuration?.toInt()?.takeIf { it > 0 } ?: Int.MAX_VALUE)
    }
}
