/*
 * Suspend lambda over a Registration that, for its CheckboxUpdate, calls d on the input service's
 * channel, stores a new K_2 built from the service and that channel in b, and suspends on a
 * cancellable continuation. It installs DispatchLambda type 2 as the cancel handler, which clears
 * the registration's sessions. A resume only checks for failure and then reaches the final throw,
 * so the body never returns a value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat.internal

import app.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class SuspendAwaitLambda(
    @JvmField val owner: CheckboxUpdate,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField var label: Int = 0
    @JvmField var value: Any? = null

    /**
     * Copies the owner and keeps the argument, which invoke always passes as a Registration.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = SuspendAwaitLambda(owner, completion as Continuation<Any?>)
        lambda.value = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each call builds a fresh instance starting at label 0, so the same lambda can be invoked
        // repeatedly.
        val continuation = create(p1 as Registration, p2 as Continuation<*>) as SuspendAwaitLambda
        return continuation.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val state = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                val holderReceiver = value as Registration
                val mutex = owner
                // Set before suspending, so the resumed call takes branch 1 instead of starting
                // over.
                label = 1
                val cancellableContinuation = CancellableContinuation(1, intercepted())
                cancellableContinuation.prepare()
                val holderState = mutex.inputService
                val channel = holderState.a
                channel.d()
                val session = androidx.compose.ui.text.input.K_2(holderState, channel)
                holderState.b.set(session)
                cancellableContinuation.setCancelHandler(DispatchLambda(2, holderReceiver, mutex))
                // If awaitResult returns anything other than the suspended marker, execution falls
                // through to the throw below.
                if (cancellableContinuation.awaitResult() == state) {
                    return state
                }
            }
            1 -> {
                result.throwOnFailure()
            }
            else -> {
                // Any label other than 0 or 1 means invokeSuspend ran without state from invoke.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // The suspension never completes normally.
        throw KotlinNothingValueException()
    }
}
