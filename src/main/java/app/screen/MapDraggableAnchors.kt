package app.screen

import kotlin.math.abs

/**
 * A map of key [T] to float offset. This data type represents the mapping of draggable anchors to
 * offsets along the drag axis.
 */
class MapDraggableAnchors<T>(private val anchors: Map<T, Float>) {
    fun positionOf(anchor: T): Float = anchors[anchor] ?: Float.NaN
    /**
     * Returns null for an empty map. On equal distances, the first entry in iteration order wins.
     */
    fun closestAnchor(position: Float): T? =
        anchors.minByOrNull { (_, anchorPosition) ->
            abs(position - anchorPosition)
        }?.key
    /**
     * Anchors on the wrong side score infinity. With anchors at 0 and 100 and position 40, upwards
     * gives 100 and downwards gives 0.
     */
    fun closestAnchor(position: Float, searchUpwards: Boolean): T? =
        anchors.minByOrNull { (_, anchorPosition) ->
            val compareValue = if (searchUpwards) anchorPosition - position else position - anchorPosition
            if (compareValue < 0) Float.POSITIVE_INFINITY else compareValue
        }?.key
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapDraggableAnchors<*>) return false
        return anchors == other.anchors
    }

    override fun hashCode(): Int {
        // The hash comes only from anchors, so it agrees with equals.
        return anchors.hashCode() * 31
    }

    override fun toString(): String {
        return "MapDraggableAnchors($anchors)"
    }
}
