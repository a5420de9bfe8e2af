/*
 * Packs five small callbacks into one class, chosen by kind: a circle click, a shape click,
 * building calendar item data, placing scrolled content, and pruning stale observations from a
 * scope. owner, index and ref are untyped and are cast per kind, so a mismatch throws
 * ClassCastException. The click kinds send an event with the item's click action to a
 * MapActionHandler and return Unit, while kind 2 returns a CalendarItemData.
 */
package app.map2

import android.os.RemoteException
import androidx.compose.ui.layout.U_2
import androidx.compose.ui.layout.V_2
import app.calendardata.CalendarMonthData
import datepicker.CalendarItemData
import app.collection.HashCollection
import app.collection.IntValueTable
import app.errors.ExceptionWrapper
import app.map.MapActionHandler
import app.events.CircleClick
import app.mapevents.CirclePosition
import app.mapevents.ShapeClick
import app.mapitems.CircleItem
import app.mapitems.ShapeItem
import app.mapobjects.MapCircle
import app.mapsinternal.CircleDelegate
import app.mapsinternal.ParcelReader
import app.runtime.CompositionHost
import app.runtime.ScopeUpdate
import app.runtime.ShaderState
import app.runtime.TrackedComposition
import app.scroll.ScrollLayoutNode
import app.scroll.ScrollPlacement
import com.google.android.gms.maps.model.LatLng
import kotlin.collections.CollectionsKt
import kotlin.jvm.internal.Ref

class MultiActionLambda(
    private val owner: Any,
    private val index: Int,
    private val ref: Any,
    private val kind: Int
) : (Any?) -> Any? {

    /**
     * Builds kind 2. Note that index and counter swap places here, becoming index and ref.
     */
    constructor(monthData: CalendarMonthData, counter: Ref.IntRef, index: Int) : this(monthData, index, counter, 2)

    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val circlePosition = arg as MapCircle
            // The center is read over a parcel from the circle's delegate, and a RemoteException
            // is rethrown wrapped in ExceptionWrapper.
            val latLng: LatLng = try {
                val proxy: com.google.android.gms.internal.location.a_2 = circlePosition.delegate as CircleDelegate
                val parcel = proxy.g(proxy.j(), 4)
                val center = ParcelReader.readTyped(parcel, LatLng.CREATOR) as LatLng
                parcel.recycle()
                center
            } catch (e: RemoteException) {
                throw ExceptionWrapper(15, e)
            }

            val position = CirclePosition(index, latLng.latitude, latLng.longitude)
            val event = CircleClick(position)
            val groupRef = ref as CircleItem
            val stableRef = groupRef.clickAction
            (owner as MapActionHandler).invoke(event, stableRef)
            Unit
        }
        1 -> {
            val event = ShapeClick(index)
            val markerRef = ref as ShapeItem
            val stableRef = markerRef.clickAction
            (owner as MapActionHandler).invoke(event, stableRef)
            Unit
        }
        2 -> {
            val monthDays = arg as List<*>
            val days = CollectionsKt.a0(monthDays)
            // Post-increment: with element at 3 this item gets 3 and the shared counter moves to
            // 4, so calls sharing one IntRef get consecutive values.
            val subDate = (ref as Ref.IntRef).element++
            CalendarItemData(owner as CalendarMonthData, days, subDate, index)
        }
        3 -> {
            val scope = arg as U_2
            val self = owner as ScrollLayoutNode

            val itemCount = self.scrollState.offset.intValue
            // index is the upper clamp. With index 100, a value of 130 clamps to 100 and 30 stays
            // 30. Reversed, 30 gives -70; otherwise it gives -30.
            val offset = itemCount.coerceIn(0, index)
            val endOffsetToApply = if (self.reverseScrolling) offset - index else -offset

            // Only the scrolling axis receives the offset
            val xOffset = if (self.isVertical) 0 else endOffsetToApply
            val yOffset = if (self.isVertical) endOffsetToApply else 0

            val placeable = ScrollPlacement(ref as V_2, xOffset, yOffset, 0)

            // scope.a is true only while this placement runs and is reset right after.
            scope.a = true
            placeable.invoke(scope)
            scope.a = false
            Unit
        }
        else -> {
            val composition = arg as CompositionHost
            val self = owner as ScopeUpdate
            // Pruning happens only when the scope's current token equals index, ref is still its
            // tracked table, and the composition is a TrackedComposition.
            if (self.currentToken == index) {
                val instances = ref as IntValueTable
                if (instances == self.trackedInstances && composition is TrackedComposition) {
                    val metadata = instances.metadata
                    // The walk starts at group 0 and stops after lastGroupIndex. With fewer than
                    // two metadata words nothing runs.
                    val lastGroupIndex = metadata.size - 2
                    if (lastGroupIndex >= 0) {
                        var groupIndex = 0
                        while (true) {
                            var group = metadata[groupIndex]
                            // Skip groups without any occupied slot
                            if (((group.inv() shl 7) and group and -9187201950435737472L) != -9187201950435737472L) {
                                // bits is 8 for every group before the last and 7 for the last.
                                // For group 2 of last group 5 the inverted difference is
                                // non-negative and shifts to 0. When the two are equal, the
                                // inverse of 0 is -1, which shifts to 1.
                                val bits = 8 - ((groupIndex - lastGroupIndex).inv() ushr 31)
                                for (bitIndex in 0 until bits) {
                                    // Each slot's byte sits in the low 8 bits and is shifted down
                                    // after each slot. Only bytes below 128 are handled, at slot
                                    // group times 8 plus bit, so group 2 bit 3 is slot 19.
                                    if ((group and 0xffL) < 128L) {
                                        val slotIndex = (groupIndex shl 3) + bitIndex
                                        val node = instances.keys[slotIndex]
                                        // A value other than index marks the entry as stale, and
                                        // the scope stops observing it. A ShaderState that nothing
                                        // else still observes also loses its derived-state scope
                                        // and leaves trackedDependencies.
                                        val stale = instances.values[slotIndex] != index
                                        if (stale) {
                                            composition.observations.remove(node, self)
                                            if (node is ShaderState) {
                                                if (!(composition.observations.map as HashCollection).contains(node)) {
                                                    composition.derivedStates.removeScope(node)
                                                }
                                                self.trackedDependencies?.remove(node)
                                            }
                                        }
                                        if (stale) instances.removeValueAt(slotIndex)
                                    }

                                    group = group shr 8
                                }

                                // A short count means the last group was just processed, so the
                                // walk ends.
                                if (bits != 8) break
                            }

                            if (groupIndex == lastGroupIndex) break
                            groupIndex++
                        }
                    }
                }
            }

            Unit
        }
    }
}
