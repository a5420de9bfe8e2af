/*
 * Provides seven shared one-argument functions, selected by variant. One kind returns an integer
 * unchanged unless it is zero. The other writes entries into an i1.l receiver and returns Unit.
 * Instances are meant to be reused through the companion constants, and each call casts its
 * argument to the type its branch expects.
 */
package app.ui.compose

class SemanticsConfigLambda(val variant: Int) :
    Function1<Any?, Any?> {

    companion object {
        val VARIANT_0 = SemanticsConfigLambda(variant = 0)
        val VARIANT_1 = SemanticsConfigLambda(variant = 1)
        val VARIANT_2 = SemanticsConfigLambda(variant = 2)
        val VARIANT_3 = SemanticsConfigLambda(variant = 3)
        val VARIANT_4 = SemanticsConfigLambda(variant = 4)
        val VARIANT_5 = SemanticsConfigLambda(variant = 5)
        val VARIANT_6 = SemanticsConfigLambda(variant = 6)
    }

    // Even variants map 0 to Int.MAX_VALUE; odd variants configure semantics.
    override operator fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                // A Number cast accepts any boxed numeric type, and any other argument throws
                // ClassCastException. For example, 5 returns 5 and 0 returns Int.MAX_VALUE.
                val value = (p1 as Number).toInt()
                return if (value != 0) value else Int.MAX_VALUE
            }

            1 -> {
                val value = p1 as i1.l
                // Variants 1 and 3 make the same two calls: g with i1.t_2.r and Unit, then
                // i1.v_2.i with the receiver and 1.
                value.g(i1.t_2.r, Unit)
                i1.v_2.i(value, 1)
                return Unit
            }

            2 -> {
                val value = (p1 as Number).toInt()
                return if (value != 0) value else Int.MAX_VALUE
            }

            3 -> {
                val value = p1 as i1.l
                value.g(i1.t_2.r, Unit)
                i1.v_2.i(value, 1)
                return Unit
            }

            4 -> {
                val value = (p1 as Number).toInt()
                return if (value != 0) value else Int.MAX_VALUE
            }

            5 -> {
                val value = p1 as i1.l
                // Variant 5 differs from 1 and 3: it uses i1.t_2.q and skips the i1.v_2.i call.
                value.g(i1.t_2.q, Unit)
                return Unit
            }

            else -> {
                val value = (p1 as Number).toInt()
                return if (value != 0) value else Int.MAX_VALUE
            }
        }
    }
}
