/*
 * Decides whether to request the POST_NOTIFICATIONS permission, returning null when no request is
 * needed and otherwise a pending result for the caller to hold. Requests queue in a shared list,
 * and only the request that finds the list empty launches the prompt, so callers arriving together
 * share one prompt.
 */
package app.screen

import android.content.Context
import android.os.Build
import android.util.Log
import com.google.android.gms.internal.mlkit_vision_barcode.s0_2
import coroutines.CompletableResult
import coroutines.CompletableResults
import coroutines.Scope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import result.ResultLauncher

internal class PostNotificationPermissionCheck(
    private val context: Context,
    private val pendingRequests: MutableList<CompletableResult>,
    private val launcher: ResultLauncher,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * create copies the context, list and launcher onto a new completion, and invoke runs the body
     * on that copy with a Unit result.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return PostNotificationPermissionCheck(context, pendingRequests, launcher, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as Scope, p2 as Continuation<*>) as PostNotificationPermissionCheck).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        val sdkInt = Build.VERSION.SDK_INT
        var then = false
        Log.i("Notification", "is sdk < 33 " + (sdkInt < 33) + ", if true: returned")
        // Below API 33 the permission is not requested at runtime, so the check ends at once with
        // null.
        if (sdkInt < 33) {
            return null
        }
        // Only a return of 0 from this check counts as already granted and ends the check with
        // null.
        if (s0_2.a(context, "android.permission.POST_NOTIFICATIONS") == 0) {
            then = true
        }
        Log.i("Notification", "is permission already granted " + then)
        if (then) {
            return null
        }
        val pending = CompletableResults.create()
        val list = pendingRequests
        // Emptiness is read before adding: the first caller sees an empty list and launches, while
        // a second caller sees one waiting entry and only queues.
        val empty = list.isEmpty()
        list.add(pending)
        Log.i("Notification", "is permission should launch " + empty)
        // Only the first waiting request starts the system prompt
        if (empty) {
            launcher.launch("android.permission.POST_NOTIFICATIONS")
        }
        return pending
    }
}
