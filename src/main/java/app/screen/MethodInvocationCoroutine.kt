// Extends the standard library's internal coroutine base class.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.screen

import app.events.ZPActionHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import trigger.TriggerSource
import java.util.ArrayList
import java.util.HashMap

/**
 * Coroutine body that runs one action handler's method on the screen's executor, using the
 * caller's parameters plus the handler's resolved arguments.
 */
internal class MethodInvocationCoroutine(
    private val screen: ActionHandler2,
    private val call: ZPActionHandler,
    private val params: HashMap<String, Any?>,
    private val triggeredBy: Ref.ObjectRef<*>,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation),
    Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        MethodInvocationCoroutine(screen, call, params, triggeredBy, completion as Continuation<Any?>)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as Continuation<*>) as MethodInvocationCoroutine)
            .invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val executor = screen.screenHandlerLazy.value
        val methodId = call.methodId
        // triggeredBy must already hold a TriggerSource when this runs; a null or any other value
        // makes the cast throw.
        val from = triggeredBy.element as TriggerSource
        // A new empty list is passed on every run.
        val resolveArguments = executor.resolveArguments(call.arguments, params, ArrayList())
        // The resolved arguments are written into the caller's own params map and overwrite keys
        // of the same name, so the caller sees them after this runs.
        params.putAll(resolveArguments)
        executor.executeMethod(methodId, params, from)
        return Unit
    }
}
