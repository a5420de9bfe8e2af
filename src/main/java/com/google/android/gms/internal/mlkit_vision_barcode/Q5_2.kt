package com.google.android.gms.internal.mlkit_vision_barcode

import android.Manifest
import android.content.pm.PackageManager
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import app.map.GoogleMapState

/** Project helper (shrinker name) of the map item: the location permission of its my-location layer. */
object Q5_2 {
    /**
     * When the map asks for the location layer ([enabled]), marks it granted if the app holds the
     * fine location permission, else asks for it through the map's launcher; the launcher's result
     * sets [isPermissionGranted].
     */
    @JvmStatic
    internal fun a(mapState: GoogleMapState, isPermissionGranted: MutableState<Boolean>, enabled: Boolean) {
        if (!enabled) return
        val permission = Manifest.permission.ACCESS_FINE_LOCATION
        if (ContextCompat.checkSelfPermission(mapState.context, permission) == PackageManager.PERMISSION_GRANTED) {
            isPermissionGranted.value = true
        } else {
            mapState.permissionLauncher.launch(permission)
        }
    }
}
