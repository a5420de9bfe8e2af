package app.fab

import u0.b0_2
import u0.d_2

/**
 * Creates the initial state for each variant: a NaN float state, or a false state.
 */
class DefaultStateFactory(private val variant: Int) : () -> Any {
    /**
     * Variants 0 to 3 all yield a NaN float state. Any other variant yields a false state.
     */
    override fun invoke(): Any = when (variant) {
        0 -> d_2.x(Float.NaN)
        1 -> d_2.x(Float.NaN)
        2 -> d_2.x(Float.NaN)
        3 -> d_2.x(Float.NaN)
        else -> d_2.z(false, b0_2.e)
    }

    companion object {
        val nanStateA = DefaultStateFactory(0)
        val nanStateB = DefaultStateFactory(1)
        val nanStateC = DefaultStateFactory(2)
        val nanStateD = DefaultStateFactory(3)
        val falseState = DefaultStateFactory(4)
    }
}
