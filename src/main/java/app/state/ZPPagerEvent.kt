/*
 * Carries a pager's drag offset and index as StateFlows on an Action; the index flow starts at -1.
 */
package app.state

import kotlinx.coroutines.flow.MutableStateFlow

class ZPPagerEvent : Action(){
    val offset = MutableStateFlow(DragEvent())
    val index = MutableStateFlow(-1)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZPPagerEvent) return false
        return offset == other.offset && index == other.index
    }

    /**
     * Computes offset hash × 31 + index hash, matching the two flows compared in equals.
     */
    override fun hashCode(): Int = offset.hashCode() * 31 + index.hashCode()

    override fun toString(): String = "ZPPagerEvent(offset=$offset, index=$index)"
}
