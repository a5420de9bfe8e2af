/*
 * Returns g().m of source cast to x_2 when kind is 0, otherwise g().l of source cast to C_2.
 */
package app.ui.compose2

import a0.l1_2
import e0.x_2
import f0.C_2

class ProviderLambda(val source: l1_2, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> (source as x_2).g().m
            else -> (source as C_2).g().l
        }
    }
}
