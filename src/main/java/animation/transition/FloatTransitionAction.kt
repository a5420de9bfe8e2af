/*
 * Runs one direction of a float animation as a suspending call. It picks the forward or backward
 * transition, works out the start and end values against restValue, snaps to the start value if
 * needed, and then animates, repeating if the spec asks for it. started and lastForward are shared
 * between calls and let only a change of direction restart the animation. running is true only
 * while animating and is set false before every return.
 */
package animation.transition

import app.bridge.AnimatedValue
import com.google.android.gms.internal.mlkit_vision_barcode.h5_2
import coroutines.CoroutineScope
import coroutines.Delay
import state.MutableState

suspend fun CoroutineScope.floatTransitionAction(
    started: MutableState<Boolean>,
    lastForward: MutableState<Boolean>,
    forward: Boolean,
    running: MutableState<Boolean>,
    forwardTransition: FloatTransition?,
    backwardTransition: FloatTransition?,
    restValue: Float,
    animatable: AnimatedValue
) {
    // A second call in the same direction as the last one does nothing.
    if (started.value && lastForward.value == forward) {
        running.value = false
        return
    }
    lastForward.value = forward
    started.value = true
    val from = if (forward) forwardTransition else backwardTransition
    if (from == null) {
        running.value = false
        return
    }
    val to = restValue
    // Forward goes from the target to restValue, and backward goes the other way. For example,
    // with a target of 0f and restValue 1f, forward animates 0→1 and backward animates 1→0.
    val from_to = if (forward) from.target to to else to to from.target
    val resource = from_to.first
    val endpoint = from_to.second
    // Only the backward case can end here, when the transition's target is null.
    if (endpoint == null) {
        running.value = false
        return
    }
    running.value = true
    // A null start means the animation begins from the current value; otherwise it snaps only if
    // the value differs.
    resource?.let {
        if (it != (animatable.value as Number).toFloat()) {
            animatable.snapTo(it)
        }
    }
    val spec = h5_2.k(from.spec)
    val loops = from.spec.repetition
    if (loops != null) {
        // A repeat count of 0 repeats forever
        val count = if (loops.repeatCount == 0) Int.MAX_VALUE else loops.repeatCount + 1
        val start = resource ?: (animatable.value as Number).toFloat()
        repeat(count) {
            // The delay applies only before the first pass, and only in SuspendingDelay mode.
            if (from.spec.delayMillis > 0 && from.spec.delayMode is SuspendingDelay && it == 0) {
                Delay.delay(from.spec.delayMillis)
            }
            animatable.animateTo(endpoint, spec)
            // With reverse, each pass goes out and back. Otherwise it snaps back between passes
            // but not after the last finite one. For example, repeatCount 2 gives 3 passes and
            // ends on the endpoint.
            if (loops.reverse) {
                animatable.animateTo(start, spec)
            } else if (loops.repeatCount == 0 || it < count - 1) {
                animatable.snapTo(start)
            }
        }
        running.value = false
        return
    }
    if (from.spec.delayMillis > 0 && from.spec.delayMode is SuspendingDelay) {
        Delay.delay(from.spec.delayMillis)
    }
    animatable.animateTo(endpoint, spec)
    running.value = false
    return
}
