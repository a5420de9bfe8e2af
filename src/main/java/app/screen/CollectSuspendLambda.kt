/*
 * Acts as a two-argument suspend function that collects a flow built from the stored block and
 * passes what it collects to a ChangeCollector wrapping the collector. invoke makes a fresh copy
 * bound to the scope argument and runs its state machine. Label 0 builds the flow and starts
 * collecting, label 1 is the resume after collection suspended, and any other label throws.
 */
package app.screen

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.throwOnFailure

class CollectSuspendLambda(
    block: Function0<*>,
    collector: Function2<*, *, *>,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var label: Int = 0
    var scope: Any? = null
    val block: Lambda<*> = block as Lambda<*>
    val collector: SuspendLambda = collector as SuspendLambda

    /**
     * Each invocation gets its own instance, so label and scope are never shared between two
     * concurrent runs.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val m = CollectSuspendLambda(this.block as Function0<*>, this.collector as Function2<*, *, *>, completion as Continuation<Any?>)
        m.scope = value
        return m
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (this.create(p1 as k8.G_2, p2 as Continuation<*>) as CollectSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val singletons = CoroutineSingletons.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                result.throwOnFailure()
                val m = this.scope as k8.G_2
                // Holder shared with the ChangeCollector; its element starts out null.
                val ref = Ref.ObjectRef<Any?>()
                val flow = u0.d_2.F(this.block as Function0<*>)
                val changeCollector = ChangeCollector(ref, m, this.collector as Function2<*, *, *>)
                // Set before collecting, so a resume after suspension lands in case 1 instead of
                // starting collection again.
                this.label = 1
                if (flow.b(changeCollector, this) === singletons) {
                    return singletons
                }
            }
            1 -> {
                result.throwOnFailure()
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit
    }
}
