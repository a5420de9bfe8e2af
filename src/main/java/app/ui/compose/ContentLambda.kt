/*
 * Lets one class serve as several content lambdas: invoke casts t to the composer and u to a flags
 * number, and variant picks the body. Variants 0 through 3 share one body that calls p1 with p2.
 * Any other variant, including 4 from the second constructor, builds a labeled, padded node around
 * p1.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda

// Several two-argument lambdas share this class; `variant` selects the body.
class ContentLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    @JvmField val p1: C0.g_2;
    @JvmField val p2: G0.r_2;
    @JvmField val variant: Int;

    constructor(function: C0.g_2, modifier: G0.r_2, index: Int) : super(2) {
        variant = index;
        p1 = function;
        p2 = modifier;
    }


    /**
     * Fixes variant 4, which takes the else branch in invoke.
     */
    constructor(modifier: G0.r_2, function: C0.g_2) : super(2) {
        variant = 4;
        p2 = modifier;
        p1 = function;
    }

    override fun invoke(t: Any?, u: Any?): Any? {
        when (variant) {
            0, 1, 2, 3 -> {
                val composer = t as u0.m_2;
                // Mask 11 here versus 3 in the else branch: u = 10 gives 10 under mask 11, so no
                // skip, but 2 under mask 3.
                if (((u as Number).toInt() and 11) == 2 && (composer as u0.p_2).A()) {
                    (composer as u0.p_2).N();
                } else {
                    val key = 48;
                    p1.e(p2, composer, key);
                };
                return Unit;
            };
            else -> {
                val composer = t as u0.m_2;
                if (((u as Number).toInt() and 3) == 2 && (composer as u0.p_2).A()) {
                    (composer as u0.p_2).N();
                    return Unit;
                };
                // The label is read from a string resource by a fixed id; the remembered
                // SemanticsTextLambda is rebuilt when key.f(label) returns true or the slot holds
                // the u0.l.a sentinel.
                val label = androidx.compose.material3.internal.q_2.m(composer, 2131951838);
                val start = androidx.compose.material3.k.a;
                val end = androidx.compose.material3.k.b;
                var r = androidx.compose.foundation.layout.c_2.o(p2, start, 0.0f, end, 0.0f, 10);
                val mutablePixel = G0.o_2.a;
                val key = (composer as u0.p_2);
                val f2 = key.f(label);
                var value2 = key.J();
                if (f2 || (value2 == u0.l.a)) {
                    value2 = SemanticsTextLambda(label, 4);
                    key.d0(value2);
                };
                r = r.p(i1.n_2.b(mutablePixel, false, (value2 as Function1<*, *>)));
                val value3 = d0.p_2.e(G0.b_2.a, true);
                val compositionLocalMap = key.P;
                val localMap = key.m();
                val modifier2 = G0.a_2.d(r, key);
                val d1 = androidx.compose.ui.node.k.b;
                // The node steps match the other classes: X(), create or reuse, write policy,
                // locals, key hash if needed, modifier, then p1 with (key, 0) and q(true) last.
                key.X();
                if (key.O) {
                    key.l(d1);
                } else {
                    key.g0();
                };
                u0.d_2.E(value3, androidx.compose.ui.node.k.g, key);
                u0.d_2.E(localMap, androidx.compose.ui.node.k.f, key);
                val setKeyHash = androidx.compose.ui.node.k.j;
                if (key.O || key.J() != compositionLocalMap) {
                    B.f_2.t(compositionLocalMap, key, compositionLocalMap, setKeyHash);
                };
                u0.d_2.E(modifier2, androidx.compose.ui.node.k.d, key);
                val intervalIndex = 0;
                p1.invoke(key, intervalIndex);
                key.q(true);
                return Unit;
            };
        };
    }
}
