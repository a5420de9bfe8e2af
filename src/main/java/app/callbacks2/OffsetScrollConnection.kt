/*
 * Turns scroll and fling amounts into changes of an offset held in state. Each scroll step asks
 * state.d for the new offset, stores it, and reports the difference from the previous value on the
 * second axis; nothing is taken while state.c() is true.
 */
package app.callbacks2

import X0.a_2
import a0.x_2
import com.google.android.gms.internal.mlkit_vision_barcode.V4_2
import com.google.android.gms.internal.mlkit_vision_barcode.q5_2
import L0.c_2
import t1.n_2

class OffsetScrollConnection(private val state: x_2): a_2 {

    override fun L(source: Int, consumed: Long, available: Long): Long {
        if (state.c()) return 0L
        val delta = c_2.e(available)
        val newOffset = state.d(delta)
        val offsetState = state.i
        // A NaN stored offset counts as 0, so the first step reports the whole new offset.
        val oldOffset = if (offsetState.i().isNaN()) 0f else offsetState.i()
        val offset = newOffset - oldOffset
        state.i.j(newOffset)
        return q5_2.a(0f, offset)
    }

    override fun p0(source: Int, available: Long): Long {
        val delta = c_2.e(available)
        // Only negative deltas are handled here; zero, positive and NaN deltas return 0.
        if (state.c() || !(delta < 0f)) return 0L
        val newOffset = state.d(delta)
        val offsetState = state.i
        val consumed = if (offsetState.i().isNaN()) 0f else offsetState.i()
        val offset = newOffset - consumed
        state.i.j(newOffset)
        return q5_2.a(0f, offset)
    }

    override suspend fun t(consumed: Long, available: Long): n_2 {
        val velocity = n_2.c(available)
        val velocity1 = state.g(velocity)
        return n_2(V4_2.a(0f, velocity1))
    }

}
