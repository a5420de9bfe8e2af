/*
 * Dispatches a two-argument call on kind to one of four renderers. Kind 0 builds a modifier for
 * the TransitionConfig list held in second. It folds each config's active or inactive steps,
 * chosen by flag, into a TransformBuilder and turns the result into TransformValues. It attaches a
 * layer lambda and a layout lambda built from those values, then hands the modifier to the C0.g_2
 * function in first. Kinds 1, 2 and any other kind pass first, second and flag on to outside
 * renderers, each with changedFlags given bit 1.
 */
package app.ui.compose

import androidx.compose.material3.J4_2
import androidx.compose.material3.q4_2
import androidx.compose.ui.text.style.ResolvedTextDirection
import animation.transition.AlphaSpec
import animation.transition.EmptySpec
import animation.transition.FlagValueLambda
import animation.transition.RotationSpec
import animation.transition.SizeSpec
import animation.transition.TransformBuilder
import animation.transition.TransformValues
import animation.transition.TransitionConfig
import animation.transition.TransitionEffect
import animation.transition.TransitionLayoutLambda
import animation.transition.TransitionStates
import animation.transition.TransitionStep
import animation.transition.TranslateSpec
import com.google.android.gms.internal.mlkit_vision_barcode.Y7_2
import com.google.android.gms.internal.mlkit_vision_barcode.c5_2
import com.google.android.gms.internal.mlkit_vision_barcode.i0_2
import com.google.android.gms.internal.mlkit_vision_barcode.k5_2
import kotlin.jvm.internal.Lambda
import layers.LayerBlockLambda

class ComposeContentLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke: 0 for the transition modifier, 1 for Y7_2.c, 2 for u4.g_2.a
     * and any other value for J4_2.b.
     */
    val kind: Int
    val first: Any?
    val second: Any?
    val flag: Boolean
    /**
     * Kind 0 passes changedFlags shr 3 and 0x70 to first, so 0x380 becomes 0x70; the other kinds
     * pass changedFlags or 1 through u0.d_2.J.
     */
    val changedFlags: Int

    /**
     * The caller picks kind, so first and second must match the casts of that branch: for kind 0,
     * first is a C0.g_2 and second a List of TransitionConfig or null.
     */
    constructor(first: Any?, second: Any?, flag: Boolean, changedFlags: Int, kind: Int) : super(2) {
        this.kind = kind
        this.first = first
        this.second = second
        this.flag = flag
        this.changedFlags = changedFlags
    }

    /**
     * Fixes kind at 2 and stores direction and selection in first and second, matching the casts
     * made in branch 2.
     */
    constructor(
        flag: Boolean,
        direction: ResolvedTextDirection,
        selection: androidx.compose.foundation.text.selection.p0,
        changedFlags: Int
    ) : super(2) {
        this.kind = 2
        this.flag = flag
        this.first = direction
        this.second = selection
        this.changedFlags = changedFlags
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as u0.m_2
                // When p2 masked by 0xb equals 2 and A() is true, only N() is called; for example
                // p2 = 2 takes this path, while p2 = 3 gives 3 and builds the modifier.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as u0.p_2).A()) {
                    composer.N()
                } else {
                    // Stays G0.o_2.a when the list is empty, so first still receives a modifier on
                    // that path.
                    var modifier: G0.r_2 = G0.o_2.a
                    val items = second as List<*>
                    val impl = composer as u0.p_2
                    // Both the empty and the non-empty path end this U call with q(false).
                    impl.U(1117812600)
                    if (items.isEmpty()) {
                        impl.q(false)
                    } else {
                        // Initialized from TransitionStates.initialFlag; its Boolean value,
                        // together with savedFlagState, decides whether steps are folded.
                        val settledState = i0_2.c(arrayOf<Any?>(), null, null, TransitionStates.initialFlag, impl, 3080, 6) as u0.a0_2
                        val flagChanged = impl.f(flag)
                        var flagInit = impl.J()
                        val empty = u0.l.a
                        // A new FlagValueLambda over the current flag replaces the value from J()
                        // when f(flag) returns true or J() returns the u0.l.a marker, and it is
                        // then passed to d0.
                        if (flagChanged || flagInit === empty) {
                            flagInit = FlagValueLambda(1, flag)
                            impl.d0(flagInit)
                        }
                        // Built by i0_2.c with that lambda as its initializer; its Boolean value
                        // is compared with flag below.
                        val savedFlagState = i0_2.c(arrayOf<Any?>(), null, null, flagInit as Function0<*>, impl, 8, 6) as u0.a0_2
                        // The fold and the TransformValues below are computed only when J()
                        // returns the u0.l.a marker here.
                        var remembered = impl.J()
                        if (remembered === empty) {
                            var builder: TransformBuilder
                            // Defaults are kept only if settledState is true and savedFlagState
                            // equals flag; for example settledState true, saved false and flag
                            // true folds every config's active steps.
                            if ((settledState.value as Boolean) && (savedFlagState.value as Boolean) == flag) {
                                builder = TransformBuilder()
                            } else {
                                builder = TransformBuilder()
                                // Fold the steps of every configuration into one set of layer values
                                for (element in items) {
                                    val config = element as TransitionConfig?
                                    if (config != null) {
                                        // Null entries in the list are skipped, and flag picks
                                        // activeSteps over inactiveSteps.
                                        for (stepElement in (if (flag) config.activeSteps else config.inactiveSteps)) {
                                            val step = stepElement as TransitionStep
                                            val spec: k5_2 = step.spec
                                            // Each step overwrites only its own fields, so later
                                            // steps win: AlphaSpec steps of 0.5 then 1.0 leave
                                            // alpha at 1.0. An unknown spec type throws
                                            // NoWhenBranchMatchedException.
                                            when (spec) {
                                                is AlphaSpec -> builder = builder.copy(alpha = spec.alpha)
                                                is SizeSpec -> builder = builder.copy(scaleX = spec.scaleX, scaleY = spec.scaleY)
                                                is TranslateSpec -> builder = builder.copy(
                                                    translationX = spec.translationX,
                                                    translationY = spec.translationY
                                                )
                                                is RotationSpec -> builder = builder.copy(rotation = spec.rotation)
                                                is EmptySpec -> {}
                                                else -> throw NoWhenBranchMatchedException()
                                            }
                                        }
                                    }
                                }
                            }
                            // originX and originY keep the TransformBuilder defaults, because no
                            // branch above copies them.
                            val values = TransformValues(
                                builder.alpha,
                                builder.scaleX,
                                builder.scaleY,
                                builder.translationX,
                                builder.translationY,
                                builder.rotation,
                                builder.originX,
                                builder.originY
                            )
                            // Passed to d0 only on this path, right after being computed.
                            impl.d0(values)
                            remembered = values
                        }
                        val transform = remembered as TransformValues
                        // The value from k(c1.p0.f), cast to t1.b_2, is what
                        // TransitionLayoutLambda receives as density.
                        val density = impl.k(c1.p0.f) as t1.b_2
                        // The TransitionEffect carries both states, flag, the list and the
                        // transform, and is passed to u0.J_2.e along with items and flag.
                        u0.J_2.e(items, flag, TransitionEffect(settledState, savedFlagState, flag, items, transform, null), impl)
                        // The layer lambda and the layout lambda are each applied to the same
                        // starting modifier, G0.o_2.a, and the two results are joined with p.
                        modifier = c5_2.b(androidx.compose.ui.graphics.a_2.a(modifier, LayerBlockLambda(transform, 14)))
                            .p(androidx.compose.ui.layout.t_2.k(modifier, TransitionLayoutLambda(transform, density, settledState, 0)))
                        impl.q(false)
                    }
                    (first as C0.g_2).invoke(modifier, impl, changedFlags shr 3 and 0x70)
                }
            }
            // First must be a G0.r_2 and second a Function0, or the casts throw.
            1 -> {
                val composer = p1 as u0.m_2
                val changed = u0.d_2.J(changedFlags or 1)
                Y7_2.c(first as G0.r_2, second as Function0<*>, flag, composer, changed)
            }
            // Reached through the second constructor, which fixes kind at 2.
            2 -> {
                val composer = p1 as u0.m_2
                val changed = u0.d_2.J(changedFlags or 1)
                u4.g_2.a(flag, first as ResolvedTextDirection, second as androidx.compose.foundation.text.selection.p0, composer, changed)
            }
            else -> {
                // Every kind other than 0, 1 and 2 lands here, with first cast to material3.o_2
                // and second to q4_2.
                val composer = p1 as u0.m_2
                val changed = u0.d_2.J(changedFlags or 1)
                J4_2.b(first as androidx.compose.material3.o_2, second as q4_2, flag, composer, changed)
            }
        }
        return Unit
    }
}
