/*
 * Supplies a value chosen by kind: a fresh UUID string, results of u0.d_2.z, t1.e_2(0f) or
 * b_2.a(), false for kinds 6 and 7, and Unit for the rest. The companion holds one shared instance
 * for each kind from 0 to 9.
 */
package app.screen

import java.util.UUID

import androidx.compose.foundation.layout.b_2
import app.action.ExecutionTracker

class ValueSupplier(val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? =
        when (kind) {
            // A new UUID is made on each call, so uuidFactory returns a different string every
            // time.
            0 -> UUID.randomUUID().toString()
            1 -> u0.d_2.z(ExecutionTracker.initialState, u0.b0_2.e)
            2 -> t1.e_2(0f)
            3 -> b_2.a()
            4 -> Unit
            5 -> Unit
            6 -> false
            7 -> false
            8 -> Unit
            else -> Unit
        }

    companion object {
        val uuidFactory = ValueSupplier(0)
        val themeFactory = ValueSupplier(1)
        val zeroDpFactory = ValueSupplier(2)
        val paddingFactory = ValueSupplier(3)
        val noOpAction = ValueSupplier(4)
        val noOpCallback = ValueSupplier(5)
        val falseSupplier = ValueSupplier(6)
        val falseSupplierAlt = ValueSupplier(7)
        val noOpListener = ValueSupplier(8)
        val noOpHandler = ValueSupplier(9)
    }
}
