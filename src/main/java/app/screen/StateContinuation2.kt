/*
 * Continuation for FlowStepper.emit: on resume it stores the result, sets the label's sign bit to
 * mark a resumed call, and re-enters emit with itself.
 */
package app.screen

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateContinuation2(
    val owner: FlowStepper,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var target: FlowStepper? = null

    var state: Any? = null

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
