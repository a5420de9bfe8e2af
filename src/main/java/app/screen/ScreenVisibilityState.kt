/*
 * Wraps an anchored drag state whose value is a ScreenEvent and reports whether that value is
 * anything other than Hidden. The init block sets thresholds, the animation spec, the mutex and
 * the current, target, offset, velocity and anchor states before publishing the result as state.
 */
package app.screen

import app.bridge.AnimationSpecs
import app.bridge.Easings
import app.json.internal.SwitchLambda
import com.zoho.platform.screen.obf.ScreenEvent
import gesture.ScreenPending
import metrics.ScreenDensity
import runtime.ComposeRuntime
import runtime.EqualityPolicy
import runtime.MutableState2

class ScreenVisibilityState(
    val repository: ScreenDensity,
    initialValue: ScreenEvent,
) {
    val state: AnchoredDragState

    init {
        // Builds the drag state that tracks the sheet's current value.
        val animationSpec = AnimationSpecs.tweenSpec(300, 0, Easings.standard, 2)
        val positionalThreshold = SwitchLambda(this, 11)
        val velocityThreshold = VisibilityLambda(this, 1)
        val dragState = AnchoredDragState(0)
        dragState.positionalThreshold = positionalThreshold
        dragState.velocityThreshold = velocityThreshold
        dragState.animationSpec = animationSpec
        dragState.mutex = MutexHolder()
        dragState.draggableState = ScreenPending(dragState)
        val policy = EqualityPolicy.instance
        // currentValue starts at initialValue and is created with EqualityPolicy.instance.
        dragState.currentValue = ComposeRuntime.createState(initialValue, policy)
        // targetValue is derived from dragState instead of being set directly.
        dragState.targetValue = ComposeRuntime.createDerivedState(DerivedValueLambda(dragState, 1))
        dragState.offset = ComposeRuntime.createFloatState(Float.NaN)
        dragState.lastVelocity = ComposeRuntime.createFloatState(0.0f)
        dragState.dragTarget = ComposeRuntime.createState(null, policy)
        val noAnchors = kotlin.collections.j_2.a
        dragState.anchors = ComposeRuntime.createState(AnchorSet(noAnchors), policy)
        dragState.dragScope = DragScope(dragState)
        state = dragState
    }

    /**
     * This is false only when the current value is Hidden; every other event counts as visible.
     */
    val isSheetVisible: Boolean
        get() = (state.currentValue as MutableState2).value != ScreenEvent.Hidden
}
