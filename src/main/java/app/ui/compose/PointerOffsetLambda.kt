/*
 * Passes an Int to counter.j on each call. For kinds 0, 1 and 2 the argument is a t1.j_2, and its
 * Long field a gives the Int; for example a = (5 shl 32) or 3 yields 5. Any other kind converts a
 * Number with toInt.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda

class PointerOffsetLambda(
    val counter: u0.f0_2,
    val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Upper 32 bits of the packed value
                val x = ((p1 as t1.j_2).a shr 32).toInt()
                counter.j(x)
            }
            1 -> {
                val x = ((p1 as t1.j_2).a shr 32).toInt()
                counter.j(x)
            }
            2 -> {
                val x = ((p1 as t1.j_2).a shr 32).toInt()
                counter.j(x)
            }
            else -> {
                val sizeValue = (p1 as Number).toInt()
                counter.j(sizeValue)
            }
        }
        return Unit
    }
}
