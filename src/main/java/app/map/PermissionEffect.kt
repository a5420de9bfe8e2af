/*
 * Suspend block for the map's LaunchedEffect, keyed on showBuildings; each run passes the map
 * state, the granted flag and the enabled value to Q5_2.a.
 */
package app.map

import com.google.android.gms.internal.mlkit_vision_barcode.Q5_2
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

internal class PermissionEffect(
    private val mapState: GoogleMapState,
    private val isPermissionGranted: MutableState<Boolean>,
    private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Q5_2.a(mapState, isPermissionGranted, enabled)
    }
}
