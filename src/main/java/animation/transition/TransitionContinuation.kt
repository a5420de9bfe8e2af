/*
 * Keeps the locals of a suspended transition routine in fields so it can go on after resuming.
 * Each resume stores the result, marks stateFlags, and calls h5_2.e with this object as its only
 * non-null argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package animation.transition

import app.bridge.AnimatedValue
import com.google.android.gms.internal.mlkit_vision_barcode.h5_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class TransitionContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var savedIndex: Int = 0
    var savedCount: Int = 0
    var savedProgress: Float = 0f
    var target: AnimatedValue? = null
    var previousValue: Any? = null
    var sender: Any? = null
    var nextValue: Float = 0f
    var stateFlow: Any? = null
    var startTime: Any? = null
    var step: Any? = null
    var stateFlags: Int = 0
    var loopCount: Int = 0
    var loopIndex: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The resume result is kept in startTime.
        startTime = result
        // Only the sign bit is set; the lower bits of stateFlags stay as they were.
        stateFlags = stateFlags or Int.MIN_VALUE
        return h5_2.e(null, null, null, null, this)
    }
}
