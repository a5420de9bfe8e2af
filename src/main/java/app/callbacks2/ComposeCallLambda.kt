/*
 * Forwards the stored handler, state, params and label to B7_2.d each time the composer calls it.
 */
package app.callbacks2

import F1.r_2
import S2.h_2
import app.screen2.n_2
import com.google.android.gms.internal.mlkit_vision_barcode.B7_2
import kotlin.jvm.internal.Lambda
import u0.d_2
import u0.m_2

class ComposeCallLambda(
    val handler: String,
    val state: r_2,
    val params: h_2,
    val label: n_2,
    val flags: Int,
    val kind: Int
) : Lambda<Unit>(2), Function2<m_2, Int, Unit> {
    override fun invoke(composer: m_2, p1: Int) {
        // flags or 1 sets the lowest bit, so 4 becomes 5; p1 and kind are not used.
        B7_2.d(handler, state, params, label, composer, d_2.J(flags or 1))
    }
}
