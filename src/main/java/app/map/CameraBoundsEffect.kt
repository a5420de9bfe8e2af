package app.map

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import app.fab2.OptionalValues

/**
 * Suspend block that fits the map camera to a list of points (mode 0, the only mode the map
 * constructs; the shrinker's other mode, an anchored-draggable drag, is Compose foundation's own).
 */
internal class CameraBoundsEffect(
    private val operation: Int,
    private val owner: Any,
) : suspend (Any?, Any?, Any?) -> Unit {

    override suspend fun invoke(first: Any?, second: Any?, third: Any?) {
        when (operation) {
            0 -> invokeCameraBounds(first, second, third)
        }
    }

    private suspend fun invokeCameraBounds(first: Any?, second: Any?, third: Any?) {
        val includedPoints = first as List<*>
        val minZoomPadding = second as Float?
        val maxZoomPadding = third as Float?
        val builder = LatLngBounds.Builder()
        for (item in includedPoints) {
            val pair = item as Pair<*, *>
            val latitude = pair.first
            // Pairs with a null latitude or longitude are skipped without error.
            if (latitude != null) {
                val longitude = pair.second
                if (longitude != null) {
                    builder.include(LatLng((latitude as Number).toDouble(), (longitude as Number).toDouble()))
                }
            }
        }
        // The builder throws IllegalStateException ("no included points") when the list is empty
        // or every pair had a null part; the camera is then left as it is.
        val bounds = try { builder.build() } catch (e: IllegalStateException) { return }
        // Defaults to 100 when second is null or not positive. Float to Int truncates,
        // so 24.7f becomes 24.
        val boundsPadding = minZoomPadding?.toInt()?.let { OptionalValues.positiveIntOrNull(it) } ?: 100
        // Same rule for third, defaulting to Int.MAX_VALUE. The result is passed to animate as its
        // second argument.
        val cameraUpdate = maxZoomPadding?.toInt()?.let { OptionalValues.positiveIntOrNull(it) } ?: Int.MAX_VALUE
        val cameraPositionState = (owner as GoogleMapState).cameraPositionState
        val update = CameraUpdateFactory.newLatLngBounds(bounds, boundsPadding)
        cameraPositionState.animate(update, cameraUpdate)
    }
}
