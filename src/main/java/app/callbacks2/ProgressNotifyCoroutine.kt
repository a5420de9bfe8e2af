/*
 * Sends the current value of progress to onProgress unless state.c() returns true. invoke makes a
 * fresh copy through create and runs its body at once; the body never suspends, so it ends in that
 * one call and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks2

import a0.x_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1
import u0.e0_2

class ProgressNotifyCoroutine(
    val state: x_2,
    val onProgress: Function1<Float, Unit>?,
    val progress: e0_2,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ProgressNotifyCoroutine(state, onProgress, progress, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as ProgressNotifyCoroutine).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        if (!state.c())
            onProgress?.invoke(progress.i())

        return Unit
    }
}
