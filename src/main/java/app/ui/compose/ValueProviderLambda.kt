package app.ui.compose

import androidx.compose.foundation.ScrollState
import kotlin.jvm.internal.Lambda

class ValueProviderLambda(
    val value: Int,
    val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        // Kinds 0 to 2 return value unchanged; any other kind wraps it in a ScrollState.
        return when (this.kind) {
            0 -> value
            1 -> value
            2 -> value
            else -> ScrollState(value)
        }
    }
}
