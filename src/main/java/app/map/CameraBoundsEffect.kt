package app.map

import anchored.DragAnchors
import anchored.DragScope
import app.ui.binding.DraggableState
import android.os.RemoteException
import androidx.compose.foundation.gestures.a_2
import bounds.PointIncluder
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import common.Checks
import dynamic.ObjectWrapperStub
import errors.RuntimeWrapperException
import factory.CameraUpdateFactoryHolder
import mapmodel.BoundsAccumulator
import model.CameraUpdate
import numbers.IntValues
import parcels.ParcelWriter

/**
 * Suspend block with two modes: 0 fits the map camera to a list of points,
 * any other value runs a drag on a [DraggableState].
 */
internal class CameraBoundsEffect(
    private val operation: Int,
    private val owner: Any,
) : suspend (Any?, Any?, Any?) -> Unit {

    override suspend fun invoke(first: Any?, second: Any?, third: Any?) {
        when (operation) {
            0 -> invokeCameraBounds(first, second, third)
            else -> invokeDragState(first, second, third)
        }
    }

    private suspend fun invokeCameraBounds(first: Any?, second: Any?, third: Any?) {
        val includedPoints = first as List<*>
        val minZoomPadding = second as Float?
        val maxZoomPadding = third as Float?
        val accumulator = BoundsAccumulator()
        // Infinite starting latitudes let the first point set both min and max. NaN longitudes
        // mean no point has been added yet.
        accumulator.minLat = Double.POSITIVE_INFINITY
        accumulator.maxLat = Double.NEGATIVE_INFINITY
        accumulator.minLng = Double.NaN
        accumulator.maxLng = Double.NaN
        for (item in includedPoints) {
            val pair = item as Pair<*, *>
            val latitude = pair.first
            // A new PointIncluder is made for every pair, and all of them write into the same
            // accumulator.
            val includePoint = PointIncluder(accumulator, 6)
            // Pairs with a null latitude or longitude are skipped without error.
            if (latitude != null) {
                val longitude = pair.second
                if (longitude != null) {
                    includePoint.invoke(latitude, longitude)
                }
            }
        }
        // Throws when the list is empty or every pair had a null part.
        Checks.checkState("no included points", !accumulator.minLng.isNaN())
        val bounds = LatLngBounds(
            LatLng(accumulator.minLat, accumulator.minLng),
            LatLng(accumulator.maxLat, accumulator.maxLng)
        )
        // Defaults to 100 when second is null or rejected by validOrNull. Float to Int truncates,
        // so 24.7f becomes 24.
        val boundsPadding = minZoomPadding?.toInt()?.let { IntValues.validOrNull(it) } ?: 100
        // Same rule for third, defaulting to Int.MAX_VALUE. The result is passed to animate as its
        // second argument.
        val cameraUpdate = maxZoomPadding?.toInt()?.let { IntValues.validOrNull(it) } ?: Int.MAX_VALUE
        val cameraPositionState = (owner as GoogleMapState).cameraPositionState
        // Builds the camera update for the bounds through the CameraUpdateFactory delegate
        val update = try {
            val delegate = CameraUpdateFactoryHolder.delegate
            Checks.checkNotNull(delegate, "CameraUpdateFactory is not initialized")
            // The bounds must be written before the padding int, in the order the delegate reads
            // them.
            val parcel = delegate.j()
            ParcelWriter.writeParcelable(parcel, bounds)
            parcel.writeInt(boundsPadding)
            val reply = delegate.g(parcel, 10)
            val wrapper = ObjectWrapperStub.asInterface(reply.readStrongBinder())
            // The reply is recycled only after the binder has been read from it.
            reply.recycle()
            CameraUpdate(wrapper)
        } catch (e: RemoteException) {
            // A RemoteException is rethrown unchecked, wrapped with code 15.
            throw RuntimeWrapperException(15, e)
        }
        cameraPositionState.animate(update, cameraUpdate)
    }

    private suspend fun invokeDragState(first: Any?, second: Any?, third: Any?) {
        val scope = first as DragScope
        val dragAnchors = second as DragAnchors
        val state = owner as DraggableState
        // The offset is read once, before a_2.a starts the drag.
        val offset = state.anchors.currentOffset()
        a_2.a(state, offset, scope, dragAnchors, third)
    }
}
