package app.ui.compose2

import androidx.compose.runtime.mutableStateOf
import kotlin.jvm.internal.Lambda

/**
 * Mode 0 returns Unit. Any other mode runs mutableStateOf(true) on every invoke, so TRUE yields a new object
 * each time.
 */
class ConstantLambda(arity: Int, val mode: Int) : Lambda<Any?>(arity), Function0<Any?> {
    companion object {
        @JvmField
        val UNIT = ConstantLambda(0, 0)

        @JvmField
        val TRUE = ConstantLambda(0, 1)
    }

    override fun invoke(): Any? = when (mode) {
        0 -> Unit
        // A fresh state holding true
        else -> mutableStateOf(true)
    }
}
