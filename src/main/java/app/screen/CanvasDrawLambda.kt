/*
 * Draws into the scope passed as the single argument, using the stroke width fixed at construction
 * and a Float read fresh on each call. Case 0 reads that Float from a state holder's value; any
 * other case calls a stored no-argument function.
 */
package app.screen

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class CanvasDrawLambda(val source: Any?, val caseIndex: Int, val strokeWidth: Long) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (this.caseIndex) {
            0 -> {
                val drawScope = p1 as O0.d_2
                // The value must be a Number, or the cast throws ClassCastException before
                // anything is drawn.
                val a: Float = ((this.source as u0.W0_2).value as Number).toFloat()
                O0.d_2.R(
                    drawScope,
                    this.strokeWidth,
                    0L,
                    a,
                    null,
                    118
                )
                return Unit
            }

            else -> {
                val drawScope = p1 as O0.d_2
                val a: Float = ((this.source as Function0<*>).invoke() as Number).toFloat()
                O0.d_2.R(
                    drawScope,
                    this.strokeWidth,
                    0L,
                    a,
                    null,
                    118
                )
                return Unit
            }
        }
    }
}
