/*
 * Wraps a one-argument callback that takes a Boolean. It forwards the Boolean, the three held
 * states and the callback to Z4_2.o, then returns Unit.
 */
package app.screen

import app.dispatch.MultiLambda
import app.runtime.StateHolder
import com.google.android.gms.internal.mlkit_vision_barcode.Z4_2
import kotlin.jvm.internal.Lambda

class BooleanChangeLambda(
    val firstState: StateHolder,
    val secondState: StateHolder,
    val thirdState: StateHolder,
    val callback: MultiLambda,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Both branches of kind do the same thing. The argument must be a Boolean or the cast throws
     * ClassCastException, and the last argument to Z4_2.o is always null.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val booleanValue = p1 as Boolean
                val callback = this.callback
                val thirdState = this.thirdState
                Z4_2.o(firstState, secondState, thirdState, callback, booleanValue, null)
                return Unit
            }

            else -> {
                val booleanValue = p1 as Boolean
                val callback = this.callback
                val thirdState = this.thirdState
                Z4_2.o(firstState, secondState, thirdState, callback, booleanValue, null)
                return Unit
            }
        }
    }
}
