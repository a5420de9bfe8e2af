package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.content.ItemData
import app.items.MapItemState
import app.map.GoogleMapState
import com.google.maps.android.compose.rememberCameraPositionState
import com.zoho.desk.platform.proto.ui.item.ZPMapView

// N5_2.a, the map entry, stands beside N5_2 as an extension while N5_2 is in the build and the map
// is not; a caller imports com.google.android.gms.internal.mlkit_vision_barcode.a.

/**
 * The map item: its marker, polyline and circle layers over a Google Map, with the location
 * permission asked through the activity's launcher. The map's flags keep the library's
 * defaults (all gestures and controls on, normal map type); the my-location layer shows once
 * the permission is granted.
 */
@Composable
fun N5_2.a(modifier: Modifier, itemData: ItemData, state: MapItemState) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val cameraPositionState = rememberCameraPositionState()
    val isPermissionGranted = remember { mutableStateOf(false) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
        isPermissionGranted.value = it
    }
    val mapState = remember(state) {
        GoogleMapState(
            state.markerBinding,
            state.polylineBinding,
            state.circleBinding,
            itemData,
            cameraPositionState,
            scope,
            context,
            state.mapView ?: ZPMapView(),
            launcher,
        )
    }
    mapState.GoogleMap(
        modifier = modifier,
        isEnabled = true,
        showMyLocation = true,
        showCompass = true,
        showZoomControls = true,
        showMapToolbar = true,
        showTraffic = true,
        showBuildings = true,
        mapType = 0,
        isPermissionGranted = isPermissionGranted,
    )
}
