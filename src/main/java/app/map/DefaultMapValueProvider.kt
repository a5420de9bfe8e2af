/*
 * Supplies default values from a zero-argument function chosen by kind, and each call builds a new
 * object.
 */
package app.map

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import androidx.compose.runtime.mutableStateOf

internal class DefaultMapValueProvider private constructor(
    private val kind: Int
) : Function0<Any> {

    /**
     * Kind 0 gives a new state holding false and kind 1 gives Unit; any other kind gives a camera
     * state at 0,0 with zoom, tilt and bearing at zero.
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            mutableStateOf(false)
        }
        1 -> {
        }

        else -> {
            CameraPositionState(
                CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)
            )
        }
    }
    companion object {
        val ALWAYS_FALSE = DefaultMapValueProvider(0)
        val NO_OP = DefaultMapValueProvider(1)
    }
}
