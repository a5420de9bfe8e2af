/*
 * Holds the state of a suspended requestNotificationPermission call: resuming stores the result,
 * sets the sign bit of label and calls the handler again with this continuation.
 */
package app.screen

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class NavOwnerContinuation(
    val handler: NotificationPermissionHandler,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return handler.requestNotificationPermission(this)
    }
}
