/*
 * Implements a two-argument function whose branch is picked by variant, with every branch sharing
 * the one state holder. Most branches read p1 as a Composer and p2 as change flags, and skip their
 * body when the flags and the composer allow it. Otherwise they emit content from state: a status
 * label, a text string, or a stored composable, which variant 4 wraps in d6_2.g. Variant 2 instead
 * reads two t1.i_2 values, computes a pair of fractions and writes the result into state.
 */
package app.screen

import androidx.compose.material3.k4_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.google.android.gms.internal.mlkit_vision_barcode.d6_2
import kotlin.math.max
import kotlin.math.min

/** Two-argument content chosen by [variant] and driven by [state]. */
class ComposableContentLambda(
    val state: MutableState<Any?>,
    val variant: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (variant) {
            0 -> {
                val composer = p1 as Composer
                // This mask is 0xb rather than 3, so bit 3 must also be clear before the body is
                // skipped. For example, flags 2 can skip, but flags 10 give 10 after masking and
                // always run the body.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val statusState = state.value as Boolean
                    // State must hold a Boolean or the cast throws: true shows "Logging..." and
                    // false shows "Start".
                    k4_2.b(
                        if (statusState) "Logging..." else "Start", null, M0.w_2.e, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066
                    )
                }
            }
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (!h8.m_2.j(state.value as CharSequence)) {
                    // Text is emitted only when h8.m_2.j returns false for the state's value.
                    // State must hold a String.
                    k4_2.b(
                        state.value as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 0, 0, 131070
                    )
                }
            }
            2 -> {
                val anchor = p1 as t1.i_2
                val target = p2 as t1.i_2
                // Horizontal fraction of the overlap's centre within the target
                val x: Float = if (target.a < anchor.c) {
                    // Example: anchor.a=0, anchor.c=100, target.a=50, target.c=150, target.b()=100
                    // gives (100+50)/2-50 = 25, so 0.25. The halving is integer division done
                    // before the conversion to Float.
                    if (target.c <= anchor.a) {
                        1.0f
                    } else if (target.b() != 0) {
                        ((min(anchor.c, target.c) + max(anchor.a, target.a)) / 2 - target.a).toFloat() / target.b()
                    } else {
                        // A zero divisor gives 0 here instead of dividing by it.
                        0.0f
                    }
                } else {
                    0.0f
                }
                // Vertical fraction of the overlap's centre within the target
                val y: Float = if (target.b < anchor.d) {
                    if (target.d <= anchor.b) {
                        1.0f
                    } else if (target.a() != 0) {
                        ((min(anchor.d, target.d) + max(anchor.b, target.b)) / 2 - target.b).toFloat() / target.a()
                    } else {
                        0.0f
                    }
                } else {
                    0.0f
                }
                // The computed pair replaces whatever state held before.
                state.value = M0.c0_2(M0.S_2.i(x, y))
            }
            3 -> {
                val composer = p1 as Composer
                if ((3 and (p2 as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    @Suppress("UNCHECKED_CAST")
                    (state.value as (Composer, Int) -> Unit).invoke(composer, 0)
                }
            }
            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The inner content is a new variant-3 instance over the same state, so the
                    // stored composable runs inside d6_2.g.
                    d6_2.g(
                        i1.n_2.b(G0.o_2.a, false, x1.c_2.f),
                        C0.h_2.c(-533674951, ComposableContentLambda(state, 3), composer),
                        composer,
                        48
                    )
                }
            }

            else -> {
                val composer = p1 as Composer
                if ((3 and (p2 as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This behaves the same as variant 3 for any variant not listed above.
                    @Suppress("UNCHECKED_CAST")
                    (state.value as (Composer, Int) -> Unit).invoke(composer, 0)
                }
            }
        }
    }
}
