/*
 * Forwards the raw float of each of the two e_2 values to base.update in the same order; both
 * variants behave identically.
 */
package app.fab

import app.security.pinning.ContentInfoFallback
import t1.e_2

class FloatPairDispatcher(
    private val base: ContentInfoFallback,
    private val variant: Int
) : (e_2, e_2) -> Unit {
    override fun invoke(v1: e_2, v2: e_2) {
        when (variant) {
            0 -> base.update(v1.a, v2.a)
            else -> base.update(v1.a, v2.a)
        }
    }
}
