/*
 * Repeats a stored call to C7_2.a with the captured modifier, flag, two contents and two callbacks
 * each time it is invoked with a composer.
 */
package app.callbacks2

import C0.g_2
import G0.r_2
import com.google.android.gms.internal.mlkit_vision_barcode.C7_2
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import u0.d_2
import u0.m_2

/** @see C7_2 */
class SwipeContentLambda(private val modifier: r_2, private val enabled: Boolean,
                         private val contentA: g_2, private val contentB: g_2,
                         private val onStart: Function1<*, *>,
                         private val onEnd: Function1<*, *>,
                         private val changedFlags: Int,
                         private val mode: Int): Function2<m_2, Int, Unit> {

    /**
     * The captured flag word is ORed with 1 and passed through d_2.J rather than taken from the
     * invoke argument.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: m_2, p1: Int) = C7_2.a(modifier, enabled, contentA, contentB,
        onStart as Function1<Any?, Unit>, onEnd as Function1<Any?, Unit>, p0,
        d_2.J(changedFlags or 1),
    )
}
