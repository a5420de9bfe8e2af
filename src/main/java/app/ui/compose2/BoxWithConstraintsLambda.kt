/*
 * Picks one of two item-layout calls inside the d0.u_2 scope, based on constrained. It first gets
 * an item size from H5_2.b, using the scope and the spec's columns, size mode, spacing, padding
 * and minimum item size. When constrained is false it calls E5_2.d with that size, the spec,
 * scrollState.i() and loader. When constrained is true it calls E5_2.e with the same values plus
 * pageState and pageStyle. Each call sits between U() with its own key and q(false).
 */
package app.ui.compose2

import com.google.android.gms.internal.mlkit_vision_barcode.E5_2
import com.google.android.gms.internal.mlkit_vision_barcode.H5_2
import kotlin.jvm.internal.Lambda

class BoxWithConstraintsLambda(
    val config: PagerGridSpec,
    val constrained: Boolean,
    val scrollState: u0.f0_2,
    val loader: w6.l,
    val contentSlot: c7.p_2,
    val pageState: h0.d_2,
    val pageStyle: PagerTransformation,
) : Lambda<Unit>(3), Function3<d0.u_2, u0.m_2, Int, Unit> {

    override fun invoke(scope: d0.u_2, composer: u0.m_2, flags: Int) {
        // Example: with flags 16 and composer.f(scope) false, dirty is 18, so dirty and 0x5b
        // equals 18 and A() decides whether only N() runs; with flags 0, dirty is 2 or 4, so the
        // content is always built.
        val dirty = if ((flags and 0xe) == 0) {
            flags or (if ((composer as u0.p_2).f(scope)) 4 else 2)
        } else {
            flags
        }
        if ((dirty and 0x5b) == 18 && (composer as u0.p_2).A()) {
            (composer as u0.p_2).N()
        } else {
            val spec = config
            val sizeMode = spec.sizeMode
            val spacing = spec.spacing
            val itemSize = H5_2.b(scope, spec.columns, sizeMode, spacing, spec.padding, spec.minItemSize)
            val state = scrollState
            val itemLoader = loader
            val isConstrained = constrained
            val content = contentSlot
            if (!isConstrained) {
                val composerImpl = composer as u0.p_2
                composerImpl.U(-935116720)
                E5_2.d(spec, itemSize, state.i(), itemLoader, content.d, composerImpl, 36872)
                composerImpl.q(false)
            } else {
                val composerImpl = composer as u0.p_2
                composerImpl.U(-935116418)
                val index = state.i()
                val itemDirection = content.d
                E5_2.e(spec, itemSize, pageState, pageStyle, index, itemLoader, itemDirection, composerImpl, 2359304)
                composerImpl.q(false)
            }
        }
    }
}
