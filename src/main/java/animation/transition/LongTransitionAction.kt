/*
 * Runs one direction of a transition whose values are ColorValue, built from a Long rest value.
 * The order of steps matches the float version: a repeated direction is ignored, the start and end
 * are chosen by direction, the value snaps to the start, an optional first delay runs, then the
 * animation plays with repeat handling. started, lastForward and running are state shared with the
 * caller, and running is reset before every return.
 */
package animation.transition

import app.bridge.AnimatedValue
import com.google.android.gms.internal.mlkit_vision_barcode.h5_2
import coroutines.CoroutineScope
import coroutines.Delay
import graphics.ColorValue
import state.MutableState

suspend fun CoroutineScope.longTransitionAction(
    started: MutableState<Boolean>,
    lastForward: MutableState<Boolean>,
    forward: Boolean,
    running: MutableState<Boolean>,
    forwardTransition: CalendarView?,
    backwardTransition: CalendarView?,
    restValue: Long,
    animatable: AnimatedValue
) {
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
    // restValue is wrapped so it can be compared with, and animated like, the transition's target.
    val to = ColorValue(restValue)
    val from_to = if (forward) from.target to to else to to from.target
    val resource = from_to.first
    val endpoint = from_to.second
    if (endpoint == null) {
        running.value = false
        return
    }
    running.value = true
    resource?.let {
        // The snap happens only when the wrapped start differs from the current value by equality.
        if (it != animatable.value as ColorValue) {
            animatable.snapTo(it)
        }
    }
    val spec = h5_2.c(from.spec)
    val loops = from.spec.repetition
    if (loops != null) {
        // A repeat count of 0 repeats forever
        val count = if (loops.repeatCount == 0) Int.MAX_VALUE else loops.repeatCount + 1
        // When no start is given, the current animated value becomes the point each loop goes back
        // to.
        val start = resource ?: animatable.value as ColorValue
        repeat(count) {
            if (from.spec.delayMillis > 0 && from.spec.delayMode is SuspendingDelay && it == 0) {
                Delay.delay(from.spec.delayMillis)
            }
            animatable.animateTo(endpoint, spec)
            if (loops.reverse) {
                // Each return to the start uses a new ColorValue built from the start's
                // packedValue.
                animatable.animateTo(ColorValue(start.packedValue), spec)
            } else if (loops.repeatCount == 0 || it < count - 1) {
                // Between finite passes it snaps back; after the last pass it stays at the
                // endpoint.
                animatable.snapTo(ColorValue(start.packedValue))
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
