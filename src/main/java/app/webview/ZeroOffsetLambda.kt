/*
 * Each call returns d_2.y applied to 0 for kind 0 or -2 otherwise; ZERO and NEGATIVE_TWO are the
 * shared instances.
 */
package app.webview

import u0.d_2

class ZeroOffsetLambda(val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> d_2.y(0)
            else -> d_2.y(-2)
        }
    }

    companion object {
        @JvmField
        val ZERO = ZeroOffsetLambda(0)

        @JvmField
        val NEGATIVE_TWO = ZeroOffsetLambda(1)
    }
}
