/*
 * Holds the state of a suspended T4_2.c call: resuming records the result, sets the sign bit of
 * label and calls T4_2.c again with two nulls and this continuation.
 */
package app.screen

import com.google.android.gms.internal.mlkit_vision_barcode.T4_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ReduceListAdapter(completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return T4_2.c(null, null, this)
    }
}
