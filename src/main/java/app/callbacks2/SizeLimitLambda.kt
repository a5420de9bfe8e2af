/*
 * Maps a number for size limits: mode 0 halves it as a float, for example 10 becomes 5.0, while
 * the other modes keep an Int but turn 0 into Int.MAX_VALUE.
 */
package app.callbacks2

import kotlin.jvm.functions.Function1

class SizeLimitLambda(private val mode: Int): Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any = when(mode) {
        0 -> (p1 as Number).toFloat() * .5f
        1 -> if ((p1 as Number).toInt() == 0){ Int.MAX_VALUE } else p1.toInt()
        else -> (p1 as Number).toInt().let { if (it == 0) Int.MAX_VALUE else it }
    }

    companion object {

        val HALF_SCALE = SizeLimitLambda(0)

        val MAX_IF_ZERO = SizeLimitLambda(1)
        val MAX_IF_ZERO_ALT = SizeLimitLambda(2)
    }
}
