/*
 * Converts a packed size's low 32 bits to dp and stores a value derived from it and a limit in
 * shared offset state, or, for any kind other than 0, builds a modifier that does so.
 */
package app.screen

import androidx.compose.ui.layout.t_2
import kotlin.comparisons.ComparisonsKt
import kotlin.jvm.internal.Lambda
import runtime.MutableValue
import ui.EmptyModifier
import unit.DpValue
import unit.PackedSize
import unit.ScreenDensity

class ClampOffsetLambda(private val density: ScreenDensity, private val offsetState: MutableValue, private val limitState: MutableValue, private val kind: Int)
    : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {

        return when (kind) {
            0 -> {
                // The low 32 bits of the packed size hold the height
                val height = ((p1 as PackedSize).packed and 0xffffffffL).toInt()
                // The pixel height is converted with the captured density before it is combined
                // with the limit held in limitState.
                val containerHeightDp = density.toDp(height)
                @Suppress("UNCHECKED_CAST")
                offsetState.value = ComparisonsKt.c(limitState.value as Comparable<Any?>, DpValue(containerHeightDp) as Comparable<Any?>)
                Unit
            }
            else -> t_2.n(EmptyModifier, ClampOffsetLambda(density, offsetState, limitState, 0))
        }
    }
}
