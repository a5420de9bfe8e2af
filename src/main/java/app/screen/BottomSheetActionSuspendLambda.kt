/*
 * Coroutine body for a bottom-sheet action that calls its stored functions in a fixed order and
 * may pass the sheet's id to `onResult`. `invoke` builds a fresh copy through `create` and runs
 * `invokeSuspend` once with a successful Unit result. The body has no suspension point, so it
 * finishes in that one call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.screen

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Lambda

class BottomSheetActionSuspendLambda(
    val sheetInfo: SheetInfo?,
    bottomSheetState: Function0<*>,
    val bottomSheetData: Function0<*>,
    winScope: Function0<*>,
    jsonElement: Function1<*, *>,
    val data: p8.f_2,
    val onResult: Function1<String, *>,
    continuation: Continuation<*>?,
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * These casts run at construction, so a function that is not a `Lambda` throws
     * `ClassCastException` here.
     */
    val bottomSheetState: Lambda<*> = bottomSheetState as Lambda<*>
    val winScope: Lambda<*> = winScope as Lambda<*>
    val jsonElement: Lambda<*> = jsonElement as Lambda<*>

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return BottomSheetActionSuspendLambda(
            sheetInfo,
            bottomSheetState as Function0<*>,
            bottomSheetData,
            winScope as Function0<*>,
            jsonElement as Function1<*, *>,
            data,
            onResult,
            completion
        )
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.throwOnFailure()
        val v2_2Var = sheetInfo
        // With a null `sheetInfo` none of the stored functions run and the body just returns Unit.
        if (v2_2Var != null) {
            val booleanValue = bottomSheetData.invoke() as Boolean
            if (booleanValue) {
                (bottomSheetState as Function0<*>).invoke()
            }
            // `onResult` receives the id only when both checks return false. Trace:
            // `bottomSheetData` is true and both checks are false, so `bottomSheetState` runs
            // three times in all.
            if (!((winScope as Function0<*>).invoke() as Boolean) && !((jsonElement as Function1<Any?, *>).invoke(data) as Boolean)) {
                val id = v2_2Var.id
                onResult.invoke(id)
                (bottomSheetState as Function0<*>).invoke()
            }
            (bottomSheetState as Function0<*>).invoke()
        }
        return Unit
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // `create` does not use the value of `p1`. Each call gets a new instance, so no state
        // carries over between calls.
        return (create(p1 as k8.G_2, p2 as Continuation<*>) as BottomSheetActionSuspendLambda).invokeSuspend(Result.success(Unit))
    }
}
