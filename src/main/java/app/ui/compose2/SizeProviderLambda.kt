/*
 * Returns state.j() when kind is 0, otherwise state.l(), each call.
 */
package app.ui.compose2

import h0.d_2

class SizeProviderLambda(val state: d_2, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> state.j()
            else -> state.l()
        }
    }
}
