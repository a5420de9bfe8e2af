/*
 * Puts three unrelated zero-argument computations behind one Function0; mode is set by the
 * secondary constructor used. Mode 0 checks a scrollable state against a threshold, mode 1 runs a
 * regex search, and mode 2 builds an array of descriptors. The fields size, value and
 * lastVisibleHeight hold different things in each mode, so each branch casts them back to what its
 * constructor stored.
 */
package app.ui.compose2

import a0.l1_2
import com.google.android.gms.internal.mlkit_vision_barcode.a6_2
import kotlin.jvm.internal.Lambda
import app.fab2.y2_2

class ValueComputeLambda private constructor(
    val mode: Int,
    val size: Int,
    val value: Any,
    val lastVisibleHeight: Any,
) : Lambda<Any?>(0), Function0<Any?> {

    constructor(size: Int, name: String, serializer: y8.A_2) : this(2, size, name, serializer)

    constructor(scrollableState: l1_2, threshold: Int, enabled: u0.a0_2) : this(0, threshold, scrollableState, enabled)

    constructor(regex: Regex, input: CharSequence, startIndex: Int) : this(1, startIndex, regex, input)

    override fun invoke(): Any? = when (mode) {
        0 -> {
            val state = value as l1_2
            var result: Boolean? = null
            // Total item count paired with the index after the last visible item
            val pair: Pair<Int, Int>?
            if (state is e0.x_2) {
                val layoutInfo = state.g()
                val totalCount = layoutInfo.m
                val lastItem = (layoutInfo.j as List<*>).lastOrNull() as e0.h_2?
                val visibleEnd = (if (lastItem != null) (lastItem as e0.p_2).a else 0) + 1
                pair = Pair(totalCount, visibleEnd)
            } else if (state is f0.C_2) {
                val layoutInfo = state.g()
                val totalCount = layoutInfo.l
                val lastItem = (layoutInfo.i as List<*>).lastOrNull() as f0.i_2?
                val visibleEnd = (if (lastItem != null) (lastItem as f0.t_2).a else 0) + 1
                pair = Pair(totalCount, visibleEnd)
            } else {
                pair = null
            }
            if (pair != null) {
                val totalCount = pair.first
                val visibleEnd = pair.second
                val threshold = size
                // Example: threshold 5, totalCount 20 and a true flag give true for visibleEnd 16
                // and false for 15; totalCount 5 or a false flag gives false. Other state types
                // leave result null, which is still passed to y2_2.a.
                result = if (totalCount <= threshold ||
                    !((lastVisibleHeight as u0.a0_2).value as Boolean) ||
                    visibleEnd <= totalCount - threshold
                ) {
                    false
                } else {
                    true
                }
            }
            y2_2.a(result)
        }
        1 -> {
            val regex = value as Regex
            // The search starts at size, which holds startIndex; Regex.find throws
            // IndexOutOfBoundsException if that index is negative or beyond the input length.
            regex.find(lastVisibleHeight as CharSequence, size)
        }
        else -> {
            val count = size
            val descriptors = arrayOfNulls<w8.g_2>(count)
            // Each descriptor name joins value, a dot and the i-th entry of serializer.e; size 0
            // yields an empty array.
            for (i in 0 until count) {
                descriptors[i] = a6_2.c(
                    (value as String) + "." + (lastVisibleHeight as y8.A_2).e[i],
                    w8.m_2.e,
                    emptyArray<w8.g_2>(),
                    w8.j_2.e,
                )
            }
            descriptors
        }
    }
}
