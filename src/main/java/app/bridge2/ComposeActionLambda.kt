/*
 * Stores the arguments of one of two composable calls and repeats that call each time it is
 * invoked with a composer. The constructor used fixes the mode, and with it the target function
 * and which of the two flag words is ORed with 1 and passed through d_2.J.
 */
package app.bridge2

import android.os.Bundle
import androidx.compose.material3.E2_2
import C0.g_2
import com.google.android.gms.internal.mlkit_vision_barcode.n7_2
import d0.F0_2
import kotlin.jvm.functions.Function2
import u0.d_2
import u0.m_2

class ComposeActionLambda private constructor(private val mode: Int, private val changedFlags: Int, private val changedFlags2: Int,
     private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?,
    private val fifth: Any?, private val sixth: Any?): Function2<m_2, Int, Unit> {
    constructor(changedFlags: Int, first: Function2<*, *, *>, second: g_2, third: Function2<*, *, *>,
                fourth: Function2<*, *, *>, fifth: F0_2, sixth: Function2<*, *, *>,
                changedFlags2: Int): this(1, changedFlags, changedFlags2, first, second, third, fourth, fifth, sixth)
    /**
     * The slots are filled out of order, so invoke reads first, second, fifth, third, sixth,
     * fourth to give n7_2.b the arguments in this constructor's order.
     */
    constructor(first: String, second: String, fifth: Bundle?, third: String,
                sixth: HashMap<*, *>?, fourth: String, changedFlags: Int,
                changedFlags2: Int): this(0, changedFlags, changedFlags2, first, second, third, fourth, fifth, sixth)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: m_2, p1: Int) {
        when(mode) {
            // In this mode changedFlags is passed unchanged and changedFlags2 is the adjusted
            // word; mode 0 does the reverse.
            1 -> return E2_2.b(changedFlags, first as Function2<m_2, Int, Unit>, second as g_2,
                third as Function2<m_2, Int, Unit>, fourth as Function2<m_2, Int, Unit>,
                fifth as F0_2,
                sixth as Function2<m_2, Int, Unit>,
                p0, d_2.J(changedFlags2 or 1))
        }
        val changedFlags = d_2.J(changedFlags or 1);
        return n7_2.b(first as String, second as String, fifth as Bundle?, third as String, sixth as HashMap<*, *>?,
            fourth as String, p0, changedFlags,
            changedFlags2);
    }

}
