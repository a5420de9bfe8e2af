/*
 * Supplies a float: kinds 0 to 2 return a new MutableFloatState holding value, any other kind the
 * plain Float.
 */
package app.ui.compose

import androidx.compose.runtime.mutableFloatStateOf

class FloatProviderLambda(val kind: Int, val value: Float) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> mutableFloatStateOf(value)
            1 -> mutableFloatStateOf(value)
            2 -> mutableFloatStateOf(value)
            else -> value
        }
    }
}
