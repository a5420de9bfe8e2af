/*
 * Produces a fresh Compose state on each call, picked by the variant: 0 to 3 give a float state
 * starting at NaN, any other a structurally compared boolean starting false.
 */
package app.fab

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

/**
 * Creates the initial state for each variant: a NaN float state, or a false state.
 */
class DefaultStateFactory(private val variant: Int) : () -> Any {
    override fun invoke(): Any = when (variant) {
        0 -> mutableFloatStateOf(Float.NaN)
        1 -> mutableFloatStateOf(Float.NaN)
        2 -> mutableFloatStateOf(Float.NaN)
        3 -> mutableFloatStateOf(Float.NaN)
        else -> mutableStateOf(false, structuralEqualityPolicy())
    }

    /**
     * Shared instances, one per variant; falseState uses 4, but any value above 3 behaves the
     * same.
     */
    companion object {
        val nanStateA = DefaultStateFactory(0)
        val nanStateB = DefaultStateFactory(1)
        val nanStateC = DefaultStateFactory(2)
        val nanStateD = DefaultStateFactory(3)
        val falseState = DefaultStateFactory(4)
    }
}
