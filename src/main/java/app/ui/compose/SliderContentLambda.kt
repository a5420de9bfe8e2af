/*
 * Wraps modifier with scrolling, shape and color, adds semantics that call onValueChange, then
 * emits a layout node and runs content inside it. Both branches build the same chain through
 * T6_2.c, b_2.k, e5_2.a and foundation.a_2.b; they differ only in whether a bottom padding read
 * from valueState is applied first. The node steps then run in a fixed order: X(), then l(factory)
 * or g0(), then updateLayoutNode, the key hash check, u0.d_2.E, content, and finally q(true).
 */
package app.ui.compose

import callbacks.CallbackLambda
import com.google.android.gms.internal.mlkit_vision_barcode.T6_2
import com.google.android.gms.internal.mlkit_vision_barcode.e5_2
import kotlin.jvm.internal.Lambda

class SliderContentLambda(
    val valueState: u0.a0_2,
    val modifier: G0.r_2,
    val shape: k0.f_2,
    val color: Long,
    val onValueChange: (Float) -> Unit,
    val changedFlags: Int,
    val content: C0.g_2
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as u0.m_2
        // When p2 masked by 0xb equals 2 and A() is true, only N() runs and nothing below is
        // built.
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as u0.p_2).A()) {
            composer.N()
        } else {
            // A NaN value means no bottom padding is applied
            val isUnspecified = t1.e_2.a((valueState.value as t1.e_2).a, Float.NaN)
            val base: G0.r_2
            if (isUnspecified) {
                val impl = composer as u0.p_2
                // Each branch wraps its work in U under its own key and a closing q(false).
                impl.U(-211349988)
                val scrollState = T6_2.b(impl)
                base = androidx.compose.foundation.a_2.b(
                    e5_2.a(androidx.compose.foundation.layout.b_2.k(T6_2.c(modifier, scrollState, false, 14), 4), 3, shape, true, 24),
                    color,
                    shape
                )
                impl.q(false)
            } else {
                val impl = composer as u0.p_2
                impl.U(-211349702)
                // Read again from valueState instead of reusing the value tested above.
                val bottom = (valueState.value as t1.e_2).a
                base = androidx.compose.foundation.a_2.b(
                    e5_2.a(
                        androidx.compose.foundation.layout.b_2.k(
                            T6_2.c(androidx.compose.foundation.layout.c_2.j(modifier, 0.0f, 0.0f, 0.0f, bottom, 7), T6_2.b(impl), false, 14),
                            4
                        ),
                        3,
                        shape,
                        true,
                        24
                    ),
                    color,
                    shape
                )
                impl.q(false)
            }
            val impl = composer as u0.p_2
            val callbackChanged = impl.f(onValueChange)
            var semanticsBlock = impl.J()
            // A new CallbackLambda of kind 2 over onValueChange is made when f(onValueChange) is
            // true or J() returns the u0.l.a marker; it is passed to d0 and then used as the block
            // for i1.n_2.b.
            if (callbackChanged || semanticsBlock === u0.l.a) {
                semanticsBlock = CallbackLambda(2, onValueChange)
                impl.d0(semanticsBlock)
            }
            val semanticsModifier = i1.n_2.b(base, false, semanticsBlock as Function1<*, *>)
            val measurePolicy = d0.v_2.a(d0.l.c, G0.b_2.m, impl, 0)
            // Read from P before the node is emitted and compared with J() after updateLayoutNode.
            val keyHash = impl.P
            val locals = impl.m()
            val materialized = G0.a_2.d(semanticsModifier, impl)
            val nodeCompanion = androidx.compose.ui.node.l.h0
            val factory = androidx.compose.ui.node.k.b
            impl.X()
            // The O flag chooses l(factory) over g0(); the same flag later forces
            // updateCompositeKeyHash.
            if (impl.O) {
                impl.l(factory)
            } else {
                impl.g0()
            }
            val setter = Components.updateLayoutNode(nodeCompanion, impl, measurePolicy, impl, locals)
            // Runs when O is set or J() differs from keyHash.
            if (impl.O || impl.J() != keyHash) {
                Components.updateCompositeKeyHash(keyHash, impl, keyHash, setter)
            }
            u0.d_2.E(materialized, androidx.compose.ui.node.k.d, impl)
            val scope = d0.y_2.a
            // For example changedFlags 0x70000 shifts to 0x70, keeps 0x70 under the mask and
            // becomes 0x76 with 6 added.
            val dirty = changedFlags shr 12 and 0x70 or 6
            content.invoke(scope, impl, dirty)
            impl.q(true)
        }
        return Unit
    }
}
