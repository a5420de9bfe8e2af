/*
 * Reads a sheet drag state in three ways chosen by kind: kind 0 pairs the anchors with the target
 * value, kind 1 gives the animation target or a computed one, and any other kind returns only the
 * anchors.
 */
package app.screen

import kotlin.jvm.internal.Lambda

class SheetStateSupplier(
    private val receiver: SheetDragState,
    private val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val anchors = this.receiver.anchorsState.value as SheetAnchors
            val target = this.receiver.targetValueState.value
            Pair(anchors, target)
        }
        1 -> {
            var value = this.receiver.animationTargetState.value
            // With no animation target, a NaN offset falls back to the current value; otherwise
            // computeTarget gets the offset, 0 and the current value.
            if (value == null) {
                val offset = this.receiver.offsetState.floatValue
                val naN = offset.isNaN()
                val current = this.receiver.currentValueState
                value = if (!naN) this.receiver.computeTarget(offset, 0.0f, current.value) else current.value
            }
            value
        }
        else -> this.receiver.anchorsState.value as SheetAnchors
    }
}
