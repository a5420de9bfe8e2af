/*
 * Runs a no-argument block and shapes its return by type: Unit for types 0, 1, 2, 3 and 5, true
 * for type 4, and for any other type a float derived from the block's numeric result.
 */
package app.ui.compose

internal class CallbackLambda(
    private val block: () -> Any?,
    private val type : Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when(type) {
            0 -> {
                block()
                return Unit
            }

            1 -> {
                block()
                return Unit
            }

            2 -> {
                block()
                return Unit
            }

            3 -> {
                block()
                return Unit
            }

            5 -> {
                block()
                return Unit
            }

            4 -> {
                block()
                return true
            }

            else -> {
                // For example, 0.5 gives 0.3f and 2 gives 1f, and a result that is not a number
                // fails the cast.
                val res = block() as Number
                return if (res.toFloat() >= 1f) 1f else 0.3f
            }
        }
    }
}
