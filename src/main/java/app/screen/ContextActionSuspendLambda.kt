/*
 * Coroutine that builds a `ContextActionCollector` from the query and Android context and hands it
 * to `n8.b0_2.m` along with the repository. It suspends there and has no normal result. `label`
 * records whether the body has already reached that call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.screen

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda

class ContextActionSuspendLambda(
    val repository: n8.b0_2,
    val query: String,
    val androidContext: Context,
    continuation: Continuation<*>?,
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * 0 means the body has not started and 1 means it is suspended in the collect call. Any other
     * value on resume throws `IllegalStateException`.
     */
    var label: Int = 0

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ContextActionSuspendLambda(repository, query, androidContext, completion)
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val obj2 = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // On resume, a failure is rethrown here; otherwise control falls through to
            // `KotlinNothingValueException`, because the awaited call returns nothing.
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val collector = ContextActionCollector(query, 0, androidContext)
            // `label` is set before the call, so a later resumption takes the label-1 branch
            // instead of starting again.
            this.label = 1
            val repository = this.repository
            // Collecting the shared flow never completes normally.
            if (n8.b0_2.m(repository, collector, this) === obj2) {
                return obj2
            }
        }
        throw KotlinNothingValueException()
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as k8.G_2, p2 as Continuation<*>) as ContextActionSuspendLambda).invokeSuspend(Result.success(Unit))
    }
}
