/*
 * Reads a state's current value and returns it as a Boolean for mode 0, as a new PointValue built
 * from its packed field for mode 1, and as a Float otherwise.
 */
package app.ui.compose2

import geometry.PointValue
import kotlin.jvm.internal.Lambda
import runtime.StateValue

class StateValueGetter(private val state: StateValue, private val mode: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        return when (mode) {
            0 -> state.value as Boolean?
            1 -> {
                val converter = androidx.compose.foundation.text.selection.V_2.a
                // The value must be a non-null PointValue here, or the cast throws.
                PointValue((state.value as PointValue).packed)
            }
            else -> state.value as Float?
        }
    }
}
