/*
 * Computes a fraction from state and start, stores it in target and then reports target's value to
 * onProgress, finishing within the single invoke call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks2

import a0.x_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1
import kotlin.ranges.coerceIn
import u0.e0_2

class ProgressUpdateCoroutine(
    val start: e0_2,
    val state: x_2,
    val onProgress: Function1<Float, Unit>?,
    val target: e0_2,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ProgressUpdateCoroutine(start, state, onProgress, target, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as ProgressUpdateCoroutine).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Example: start 100 with state.i.i() of -40 gives (-40 + 100) / 100 = 0.6; -150 gives
        // -0.5, which is raised to 0, and 20 gives 1.2, which is cut to 1.
        val calculated = ((state.i.i() + start.i()) / start.i())
            .coerceIn(0f, 1f)

        target.j(calculated)

        // onProgress receives the value read back from target after j, not calculated itself.
        onProgress?.invoke(target.i())
        return Unit
    }
}
