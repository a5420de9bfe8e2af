/*
 * Holds the state of an anchored drag: named anchors with positions, the current drag offset and
 * the anchor the drag has settled on, all in untyped fields that are cast at each use. dragBy and
 * computeDragTarget move the offset and keep it between the smallest and largest anchor position.
 * findTargetAnchor picks the anchor a release should settle on from the offset, the velocity and
 * two thresholds. animateToAnchor and snapTo run a suspending block under the mutex held in
 * velocityY, then settle animatedY on the closest anchor once the offset lies within 0.5 pixels of
 * it. The drag and anchor methods cast fields to non-null types, so the fields must be filled, as
 * the no-argument constructor does, before they are called.
 */
package app.screen

import androidx.compose.foundation.MutatePriority
import animation.AnchorState
import animation.AnimationSpecHolder
import animation.FloatAnimatable
import animation.FloatSpec
import animation.IntAnimatable
import animation.Vector1DAnimatable
import app.binding.DefaultValueSource
import app.binding.ValueSource
import app.fab2.AnimationVector
import app.ui.binding.DraggableState
import coroutines.CoroutineScopeFactory
import state.MutableFloatState
import state.MutableState2
import threshold.PositionalThreshold

class AnchoredDragState : DraggableState {
    /**
     * findTargetAnchor invokes offsetX as the positional threshold and offsetY as the velocity
     * threshold, whatever their names suggest.
     */
    @JvmField var offsetX: Any? = null
    @JvmField var offsetY: Any? = null
    /**
     * Passed as the mutex holder to BoundComponent by animateToAnchor and snapTo, together with
     * the caller's priority.
     */
    @JvmField var velocityX: Any? = null
    @JvmField var velocityY: Any? = null
    /**
     * Receives the settled anchor key after animateToAnchor or snapTo, or the requested key
     * directly when snapTo gets a key that is not an anchor.
     */
    @JvmField var animatedX: Any? = null
    @JvmField var animatedY: Any? = null
    /**
     * snapTo sets this to null in its finally step.
     */
    @JvmField var animatedVelocityX: Any? = null
    /**
     * Read as a state whose value is a MapDraggableAnchors; the values of its anchor map are the
     * positions that bound the offset.
     */
    @JvmField var anchors: Any? = null
    @JvmField var decayX: Any? = null
    /**
     * The current drag offset in pixels; dragBy and computeDragTarget read NaN as 0.
     */
    @JvmField var dragOffset: Any? = null
    @JvmField var decayY: Any? = null
    @JvmField var offsetAnimatable: Any? = null

    /**
     * Puts a fresh animatable in every field, the float and int ones starting at zero, so later
     * casts find non-null objects.
     */
    constructor() {
        offsetX = Vector1DAnimatable()
        offsetY = Vector1DAnimatable()
        velocityX = Vector1DAnimatable()
        velocityY = Vector1DAnimatable()
        animatedX = FloatAnimatable(0.0f)
        animatedY = FloatAnimatable(0.0f)
        animatedVelocityX = FloatAnimatable(0.0f)
        anchors = FloatAnimatable(0.0f)
        decayX = IntAnimatable(0)
        dragOffset = IntAnimatable(0)
        decayY = IntAnimatable(0)
        offsetAnimatable = IntAnimatable(0)
    }

    // Leaves every field unset.
    constructor(unused: Int)

    /**
     * These overrides use a nullable cast, so an unset field yields null instead of throwing.
     */
    override fun animatedYSource(): ValueSource? = animatedY as DefaultValueSource?
    override fun dragOffsetSource(): ValueSource? = dragOffset as DefaultValueSource?
    override fun velocityYSource(): ValueSource? = velocityY as DefaultValueSource?
    override fun offsetAnimatableSource(): ValueSource? = offsetAnimatable as DefaultValueSource?
    override fun anchorsSource(): ValueSource? = anchors as DefaultValueSource?

    fun dragBy(deltaPixels: Float): Float {
        // Returns how far the offset really moved. For example, offset 10, delta 30 and highest
        // anchor 25 give a new offset of 25 and a return of 15, the part of the delta left after
        // clamping.
        val newOffset = computeDragTarget(deltaPixels)
        val offsetState = dragOffset as MutableFloatState
        // A NaN offset counts as 0, so the difference returned stays finite.
        val oldOffset = if (offsetState.floatValue.isNaN()) 0.0f else offsetState.floatValue
        offsetState.floatValue = newOffset
        return newOffset - oldOffset
    }

    /**
     * Adds delta to the current offset and clamps the sum to the anchor range. For example,
     * anchors at 0 and 200, offset 180 and delta 50 give 230, which is clamped to 200.
     */
    fun computeDragTarget(delta: Float): Float {
        val offsetState = dragOffset as MutableFloatState
        val newOffset = (if (offsetState.floatValue.isNaN()) 0.0f else offsetState.floatValue) + delta
        val anchorsState = anchors as MutableState2<*>
        @Suppress("UNCHECKED_CAST")
        val minAnchor =
            ((anchorsState.value as MapDraggableAnchors).anchors as Map<*, Float>).values
                .minOrNull() ?: Float.NaN
        @Suppress("UNCHECKED_CAST")
        val maxAnchor =
            ((anchorsState.value as MapDraggableAnchors).anchors as Map<*, Float>).values
                .maxOrNull() ?: Float.NaN
        // With no anchors both bounds are NaN; every comparison with NaN is false, so coerceIn
        // returns the sum unclamped.
        return newOffset.coerceIn(minAnchor, maxAnchor)
    }

    /**
     * Returns initialTarget unless its position differs from the offset. A target below the offset
     * switches to the closest anchor upward when velocity is at least the threshold. A target
     * above switches downward when velocity is at most minus the threshold. With a smaller
     * velocity, the switch happens only once the offset passes a point set by the positional
     * threshold.
     */
    fun findTargetAnchor(
        currentOffset: Float,
        velocity: Float,
        initialTarget: Any?,
    ): Any? {
        var effectiveTarget = initialTarget
        val anchorsValue = (anchors as MutableState2<*>).value as MapDraggableAnchors
        val targetPos = anchorsValue.positionOf(effectiveTarget)
        // The velocity threshold is whatever offsetY returns, converted from Number to Float.
        val threshold = ((offsetY as VelocityThreshold).invoke() as Number).toFloat()
        // Nothing changes when the offset already sits on the target or the target has no position
        // (NaN).
        if (targetPos != currentOffset && !targetPos.isNaN()) {
            val positionalThreshold = offsetX as PositionalThreshold
            if (targetPos < currentOffset) {
                if (velocity >= threshold) {
                    // The !! throws if there is no anchor in that direction.
                    effectiveTarget = anchorsValue.closestAnchorInDirection(currentOffset, true)!!
                } else {
                    val nextAnchor = anchorsValue.closestAnchorInDirection(currentOffset, true)!!
                    // The positional threshold maps the gap between the two anchors to a distance.
                    // For example, target at 0, next anchor at 100 and a threshold result of 50:
                    // the next anchor is taken once the offset reaches 50.
                    val distance =
                        (positionalThreshold.invoke(Math.abs(anchorsValue.positionOf(nextAnchor) - targetPos)) as Number).toFloat()
                    // the offset has to pass the positional threshold before the next anchor is taken
                    if (!(currentOffset < Math.abs(Math.abs(distance) + targetPos))) {
                        effectiveTarget = nextAnchor
                    }
                }
            } else {
                if (velocity <= -threshold) {
                    effectiveTarget = anchorsValue.closestAnchorInDirection(currentOffset, false)!!
                } else {
                    val nextAnchor = anchorsValue.closestAnchorInDirection(currentOffset, false)!!
                    // The switch point here is |targetPos − threshold|. For example, target 100,
                    // next anchor 0 and threshold 40 give 60, so a positive offset at or below 60
                    // takes the next anchor.
                    val nextPos =
                        Math.abs(
                            targetPos -
                                Math.abs(
                                    (positionalThreshold.invoke(Math.abs(targetPos - anchorsValue.positionOf(nextAnchor))) as Number)
                                        .toFloat(),
                                ),
                        )
                    // For a negative offset its magnitude is compared with the switch point
                    // instead: the next anchor is taken unless |offset| is below it.
                    if (!(if (currentOffset < 0.0f) Math.abs(currentOffset) < nextPos else currentOffset > nextPos)) {
                        effectiveTarget = nextAnchor
                    }
                }
            }
        }
        return effectiveTarget
    }

    /**
     * Runs block under the velocityY mutex at the given priority through
     * CoroutineScopeFactory.runInScope; the settle step runs in finally, so it happens whether the
     * block completes, fails or is cancelled.
     */
    suspend fun animateToAnchor(
        priority: MutatePriority,
        block: DragBlock,
    ) {
        // The confirmation callback is SemanticsLambda's case-2 instance, which returns true.
        val creationSamplerPixels = SemanticsLambda.alwaysTrueInstance
        try {
            val drag = velocityY as MutexHolder
            val alpha = SuspendActionLambda(block, this, null)
            CoroutineScopeFactory.runInScope(BoundComponent(priority, drag, alpha, null))
        } finally {
            val anchorsValue = (anchors as MutableState2<*>).value as MapDraggableAnchors
            val offsetState = dragOffset as MutableFloatState
            val target = anchorsValue.closestAnchor(offsetState.floatValue)
            // The 0.5 pixel tolerance: offset 99.6 with the closest anchor at 100 settles on it,
            // while 99.4 leaves animatedY unchanged.
            if (target != null &&
                Math.abs(offsetState.floatValue - ((anchors as MutableState2<*>).value as MapDraggableAnchors).positionOf(target)) <= 0.5f
            ) {
                creationSamplerPixels.invoke(target)
                // the value change is always confirmed
                if (true) {
                    @Suppress("UNCHECKED_CAST")
                    (animatedY as MutableState2<Any?>).value = target
                }
            }
        }
    }

    /**
     * A known anchor key runs block with that key under the mutex, then clears animatedVelocityX
     * and settles animatedY as animateToAnchor does. An unknown key is written straight into
     * animatedY and block is never run.
     */
    suspend fun snapTo(
        hostPort: Any?,
        priority: MutatePriority,
        block: FloatAnimationLambda,
    ) {
        val dofInterferometer = SemanticsLambda.alwaysTrueInstance
        if ((((anchors as MutableState2<*>).value as MapDraggableAnchors).anchors as Map<*, *>).containsKey(hostPort)) {
            try {
                val drag = velocityY as MutexHolder
                val compositeVirtualScaleDpToView = StateUpdateSuspendLambda(this, hostPort, block, null)
                CoroutineScopeFactory.runInScope(BoundComponent(priority, drag, compositeVirtualScaleDpToView, null))
            } finally {
                // Cleared whether block completes or throws, before the settle check.
                @Suppress("UNCHECKED_CAST")
                (animatedVelocityX as MutableState2<Any?>).value = null
                val anchorsState = anchors as MutableState2<*>
                val anchorsValue = anchorsState.value as MapDraggableAnchors
                val offsetState = dragOffset as MutableFloatState
                val target = anchorsValue.closestAnchor(offsetState.floatValue)
                if (target != null &&
                    Math.abs(offsetState.floatValue - (anchorsState.value as MapDraggableAnchors).positionOf(target)) <= 0.5f
                ) {
                    dofInterferometer.invoke(target)
                    // the value change is always confirmed
                    if (true) {
                        @Suppress("UNCHECKED_CAST")
                        (animatedY as MutableState2<Any?>).value = target
                    }
                }
            }
        } else {
            // No animation runs for a key outside the anchor map; the value is taken as it is.
            @Suppress("UNCHECKED_CAST")
            (animatedY as MutableState2<Any?>).value = hostPort
        }
    }

    /**
     * Assigns each of the twelve fields to the matching AnchorState field, cast to the type it
     * expects; a null field stays null, while a field of another type throws ClassCastException.
     */
    fun toSnapshot(): AnchorState =
        AnchorState(0).apply {
            this.offsetX = this@AnchoredDragState.offsetX as AnimationVector?
            this.offsetY = this@AnchoredDragState.offsetY as AnimationVector?
            this.velocityX = this@AnchoredDragState.velocityX as AnimationVector?
            this.velocityY = this@AnchoredDragState.velocityY as AnimationVector?
            this.animatedX = this@AnchoredDragState.animatedX as FloatSpec?
            this.animatedY = this@AnchoredDragState.animatedY as FloatSpec?
            this.animatedVelocityX = this@AnchoredDragState.animatedVelocityX as FloatSpec?
            this.anchors = this@AnchoredDragState.anchors as FloatSpec?
            this.decayX = this@AnchoredDragState.decayX as IntAnimatable?
            this.dragOffset = this@AnchoredDragState.dragOffset as IntAnimatable?
            this.decayY = this@AnchoredDragState.decayY as IntAnimatable?
            this.offsetAnimatable = this@AnchoredDragState.offsetAnimatable as IntAnimatable?
        }

    /**
     * Replaces only animatedX, animatedY, animatedVelocityX and anchors with new FloatAnimatables
     * at value; the vector and int fields keep their objects.
     */
    fun setAllValues(value: Float) {
        animatedX = FloatAnimatable(value)
        animatedY = FloatAnimatable(value)
        animatedVelocityX = FloatAnimatable(value)
        anchors = FloatAnimatable(value)
    }

    companion object {
        @JvmStatic
        fun releaseAnimatable(animatable: AnimationVector?) {
            if (animatable is Vector1DAnimatable) return
            if (animatable is AnimationSpecHolder) {}
        }
    }
}
