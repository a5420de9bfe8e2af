/*
 * Creates initial values for remembered state. Most indices give a fresh MutableState with
 * structural equality: false by default, true for 3, null for 1 and Pair(0f, 0f) for 7. Indices
 * 13, 15 and 16 return plain null rather than a state, and 23 returns a random UUID string. The
 * companion holds one shared instance for each index from 0 to 24, all built with arity 0 to match
 * Function0.
 */
package app.ui.compose

import java.util.UUID
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.mutableStateOf

/**
 * Supplies initial values for remembered state, selected by [index].
 */
class StateDefaultLambda(arity: Int, val index: Int) : Lambda<Any?>(arity),
    Function0<Any?> {
    /**
     * Every call builds a new object, so a caller that needs one value across recompositions must
     * keep the result instead of invoking again. Structural equality means a write that is == to
     * the current value, such as Pair(0f, 0f) written again at index 7, does not count as a
     * change. Any index not listed, such as 24 or a negative one, falls to else and gives a false
     * state.
     */
    override fun invoke(): Any? {
        return when (index) {
            0 -> mutableStateOf(false, structuralEqualityPolicy())
            1 -> mutableStateOf(null, structuralEqualityPolicy())
            2 -> mutableStateOf(false, structuralEqualityPolicy())
            3 -> mutableStateOf(true, structuralEqualityPolicy())
            4 -> mutableStateOf(false, structuralEqualityPolicy())
            5 -> mutableStateOf(false, structuralEqualityPolicy())
            6 -> mutableStateOf(false, structuralEqualityPolicy())
            7 -> mutableStateOf(Pair(0f, 0f), structuralEqualityPolicy())
            8 -> mutableStateOf(false, structuralEqualityPolicy())
            9 -> mutableStateOf(false, structuralEqualityPolicy())
            10 -> mutableStateOf(false, structuralEqualityPolicy())
            11 -> mutableStateOf(false, structuralEqualityPolicy())
            12 -> mutableStateOf(false, structuralEqualityPolicy())
            // Indices 13, 15 and 16 give null, not a state holder, so their callers cannot treat
            // the result as MutableState.
            13 -> null
            14 -> mutableStateOf(false, structuralEqualityPolicy())
            15 -> null
            16 -> null
            17 -> mutableStateOf(false, structuralEqualityPolicy())
            18 -> mutableStateOf(false, structuralEqualityPolicy())
            19 -> mutableStateOf(false, structuralEqualityPolicy())
            20 -> mutableStateOf(false, structuralEqualityPolicy())
            21 -> mutableStateOf(false, structuralEqualityPolicy())
            22 -> mutableStateOf(false, structuralEqualityPolicy())
            // The result is not a state holder: each call returns a different random string, and
            // it stays stable only if the caller stores it.
            23 -> UUID.randomUUID().toString()
            else -> mutableStateOf(false, structuralEqualityPolicy())
        }
    }

    /**
     * Each field name records its index and initial value. stateFalse24 reaches the else branch,
     * which also gives false.
     */
    companion object {
        @JvmField
        val stateFalse0 = StateDefaultLambda(0, 0)

        @JvmField
        val stateNull1 = StateDefaultLambda(0, 1)

        @JvmField
        val stateFalse2 = StateDefaultLambda(0, 2)

        @JvmField
        val stateTrue3 = StateDefaultLambda(0, 3)

        @JvmField
        val stateFalse4 = StateDefaultLambda(0, 4)

        @JvmField
        val stateFalse5 = StateDefaultLambda(0, 5)

        @JvmField
        val stateFalse6 = StateDefaultLambda(0, 6)

        @JvmField
        val statePairZero7 = StateDefaultLambda(0, 7)

        @JvmField
        val stateFalse8 = StateDefaultLambda(0, 8)

        @JvmField
        val stateFalse9 = StateDefaultLambda(0, 9)

        @JvmField
        val stateFalse10 = StateDefaultLambda(0, 10)

        @JvmField
        val stateFalse11 = StateDefaultLambda(0, 11)

        @JvmField
        val stateFalse12 = StateDefaultLambda(0, 12)

        @JvmField
        val stateNull13 = StateDefaultLambda(0, 13)

        @JvmField
        val stateFalse14 = StateDefaultLambda(0, 14)

        @JvmField
        val stateNull15 = StateDefaultLambda(0, 15)

        @JvmField
        val stateNull16 = StateDefaultLambda(0, 16)

        @JvmField
        val stateFalse17 = StateDefaultLambda(0, 17)

        @JvmField
        val stateFalse18 = StateDefaultLambda(0, 18)

        @JvmField
        val stateFalse19 = StateDefaultLambda(0, 19)

        @JvmField
        val stateFalse20 = StateDefaultLambda(0, 20)

        @JvmField
        val stateFalse21 = StateDefaultLambda(0, 21)

        @JvmField
        val stateFalse22 = StateDefaultLambda(0, 22)

        @JvmField
        val uuidState23 = StateDefaultLambda(0, 23)

        @JvmField
        val stateFalse24 = StateDefaultLambda(0, 24)
    }
}
